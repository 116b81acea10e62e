/*
 * Keeps a member's badge count as a server-reported total plus awards recorded locally since the
 * last successful upload. insertAwardToLocal numbers each award, serializes it to JSON and stores
 * it in SharedPreferences. uploadLocalAward sends that JSON and, when the server reports success,
 * clears the cache and both counters. getUserAwardInfo refreshes the server total and passes it to
 * a callback, and getBadgeCount adds the two counters. Callers normally go through getInstance, so
 * they share the counters and the cached JSON.
 */
package com.baijiayun.live.ui;

import android.text.TextUtils;

import com.pelvanex.baselib.BaseApplication;
import com.pelvanex.baselib.BaseConstans;
import com.pelvanex.baselib.domain.For360DefaultObserver;
import com.pelvanex.baselib.domain.award.GetAwardInfoUseCase;
import com.pelvanex.baselib.domain.award.InsertAwardUseCase;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.award.AwardListResponse;
import com.pelvanex.baselib.model.bean.AwardInsertBean;
import com.pelvanex.baselib.model.bean.MemberBadge;
import com.pelvanex.baselib.utils.GsonUtils;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class AwardHelper {
    /**
     * SharedPreferences key for the pending awards as a JSON array; an empty string means nothing
     * is waiting to upload.
     */
    private final String awardCacheKey = "awardCacheKey";
    /**
     * Last total taken from the first badge entry the server returned; cleared on successful
     * upload or reset.
     */
    private int badgeCount;
    /**
     * Awards added locally since the last reset or successful upload.
     */
    private int localCount = 0;

    private InsertAwardUseCase insertAwardUseCase;
    private GetAwardInfoUseCase getAwardInfoUseCase;

    /**
     * The holder class is initialized on the first getInstance call, so the shared instance is
     * created lazily and only once.
     */
    private static class Holder{
        private static AwardHelper INSTANCE = new AwardHelper();
    }

    public static AwardHelper getInstance(){
        return Holder.INSTANCE;
    }

    public interface AwardCallBack{
        void callAwardSuccess(int badgeCount);
    }

    public AwardHelper(){
        insertAwardUseCase = new InsertAwardUseCase();
        getAwardInfoUseCase = new GetAwardInfoUseCase();
    }

    /**
     * 插入本地
     * @param awardBean
     */
    public void insertAwardToLocal(AwardInsertBean awardBean) {
        // The counter is incremented before stamping, so the first award after a reset carries
        // badge count 1 and the second carries 2.
        localCount++;
        awardBean.setBadgeCount(localCount);
        // The stored JSON always holds exactly this one bean; whatever was cached before is
        // overwritten.
        SharedPreferencesUtil.setString(BaseApplication.getInstance(), awardCacheKey, "");
        List<AwardInsertBean> awardInsertBeanList = new ArrayList<>();
        awardInsertBeanList.add(awardBean);
        //存入本地json
        String json = GsonUtils.toJson(awardInsertBeanList);
        SharedPreferencesUtil.setString(BaseApplication.getInstance(), awardCacheKey, json);
    }

    public void uploadLocalAward() {
        String json = SharedPreferencesUtil.getString(BaseApplication.getInstance(), awardCacheKey, "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The cached JSON is sent as is. If the upload fails, nothing is cleared and the cache
        // stays for a later call.
        insertAwardUseCase.execute(new For360DefaultObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                if (baseResponse.isSuccess()) {
                    SharedPreferencesUtil.setString(BaseApplication.getInstance(), awardCacheKey, "");
                    // After success getBadgeCount returns 0 until getUserAwardInfo fetches a new
                    // total.
                    badgeCount = 0;
                    localCount = 0;
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, InsertAwardUseCase.Params.forInsertAward(json));
    }

    /**
     * Runs the same empty-cache check, then delegates; uploadLocalAward reads the cache again
     * itself.
     */
    public void uploadLocalAwardRetry() {
        String json = SharedPreferencesUtil.getString(BaseApplication.getInstance(), awardCacheKey, "");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        uploadLocalAward();
    }

    public void getUserAwardInfo(AwardCallBack awardCallBack) {
        getAwardInfoUseCase.execute(new For360DefaultObserver<AwardListResponse>() {
            @Override
            public void onNext(AwardListResponse awardListResponse) {
                super.onNext(awardListResponse);
                if (awardListResponse.isSuccess()) {
                    List<MemberBadge> memberBadgeList = awardListResponse.getMemberBadgeList();
                    // The callback fires only for a successful response with at least one badge
                    // entry; otherwise it is never called.
                    if (null != memberBadgeList && !memberBadgeList.isEmpty()) {
                        badgeCount = memberBadgeList.get(0).getBadgeCount();
                        awardCallBack.callAwardSuccess(badgeCount);
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, GetAwardInfoUseCase.Params.getAwardInfo(BaseConstans.getLoginMemberId()));
    }

    public int getBadgeCount(){
        // Example: the server reported 5 and two awards were added locally since then, so this
        // returns 7.
        return badgeCount + localCount;
    }

    public void reset(){
        badgeCount = 0;
        localCount = 0;
    }
}
