/*
 * Wraps ThoughtMoveApi calls for the study and challenge screens. Each method turns the raw API
 * observable into a typed Observable by passing it and a target class to
 * RepositoryUtils.INSTANCE.extractData. The earlier calls take only ids or a result body; the one
 * below the divider also sends a token. The only state is the API reference given to the
 * package-private constructor.
 */
package com.pelvilin.android.phoneapp.repository;

import com.pelvilin.android.phoneapp.models.RepositoryUtils;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughMoveResultBody;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveChallengeVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.repository.api.ThoughtMoveApi;

import io.reactivex.Observable;

/**
 * <p>
 * 课程类数据层  解构滚动显示
 */
public class ThoughtMoveRepository {

    private ThoughtMoveApi thoughtMoveApi;

    ThoughtMoveRepository(ThoughtMoveApi thoughtMoveApi) {
        this.thoughtMoveApi = thoughtMoveApi;
    }

    /**
     * Always requests study detail with the fixed id 1, the same request
     * getThoughtMoveStudyDetail(1) makes.
     */
    public Observable<ThoughtMoveStudyVo> getTestList() {
        return RepositoryUtils.INSTANCE.extractData(thoughtMoveApi.getThoughtMoveStudyDetail(1L), ThoughtMoveStudyVo.class);
    }

    //课程解构
    public Observable<ThoughtMoveStudyVo> getThoughtMoveStudyDetail(long id) {
        return RepositoryUtils.INSTANCE.extractData(thoughtMoveApi.getThoughtMoveStudyDetail(id), ThoughtMoveStudyVo.class);
    }

    //滚动显示
    public Observable<ThoughtMoveChallengeVo> getThoughtMoveChallengeDetail(long challengeId) {
        return RepositoryUtils.INSTANCE.extractData(thoughtMoveApi.getThoughtMoveChallengeDetail(challengeId), ThoughtMoveChallengeVo.class);
    }

    //提交解构挑战录音结果
    public Observable<ResponseResultVo> commitThoughtMoveChallengeTranscript(ThoughMoveResultBody thoughMoveChallengeResultBody) {
        // Both commit methods read the reply as ResponseResultVo and differ only in the API method
        // they call. The body is forwarded unchanged.
        return RepositoryUtils.INSTANCE.extractData(thoughtMoveApi.commitThoughtMoveChallengeResult(thoughMoveChallengeResultBody), ResponseResultVo.class);

    }

    //提交解构录音结果
    public Observable<ResponseResultVo> commitThoughtMoveStudyTranscript(ThoughMoveResultBody thoughMoveStudyResultBody) {
        return RepositoryUtils.INSTANCE.extractData(thoughtMoveApi.commitThoughtMoveStudyResult(thoughMoveStudyResultBody), ResponseResultVo.class);

    }

    /**
     * Challenge id, page number and page size go to the API as given; nothing here checks that
     * they are positive.
     */
    public Observable<TMoveChallengeTranscriptVo> getThoughtMoveChallengeTranscript(long challenge_id, int page_num, int page_size){
        return RepositoryUtils.INSTANCE.extractData(thoughtMoveApi.getThoughtMoveTranscript(challenge_id, page_num, page_size), TMoveChallengeTranscriptVo.class);
    }

    /*--------------------------------下为书本目录录音解构接口---------------------------*/
    /**
     * 获取句库解构内容(书本目录)
     */
    public Observable<ThoughtMoveStudyVo> getThoughtMoveStudyDetailNew(String token, long id) {
        // Same result type as getThoughtMoveStudyDetail, but it goes through the API method that
        // also takes a token.
        return RepositoryUtils.INSTANCE.extractData(thoughtMoveApi.getThoughtMoveStudyDetailNew(token, id), ThoughtMoveStudyVo.class);
    }


}
