/*
 * Fetches the award list for the given member keys. The Params field is reflected into a request
 * map and passed to the award repository.
 */
package com.pelvanex.baselib.domain.award;

import com.pelvanex.baselib.domain.UseCase;
import com.pelvanex.baselib.model.award.AwardListResponse;
import com.pelvanex.baselib.repository.For360Repository;

import io.reactivex.Observable;

/** 证书列表 */
public class GetAwardInfoUseCase extends UseCase<AwardListResponse, GetAwardInfoUseCase.Params> {

	@Override public Observable<AwardListResponse> buildUseCaseObservable(Params params) {
		return For360Repository.getAwardRepository().getMemberBadgeList(this.getObjectToMap(params));
	}

	/**
	 * Its single field name is used as the request key, so renaming memberKeys changes the
	 * parameter that is sent.
	 */
	public static final class Params {
		private final String memberKeys;

		public Params(String memberKeys) {
			this.memberKeys = memberKeys;
		}

		public static Params getAwardInfo(String memberKeys) {
			return new Params(memberKeys);
		}
	}
}
