/*
 * Sends a member's badge list to the award repository to be stored. First it writes the raw value
 * to the Android error log, then it reflects Params into a one-entry request map.
 */
package com.pelvanex.baselib.domain.award;

import android.util.Log;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.repository.AwardRepository;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

/** 插入证书内容到DB */
public class InsertAwardUseCase extends UseCase<BaseResponse, InsertAwardUseCase.Params> {

	@Override public Observable<BaseResponse> buildUseCaseObservable(Params params) {
		AwardRepository awardRepository = For360Repository.getAwardRepository();
		Log.e("传入参数",params.memberBadgeList);
		return awardRepository.insertMemBadgeList(this.getObjectToMap(params));
	}

	public static final class Params {
		/**
		 * getObjectToMap uses this field name as the key the repository receives.
		 */
		private final String memberBadgeList;

		public Params(String memberBadgeList) {
			this.memberBadgeList = memberBadgeList;
		}

		public static Params forInsertAward(String memberBadgeList) {
			return new Params(memberBadgeList);
		}
	}

}
