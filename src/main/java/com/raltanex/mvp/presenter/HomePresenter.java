/*
 * Drives the home screen. onAttach stores the view and context and builds one use case per remote
 * request, and every other method relies on that having run; onDestroy drops the view and disposes
 * each use case. Each loader runs its use case with an observer that parses the JSON text in the
 * response, usually writes the raw text to KeyValueCache, and calls the view with false.
 * showCacheView reads those same cache keys back and calls the view with true, so sections can be
 * drawn before the network answers. Session values such as the token, service code and user info
 * come from the For360AppHelper singleton.
 */
package com.raltanex.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.pelvanex.baselib.domain.For360DefaultObserver;
import com.pelvanex.baselib.model.BaseResponse;
import com.pelvanex.baselib.model.bean.home.ForTeacherShowBean;
import com.pelvanex.baselib.model.bean.home.HeadBannerBean;
import com.pelvanex.baselib.model.bean.home.HomeLessonBean;
import com.pelvanex.baselib.model.bean.home.HomeLessonFeed;
import com.pelvanex.baselib.model.bean.home.LessonClassRoomInfo;
import com.pelvanex.baselib.model.bean.home.NewsBean;
import com.pelvanex.baselib.model.bean.home.PopularForLessonBean;
import com.pelvanex.baselib.model.home.HeadBannerResponse;
import com.pelvanex.baselib.model.home.HomeLessonResponse;
import com.pelvanex.baselib.model.home.HomeLetterClassResponse;
import com.pelvanex.baselib.model.home.HomeNewsResponse;
import com.pelvanex.baselib.model.home.HomeTeacherShowResponse;
import com.pelvanex.baselib.model.home.LessonClassRoomResponse;
import com.pelvanex.baselib.model.home.PopularForLessonResponse;
import com.pelvanex.baselib.model.home.StuServiceLevelResponse;
import com.pelvanex.baselib.repository.UrlManger;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.pelvanex.baselib.utils.ToastUtils;
import com.raltanex.App;
import com.raltanex.For360AppHelper;
import com.raltanex.domain.For360HeadBannerUseCase;
import com.raltanex.domain.For360HomeLessonUseCase;
import com.raltanex.domain.For360HomeLetterClassUseCase;
import com.raltanex.domain.For360HomeNewsUseCase;
import com.raltanex.domain.For360HomePopularLessonUseCase;
import com.raltanex.domain.For360OpenClassUseCase;
import com.raltanex.domain.For360ReviewClassInsertReportUseCase;
import com.raltanex.domain.For360TeacherShowUseCase;
import com.raltanex.domain.For360UpdateViewAdUseCase;
import com.raltanex.domain.For360getStuServiceLevelUseCase;
import com.raltanex.mvp.contract.HomeContract;
import com.pelvilin.android.phoneapp.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomePresenter implements HomeContract.Presenter {
    /**
     * There is one use case per request. They are created in onAttach and disposed in onDestroy,
     * so calling a loader or onDestroy before onAttach dereferences null.
     */
    private For360HeadBannerUseCase for360HeadBannerUseCase;
    private For360HomeLessonUseCase for360HomeLessonUseCase;
    private For360TeacherShowUseCase for360TeacherShowUseCase;
    private For360HomeLetterClassUseCase for360HomeLetterClassUseCase;
    private For360HomeNewsUseCase for360HomeNewsUseCase;
    private For360HomePopularLessonUseCase for360HomePopularLessonUseCase;
    private For360UpdateViewAdUseCase for360UpdateViewAdUseCase;
    private For360getStuServiceLevelUseCase for360getStuServiceLevelUseCase;
    private For360OpenClassUseCase for360OpenClassUseCase;
    private For360ReviewClassInsertReportUseCase for360ReviewClassInsertReportUseCase;

    private HomeContract.View mView;
    /**
     * mContext is only used as the host of the loading dialog in openClass.
     */
    private Context mContext;

    @Override
    public void onAttach(HomeContract.View v, Context context) {
        this.mView = v;
        this.mContext = context;
        for360HeadBannerUseCase = new For360HeadBannerUseCase();
        for360HomeLessonUseCase = new For360HomeLessonUseCase();
        for360TeacherShowUseCase = new For360TeacherShowUseCase();
        for360HomeLetterClassUseCase = new For360HomeLetterClassUseCase();
        for360getStuServiceLevelUseCase = new For360getStuServiceLevelUseCase();
        for360HomeNewsUseCase = new For360HomeNewsUseCase();
        for360HomePopularLessonUseCase = new For360HomePopularLessonUseCase();
        for360UpdateViewAdUseCase = new For360UpdateViewAdUseCase();
        for360OpenClassUseCase = new For360OpenClassUseCase();
        for360ReviewClassInsertReportUseCase = new For360ReviewClassInsertReportUseCase();
    }

    /**
     * 上报听课结果
     *
     * @param className  课程名称
     * @param classCode  课程编码
     * @param preOrReFlg 状态
     */
    @Override
    public void updateLessonReport(String className, String classCode, int preOrReFlg) {
        // Without stored level info, no report is sent and nothing is shown. The level code and
        // name, service code and auth start date all come from the session, and preOrReFlg is
        // passed through unchanged.
        if (For360AppHelper.getInstance().getStuLevelInfo() == null) return;
        String levelCode = For360AppHelper.getInstance().getStuLevelInfo().getLevelCode();
        String levelName = For360AppHelper.getInstance().getStuLevelInfo().getLevelName();
        String serviceCode = For360AppHelper.getInstance().getServiceCode();
        String authStartDate = For360AppHelper.getInstance().getServiceAuthStartDate();
        For360ReviewClassInsertReportUseCase.Params params = new For360ReviewClassInsertReportUseCase.Params(levelCode, levelName, serviceCode, authStartDate, preOrReFlg, className, classCode);
        // Each callback only defers to the default observer, so the view hears nothing about
        // success or failure of the report.
        for360ReviewClassInsertReportUseCase.execute(new For360DefaultObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, params);
    }

    @Override
    public void showCacheView() {
        //轮播图
        String cacheHeadBannerJson = KeyValueCache.getCacheHeadBanner();
        // Cached lists are parsed the same way as live responses. The banner, teacher and news
        // sections are shown only when the parse yields a non-empty list, and the true flag marks
        // the data as coming from cache.
        if (!TextUtils.isEmpty(cacheHeadBannerJson)) {
            List<HeadBannerBean> headBannerBeans = GsonUtils.fromJson(cacheHeadBannerJson, new TypeToken<List<HeadBannerBean>>() {
            });
            if (headBannerBeans != null && headBannerBeans.size() > 0)
                mView.showHeadView(headBannerBeans, true);
        }

        //for360Hot
        if (TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
            String forHotString = KeyValueCache.getCachePopularLesson();
            if (!TextUtils.isEmpty(forHotString)) {
                List<PopularForLessonBean> popularTrialClassBeansList = GsonUtils.fromJson(forHotString, new TypeToken<List<PopularForLessonBean>>() {
                });
                if (popularTrialClassBeansList != null) {
                    mView.showPopularLessonList(popularTrialClassBeansList, true);
                }
            }
        }

        //about for360
        if (For360AppHelper.getInstance().getAbout360Info() != null) {
            mView.showAboutFor360(For360AppHelper.getInstance().getAbout360Info(), true);
        }
        //for360公开课老师秀
        String CacheForTeacherShowJson = KeyValueCache.getCacheForTeacherShow();
        if (!TextUtils.isEmpty(CacheForTeacherShowJson)) {
            List<ForTeacherShowBean> forTeacherShowBeanList = GsonUtils.fromJson(CacheForTeacherShowJson, new TypeToken<List<ForTeacherShowBean>>() {
            });
            if (forTeacherShowBeanList != null && forTeacherShowBeanList.size() > 0) {
                mView.showForTeacherShowList(forTeacherShowBeanList, true);
            }
        }

        //for360战报
        String cacheNewsReportJson = KeyValueCache.getCacheNewsReport();
        if (!TextUtils.isEmpty(cacheNewsReportJson)) {
            List<NewsBean> newsBeanList = GsonUtils.fromJson(cacheNewsReportJson, new TypeToken<List<NewsBean>>() {
            });
            if (newsBeanList != null && newsBeanList.size() > 0)
                mView.showFor360News(newsBeanList, true);
        }

    }

    @Override
    public void getStuServiceLevelInfo() {
        // A token and home-lesson permission are both required. Without either, no request is made
        // and hasLevelInfo is never called.
        if (TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
            return;
        }
        if (!For360AppHelper.getInstance().hasHomeLessonPermission()) {
            return;//非在学状态
        }
        for360getStuServiceLevelUseCase.execute(new For360DefaultObserver<StuServiceLevelResponse>() {
            @Override
            public void onNext(StuServiceLevelResponse stuServiceLevelResponse) {
                super.onNext(stuServiceLevelResponse);
                // The response carries JSON text, and only the first element of its
                // stuServiceLevelDtoList array is saved through saveStuLevelInfo, so with two
                // levels the second is dropped. An empty array reports false without touching the
                // cache.
                String stuServiceLevelDtoListString = stuServiceLevelResponse.getStuServiceLevelList();
                try {
                    JSONObject jsonObject = new JSONObject(stuServiceLevelDtoListString);
                    JSONArray stuServiceLevelDtoList = jsonObject.optJSONArray("stuServiceLevelDtoList");
                    if (stuServiceLevelDtoList.length() == 0) {
                        mView.hasLevelInfo(false);
                    } else {
                        String stuServiceLevelDto = stuServiceLevelDtoList.getJSONObject(0).toString();
                        KeyValueCache.saveStuLevelInfo(stuServiceLevelDto);
                        mView.hasLevelInfo(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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
        }, For360getStuServiceLevelUseCase.Params.params(For360AppHelper.getInstance().getServiceCode()));
    }

    @Override
    public void getHeadData() {
        for360HeadBannerUseCase.execute(new For360DefaultObserver<HeadBannerResponse>() {
            @Override
            public void onNext(HeadBannerResponse headBannerResponse) {
                // The raw string is cached before parsing, so showCacheView later replays exactly
                // what the server sent, even when it parses to nothing.
                String advListStr = headBannerResponse.getAdvListStr();
                KeyValueCache.cacheHeadBanner(advListStr);
                List<HeadBannerBean> headBannerBeans = GsonUtils.fromJson(advListStr, new TypeToken<List<HeadBannerBean>>() {
                });
                // An empty or unparseable list makes no view call, so the banner already on screen
                // stays.
                if (headBannerBeans != null && headBannerBeans.size() > 0)
                    mView.showHeadView(headBannerBeans, false);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, For360HeadBannerUseCase.Params.forHeadBanner(For360AppHelper.getInstance().getAdId(), 1));
    }

    @Override
    public void getHomeLesson() {
        // Home lessons are never cached. The list comes from the feed's nested HomeLessonParse,
        // and a null feed or null list leaves the view unchanged.
        String authStartDate = For360AppHelper.getInstance().getServiceAuthStartDate();
        for360HomeLessonUseCase.execute(new For360DefaultObserver<HomeLessonResponse>() {
            @Override
            public void onNext(HomeLessonResponse homeLessonResponse) {
                HomeLessonFeed homeLessonFeed = GsonUtils.fromJson(homeLessonResponse.getOpenClassDtoListStr(), HomeLessonFeed.class);
                if (homeLessonFeed != null) {
                    List<HomeLessonBean> homeLessonBeanList = homeLessonFeed.getHomeLessonParse().getHomeLessonBeanList();
                    if (homeLessonBeanList != null)
                        mView.showHomeLessonList(homeLessonBeanList, false);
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
        // Without user info or login info the call does nothing: no dialog and no request.
        if (For360AppHelper.getInstance().getUserInfo() != null && For360AppHelper.getInstance().getUserInfo().getLoginInfo() != null) {
            String nickNameEn = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getNickNameEn();
            String nickNameCn = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getNickNameCn();
            // A null part counts as an empty string. So fullName is empty when both names are null
            // or empty; for example "Tom" + "汤姆" gives "Tom汤姆".
            String fullName = (nickNameEn == null ? "" : nickNameEn) + (nickNameCn == null ? "" : nickNameCn);
            // When both nickname parts are empty, the user is sent to complete their profile
            // before any dialog is shown or request made.
            if (TextUtils.isEmpty(fullName)) {
                mView.gotoCompleteInfo();
                return;
            }
            // This dialog is closed in onComplete or onError below.
            DialogUtils.showLoadingDialog(mContext,"获取教室信息");
            String honor = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getHonor();
            if (TextUtils.isEmpty(honor)) {
                honor = "";
            }
            // The honor, possibly empty, is saved under the "honor" key and prefixed to the name.
            // For example, honor "Dr." and fullName "Tom汤姆" give "Dr.Tom汤姆".
            SharedPreferencesUtil.setString(App.getInstance(), "honor", honor);
            String nickName = honor + fullName;
            final String userAvatar = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getPicFileCompress();
            String memberId = For360AppHelper.getInstance().getUserInfo().getLoginInfo().getStudentNo();
            For360OpenClassUseCase.Params params = For360OpenClassUseCase.Params.forOpenClass(homeLessonBean.getId(), nickName, userAvatar, memberId,homeLessonBean.getLessonId());
            for360OpenClassUseCase.execute(new For360DefaultObserver<LessonClassRoomResponse>() {
                @Override
                public void onNext(LessonClassRoomResponse lessonClassRoomResponse) {
                    super.onNext(lessonClassRoomResponse);
                    // The classroom JSON is parsed and then filled in locally with the class id,
                    // and with the name and avatar sent in the request. The teacher avatar is the
                    // image domain followed by the lesson's foreshowPic path, and a null parse
                    // opens nothing.
                    LessonClassRoomInfo classRoomInfo = GsonUtils.fromJson(lessonClassRoomResponse.getOpenClassRoom(), LessonClassRoomInfo.class);
                    if (classRoomInfo != null) {
                        classRoomInfo.setClassId(homeLessonBean.getId());
                        classRoomInfo.setUserName(nickName);
                        classRoomInfo.setUserAvatar(userAvatar);
                        classRoomInfo.setTeacherAvatar(UrlManger.getFor360ImageDomain() + homeLessonBean.getForeshowPic());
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
                    DialogUtils.closeLoadingDialog();
                    // The error message is also shown as a toast, which LiveClassPresenter's
                    // openClass does not do.
                    ToastUtils.showToast(e.getMessage());
                }
            }, params);

        }
    }

    @Override
    public void getForTeacherShow() {
        for360TeacherShowUseCase.execute(new For360DefaultObserver<HomeTeacherShowResponse>() {
            @Override
            public void onNext(HomeTeacherShowResponse homeTeacherShowResponse) {
                // About info is stored in the helper first, so showCacheView can replay it. It is
                // shown even when the teacher list is empty.
                For360AppHelper.getInstance().setAbout360Info(homeTeacherShowResponse.getIntroImage(), homeTeacherShowResponse.getIntroVideo());
                KeyValueCache.cacheForTeacherShow(homeTeacherShowResponse.getTeacherList());
                List<ForTeacherShowBean> forTeacherShowBeanList = GsonUtils.fromJson(homeTeacherShowResponse.getTeacherList(), new TypeToken<List<ForTeacherShowBean>>() {
                });
                if (forTeacherShowBeanList != null && forTeacherShowBeanList.size() > 0) {
                    mView.showForTeacherShowList(forTeacherShowBeanList, false);
                }
                mView.showAboutFor360(For360AppHelper.getInstance().getAbout360Info(), false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, For360TeacherShowUseCase.Params.forTeacherShow(1));
    }

    @Override
    public void getPopularLessonList() {
        for360HomePopularLessonUseCase.execute(new For360DefaultObserver<PopularForLessonResponse>() {
            @Override
            public void onNext(PopularForLessonResponse popularForLessonResponse) {
                super.onNext(popularForLessonResponse);
                try {
                    // The product list is JSON text, and only its "list" array is used.
                    JSONObject jsonObject = new JSONObject(popularForLessonResponse.getProductList());
                    JSONArray list = jsonObject.optJSONArray("list");
                    // An absent or empty array clears the cache to "", which showCacheView treats
                    // as nothing cached. It also pushes an empty list, so the view drops stale
                    // items.
                    if (list == null || list.length() == 0) {
                        KeyValueCache.cachePopularLesson("");
                        mView.showPopularLessonList(new ArrayList<>(), false);
                    } else {
                        KeyValueCache.cachePopularLesson(list.toString());
                        List<PopularForLessonBean> popularTrialClassBeansList = GsonUtils.fromJson(list.toString(), new TypeToken<List<PopularForLessonBean>>() {
                        });
                        if (popularTrialClassBeansList != null) {
                            mView.showPopularLessonList(popularTrialClassBeansList, false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("热门公开课异常", e.toString());
                    mView.showPopularLessonList(new ArrayList<>(), false);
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
        }, For360HomePopularLessonUseCase.Params.forPopularLesson(1));
    }

    @Override
    public void getFor360News() {
        for360HomeNewsUseCase.execute(new For360DefaultObserver<HomeNewsResponse>() {
            @Override
            public void onNext(HomeNewsResponse homeNewsResponse) {
                super.onNext(homeNewsResponse);
                // Parsing happens before caching here, but the raw list is cached whatever the
                // parse result. An empty list makes no view call.
                List<NewsBean> newsBeanList = GsonUtils.fromJson(homeNewsResponse.getNewsList(), new TypeToken<List<NewsBean>>() {
                });
                KeyValueCache.cacheNewsReport(homeNewsResponse.getNewsList());

                if (newsBeanList != null && newsBeanList.size() > 0)
                    mView.showFor360News(newsBeanList, false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, For360HomeNewsUseCase.Params.forHomeNews(1, 1));
    }

    @Override
    public void getLetterClassList() {
        String platFromKey = For360AppHelper.getInstance().getPlatFromKey();
        for360HomeLetterClassUseCase.execute(new For360DefaultObserver<HomeLetterClassResponse>() {
            @Override
            public void onNext(HomeLetterClassResponse homeLetterClassResponse) {
                super.onNext(homeLetterClassResponse);
                // The bean list goes to the view as-is, with no null check and no caching, so
                // showCacheView has no letter-class section.
                mView.showLetterClass(homeLetterClassResponse.getHomeLetterClassBeanList(), false);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, For360HomeLetterClassUseCase.Params.forLetterClass(platFromKey, For360AppHelper.getInstance().getLoginMemberId(), For360AppHelper.getInstance().get360Token()));
    }

    @Override
    public void showAboutFor360() {
        For360AppHelper.getInstance().getAbout360Info();
    }

    @Override
    public void viewAdRecord(String advId) {
        // This records an ad view. Only onNext is overridden, and it defers to the default
        // observer, so the result is never shown.
        for360UpdateViewAdUseCase.execute(new For360DefaultObserver<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
            }
        }, For360UpdateViewAdUseCase.Params.forViewAd(For360AppHelper.getInstance().getLoginMemberId(), For360AppHelper.getInstance().get360Token(), advId));
    }

    @Override
    public void onDestroy() {
        if (mView != null) {
            mView = null;
        }
        // Each use case created in onAttach is disposed here, so onDestroy needs onAttach to have
        // run first.
        for360HeadBannerUseCase.dispose();
        for360HomeLessonUseCase.dispose();
        for360TeacherShowUseCase.dispose();
        for360HomeLetterClassUseCase.dispose();
        for360getStuServiceLevelUseCase.dispose();
        for360HomeNewsUseCase.dispose();
        for360HomePopularLessonUseCase.dispose();
        for360UpdateViewAdUseCase.dispose();
        for360OpenClassUseCase.dispose();
        for360ReviewClassInsertReportUseCase.dispose();
    }

}
