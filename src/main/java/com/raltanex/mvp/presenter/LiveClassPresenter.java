/*
 * Loads the lesson list for a live-lesson screen and opens a chosen lesson's classroom, using two
 * use cases created in onAttach and disposed in onDestroy. getLiveLesson sends the same request
 * parameters as HomePresenter.getHomeLesson and passes the parsed list straight to the view,
 * without caching. openClass shows a loading dialog and requests the classroom with the student's
 * names, avatar and student number. It then hands the parsed room info to the view and closes the
 * dialog on completion or error.
 */
package com.raltanex.mvp.presenter;

import android.content.Context;

import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.pelvanex.baselib.domain.For360DefaultObserver;
import com.pelvanex.baselib.model.bean.home.HomeLessonBean;
import com.pelvanex.baselib.model.bean.home.HomeLessonFeed;
import com.pelvanex.baselib.model.bean.home.LessonClassRoomInfo;
import com.pelvanex.baselib.model.home.HomeLessonResponse;
import com.pelvanex.baselib.model.home.LessonClassRoomResponse;
import com.raltanex.For360AppHelper;
import com.raltanex.domain.For360HomeLessonUseCase;
import com.raltanex.domain.For360OpenClassUseCase;
import com.raltanex.mvp.contract.LiveLessonContract;
import com.pelvilin.android.phoneapp.utils.DialogUtils;

import java.util.List;

public class LiveClassPresenter implements LiveLessonContract.Presenter {
    /**
     * Both stay null until onAttach, which must run before any other method, onDestroy included.
     */
    private For360HomeLessonUseCase for360HomeLessonUseCase;
    private For360OpenClassUseCase for360OpenClassUseCase;

    private LiveLessonContract.View mView;
    private Context mContext;

    @Override
    public void onAttach(LiveLessonContract.View v, Context context) {
        this.mView = v;
        this.mContext = context;
        for360HomeLessonUseCase = new For360HomeLessonUseCase();
        for360OpenClassUseCase = new For360OpenClassUseCase();
    }

    @Override
    public void getLiveLesson() {
        String authStartDate = For360AppHelper.getInstance().getServiceAuthStartDate();
        for360HomeLessonUseCase.execute(new For360DefaultObserver<HomeLessonResponse>() {
            @Override
            public void onNext(HomeLessonResponse homeLessonResponse) {
                // A null feed or null list leaves the view unchanged, and request errors only
                // reach the default observer.
                HomeLessonFeed homeLessonFeed = GsonUtils.fromJson(homeLessonResponse.getOpenClassDtoListStr(), HomeLessonFeed.class);
                if (homeLessonFeed != null) {
                    List<HomeLessonBean> homeLessonBeanList = homeLessonFeed.getHomeLessonParse().getHomeLessonBeanList();
                    if (homeLessonBeanList != null)
                        mView.showLiveLessonList(homeLessonBeanList);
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
        }, For360HomeLessonUseCase.Params.getHomeLesson("6", "SSP0011", 1, 1, 1, authStartDate, For360AppHelper.getInstance().getCourseId()));
    }

    @Override
    public void openClass(final HomeLessonBean homeLessonBean) {
        // Without user info or login info, nothing happens: no dialog and no request.
        if (For360AppHelper.getInstance().getUserInfo() != null && For360AppHelper.getInstance().getUserInfo().getLoginInfo() != null) {
            // Unlike HomePresenter, there is no empty-name check and no honor prefix. The dialog
            // opens as soon as login info exists, and nickName is the English name followed by the
            // Chinese name, a null part counting as empty.
            DialogUtils.showLoadingDialog(mContext,"获取教室信息");
            String nickNameEn = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getNickNameEn();
            String nickNameCn = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getNickNameCn();
            final String nickName = (nickNameEn == null ? "" : nickNameEn) + (nickNameCn == null ? "" : nickNameCn);
            final String userAvatar = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getPicFileCompress();
            String memberId = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getStudentNo();
            For360OpenClassUseCase.Params params = For360OpenClassUseCase.Params.forOpenClass(homeLessonBean.getId(), nickName, userAvatar, memberId,homeLessonBean.getLessonId());
            for360OpenClassUseCase.execute(new For360DefaultObserver<LessonClassRoomResponse>() {
                @Override
                public void onNext(LessonClassRoomResponse lessonClassRoomResponse) {
                    super.onNext(lessonClassRoomResponse);
                    // The parsed room gets its class id, name and avatar set locally. Unlike
                    // HomePresenter, no teacher avatar is filled in, and a null parse opens
                    // nothing.
                    LessonClassRoomInfo classRoomInfo = GsonUtils.fromJson(lessonClassRoomResponse.getOpenClassRoom(), LessonClassRoomInfo.class);
                    if (classRoomInfo != null) {
                        classRoomInfo.setClassId(homeLessonBean.getId());
                        classRoomInfo.setUserName(nickName);
                        classRoomInfo.setUserAvatar(userAvatar);
                        mView.openClassSuccess(classRoomInfo);
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    DialogUtils.closeLoadingDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // An error only closes the dialog; no message is shown to the user.
                    DialogUtils.closeLoadingDialog();
                }
            }, params);
        }
    }

    @Override
    public void onDestroy() {
        // The view is cleared first, then both use cases created in onAttach are disposed.
        mView = null;
        for360HomeLessonUseCase.dispose();
        for360OpenClassUseCase.dispose();
    }
}
