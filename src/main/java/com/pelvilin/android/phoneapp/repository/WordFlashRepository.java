/*
 * Wraps WordFlashApi calls for challenge content, learn and challenge answers, learn content,
 * reports and progress updates. Each call sends the token with its arguments and returns an
 * Observable typed by RepositoryUtils.INSTANCE.extractData. List results use a Gson TypeToken so
 * the element type survives; the other calls pass a plain class. The API reference from the
 * package-private constructor is the only state.
 */
package com.pelvilin.android.phoneapp.repository;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.models.RepositoryUtils;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlashReqBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitChallengeResultBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitLearnResultBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetChallengeContentBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetLearnContentBeanVo;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerReportBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerUpdateProgressBean;
import com.pelvilin.android.phoneapp.repository.api.WordFlashApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>
 * 课程类数据层  单词快闪数据层
 */
public class WordFlashRepository {


    private WordFlashApi wordFlashApi;

    WordFlashRepository(WordFlashApi wordFlashApi) {
        this.wordFlashApi = wordFlashApi;
    }

    /**
     * 获取单词快闪挑战题内容
     */
    public Observable<WordFlickerGetChallengeContentBean> getChallengeContent(String token, Long challengeId) {
        // A null challengeId is not rejected here; the boxed Long is passed to the API as is.
        return RepositoryUtils.INSTANCE.extractData(wordFlashApi.getChallengeContent(token, challengeId), WordFlickerGetChallengeContentBean.class);
    }

    /**
     * 提交挑战题答案
     */
    public Observable<WordFlickerCommitChallengeResultBean> commitChallengeResult(String token, WordFlashReqBean wordFlashReqBean) {
        // The request bean is forwarded unchanged with the token; the reply is read as
        // WordFlickerCommitChallengeResultBean.
        return RepositoryUtils.INSTANCE.extractData(wordFlashApi.commitChallengeResult(token, wordFlashReqBean), WordFlickerCommitChallengeResultBean.class);

    }

    /**
     * 提交学习题答案
     */
    public Observable<WordFlickerCommitLearnResultBean> commitLearnResult(String token, WordFlashReqBean wordFlashReqBean) {
        return RepositoryUtils.INSTANCE.extractData(wordFlashApi.commitLearnResult(token, wordFlashReqBean), WordFlickerCommitLearnResultBean.class);

    }
    /**
     * Makes the same API call as commitLearnResult but reads the result as Object, for callers
     * that need no WordFlickerCommitLearnResultBean fields.
     */
    public Observable<Object> commitLearnResultObj(String token, WordFlashReqBean wordFlashReqBean) {
        return RepositoryUtils.INSTANCE.extractData(wordFlashApi.commitLearnResult(token, wordFlashReqBean),Object.class);

    }
    /**
     * 获取learnContent
     */
    public Observable<List<WordFlickerGetLearnContentBeanVo>> getLearnContent(String token, Long bookId) {
        // The anonymous TypeToken subclass keeps the List<WordFlickerGetLearnContentBeanVo>
        // element type, which a class literal cannot express.
        TypeToken<List<WordFlickerGetLearnContentBeanVo>> type = new TypeToken<List<WordFlickerGetLearnContentBeanVo>>() {
        };
        return RepositoryUtils.INSTANCE.extractData(wordFlashApi.getLearnContent(token, bookId), type.getType());
    }


    /**
     * 获取学习评估
     */
    public Observable<WordFlickerReportBean> getReportList(String token, Long progressId, String startTime, String endTime) {
        // startTime and endTime are passed on as strings; nothing here parses them or checks their
        // format.
        return RepositoryUtils.INSTANCE.extractData(wordFlashApi.getReportList(token, progressId, startTime, endTime), WordFlickerReportBean.class);
    }


    /**
     * 更新学习进度与获取下一关卡
     */
    public Observable<List<WordFlickerUpdateProgressBean>> updateProcess(String token, Long occ, Long subtenseId) {
        // occ and subtenseId go to the API as given. The reply is read as a list of
        // WordFlickerUpdateProgressBean, whose generic type the TypeToken keeps.
        TypeToken<List<WordFlickerUpdateProgressBean>> type = new TypeToken<List<WordFlickerUpdateProgressBean>>() {
        };
        return RepositoryUtils.INSTANCE.extractData(wordFlashApi.updateProcess(token, occ, subtenseId), type.getType());
    }
}
