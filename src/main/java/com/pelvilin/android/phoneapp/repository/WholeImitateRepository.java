/*
 * Wraps WholeImitateApi calls for study detail, recording results, study records and challenge
 * detail. Each method turns the raw API observable into a typed Observable by passing it, with a
 * target class or Type, to RepositoryUtils.INSTANCE.extractData. The methods above the divider
 * take plain ids or a request body; those below also send a token. Nothing is cached; the API
 * reference from the package-private constructor is the only state.
 */
package com.pelvilin.android.phoneapp.repository;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.models.PageList;
import com.pelvilin.android.phoneapp.models.RepositoryUtils;
import com.pelvilin.android.phoneapp.models.vos.TestVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateChallengeReportBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCommitChallengeResultHolo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateGetChallengeDetailBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateReqBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyBody;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyRecordListVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyVo;
import com.pelvilin.android.phoneapp.repository.api.WholeImitateApi;

import io.reactivex.Observable;

/**
 * <p>
 * 课程类数据层  全真划的数据层
 */
public class WholeImitateRepository {

    private WholeImitateApi wholeImitateApi;

    WholeImitateRepository(WholeImitateApi wholeImitateApi) {
        this.wholeImitateApi = wholeImitateApi;
    }


    /**
     * Requests study detail 1 but reads the result as a PageList<TestVo>. The anonymous TypeToken
     * subclass keeps that generic type.
     */
    public Observable<PageList<TestVo>> getTestList() {
        TypeToken<PageList<TestVo>> type = new TypeToken<PageList<TestVo>>() {
        };
        return RepositoryUtils.INSTANCE.extractData(wholeImitateApi.getWholeImitateStudyDetail(1), type.getType());
    }

    //课程解构
    public Observable<WholeImitateStudyVo> getWholeImitateStudyDetail(int id) {
        return RepositoryUtils.INSTANCE.extractData(wholeImitateApi.getWholeImitateStudyDetail(id), WholeImitateStudyVo.class);
    }

    //提交录音结果
    public Observable<ResponseResultVo> commitWholeImitateResult(WholeImitateStudyBody wholeImitateStudyBody) {
        // The request body is forwarded unchanged and the reply is read as ResponseResultVo.
        return RepositoryUtils.INSTANCE.extractData(wholeImitateApi.commitWholeImitateResult(wholeImitateStudyBody), ResponseResultVo.class);

    }

    //提交录音结果new
    public Observable<ResponseResultVo> commitWholeImitateResultNew(WholeImitateStudyBody wholeImitateStudyBody) {
        // Same body type and result type as commitWholeImitateResult; only the API method called
        // differs.
        return RepositoryUtils.INSTANCE.extractData(wholeImitateApi.commitWholeImitateResultNew(wholeImitateStudyBody), ResponseResultVo.class);

    }

    //获取全真模仿学习记录
    public Observable<WholeImitateStudyRecordListVo> getWholeImitateStudyRecordList(int rn, int pn, int oid, int uid) {
        // rn, pn, oid and uid go to the API in that order, with no checks here.
        return RepositoryUtils.INSTANCE.extractData(wholeImitateApi.getWholeImitateStudyRecordList(rn, pn, oid, uid), WholeImitateStudyRecordListVo.class);
    }

    /*--------------------------------下为书本目录录音全真接口---------------------------*/
    /**
     * 获取挑战关详情(全真模仿)
     */
    public Observable<WholeImitateGetChallengeDetailBean> getChallengeDetail(String token, int id) {
        // The token and challenge id are passed straight through; the reply is read as
        // WholeImitateGetChallengeDetailBean.
        return RepositoryUtils.INSTANCE.extractData(wholeImitateApi.getChallengeDetail(token, id), WholeImitateGetChallengeDetailBean.class);
    }

    /**
     * 提交课程结果new
     */
    public Observable<WholeImitateCommitChallengeResultHolo> commitChallengeResult(String token, WholeImitateReqBean wordFlashReqBean) {
        // The parameter is named wordFlashReqBean but its type is WholeImitateReqBean. It is
        // forwarded unchanged with the token.
        return RepositoryUtils.INSTANCE.extractData(wholeImitateApi.commitChallengeResult(token, wordFlashReqBean), WholeImitateCommitChallengeResultHolo.class);
    }

    /**
     * 学习评估:获取全真模仿挑战列表
     */
    public Observable<WholeImitateChallengeReportBean> getWholeImitateChallengeRecordList(int rn, int pn, int oid, int uid) {
        // Makes the same API call with the same four arguments as getWholeImitateStudyRecordList.
        // Only the class the result is read as differs: WholeImitateChallengeReportBean here.
        return RepositoryUtils.INSTANCE.extractData(wholeImitateApi.getWholeImitateStudyRecordList(rn, pn, oid, uid), WholeImitateChallengeReportBean.class);
    }

    /**
     * 获取studyId
     */
    public Observable<WholeImitateStudyVo> getHolographicImitationDetail(String token, int id) {
        // Reads the reply as WholeImitateStudyVo, the same type getWholeImitateStudyDetail
        // returns, but uses the API method that also takes a token.
        return RepositoryUtils.INSTANCE.extractData(wholeImitateApi.getHolographicImitationDetail(token, id), WholeImitateStudyVo.class);
    }
}
