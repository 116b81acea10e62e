/*
 * Wraps HomeIndexApi for the home screen, course sections, voice rankings, comments, likes,
 * playback counts and share images. Each method passes its arguments straight to one API call and
 * converts the response with RepositoryUtils.extractData into the named VO class, or into Object
 * when the body is not used. The constructor is package-private, so the single instance comes from
 * AppRepository.initialize and is fetched with getHomeIndexRepository.
 */
package com.pelvilin.android.phoneapp.repository;

import com.pelvilin.android.phoneapp.models.RepositoryUtils;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.ChooseCourseBean;
import com.pelvilin.android.phoneapp.models.vos.homeindex.CourseDetailVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.CurrentSectionVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.TodayCourseVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.VoiceListRankVo;
import com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo;
import com.pelvilin.android.phoneapp.repository.api.HomeIndexApi;

import io.reactivex.Observable;

public class HomeIndexRepository {

    private HomeIndexApi homeIndexApi;

    HomeIndexRepository(HomeIndexApi homeIndexApi) {
        this.homeIndexApi = homeIndexApi;
    }

    /**
     * companyId and jobId are boxed Integers and are forwarded unchanged, including null.
     */
    public Observable<ChooseCourseBean> chooseCourse(String province, Integer companyId, Integer jobId) {
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.chooseCourse(province, companyId, jobId), ChooseCourseBean.class);
    }

    public Observable<HomeIndexVo> getHomeIndex() {
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.getHomeIndex(), HomeIndexVo.class);
    }

    public Observable<CurrentSectionVo> getCurrentSection() {
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.getCurrentSection(), CurrentSectionVo.class);
    }

    public Observable<TodayCourseVo> getTodayCourse(int currentSectionId) {
        // The section id passed in is typically taken from getCurrentSection, but nothing here
        // enforces that.
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.getTodayCourse(currentSectionId), TodayCourseVo.class);
    }

    public Observable<CourseDetailVo> getCourseDetail(int sectionId, int userDailyCourseId) {
        // Both ids are forwarded as given, in signature order.
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.getCourseDetail(sectionId, userDailyCourseId), CourseDetailVo.class);
    }

    public Observable<VoiceListRankVo> getVoiceListRank(int courseId, int sectionId) {
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.getVoiceListRank(courseId, sectionId), VoiceListRankVo.class);
    }

    public Observable<Object> updateIsLike(int voiceId, boolean isLiked) {
        // The requested like state is sent as isLiked; the response is read as Object, so success
        // is all the caller learns.
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.updateIsLike(voiceId, isLiked), Object.class);
    }

    public Observable<Object> updateCommentIsLike(int voiceId, boolean isLiked) {
        // Same shape as updateIsLike but calls the comment-like endpoint, so the id passed should
        // identify whatever that endpoint expects.
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.updateCommentIsLike(voiceId, isLiked), Object.class);
    }

    public Observable<VoiceCommentVo> getVoiceComment(int voiceId, int pageNo, long parentCommentId) {
        // Calls getCommentDetail on the API under a different local name; pageNo and
        // parentCommentId are passed through for paging and for nesting under a parent comment.
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.getCommentDetail(voiceId, pageNo, parentCommentId), VoiceCommentVo.class);
    }

    public Observable<VoiceCommentVo.RankCommentItemVo> commitComment(long voiceId, long parentCommentId, String voiceContent) {
        // Returns the single created comment as VoiceCommentVo.RankCommentItemVo rather than a
        // whole comment page.
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.commitComment(voiceId,parentCommentId,voiceContent), VoiceCommentVo.RankCommentItemVo.class);
    }
    public Observable<Object> playAudio(long voiceId){
        // The result is read as Object; only completion or error matters to callers.
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.playAudio(voiceId), Object.class);
    }
    public Observable<Object> clearSectionProgress(long sectionId){
        // The section id is sent as a long; the response body is ignored.
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.clearSectionProgress(sectionId), Object.class);
    }

    public Observable<ShareVo> getShareImage(long userCompletedCourseId){
        // Converts the response into ShareVo for the completed-course id given.
        return RepositoryUtils.INSTANCE.extractData(homeIndexApi.getShareImage(userCompletedCourseId), ShareVo.class);
    }

}
