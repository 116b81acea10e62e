/*
 * Builds the home screen. It binds the layout, switches sections between logged-in and logged-out
 * states, and hands all loading to a HomePresenter, which answers through the HomeContract.View
 * callbacks that fill the banner and the lesson, popular-lesson, letter-class, teacher and news
 * sections. Each list callback creates its RecyclerView adapter on the first call and only swaps
 * data after that. Boolean load flags record which sections have arrived as non-cache results, so
 * fetchData and onResume can skip some repeat requests, and refreshAll clears them to force a
 * reload. Taps route to H5 pages, a login page, a full-screen video player or the live classroom.
 */
package com.raltanex.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.calmeria.foreign.R;

import com.baijiayun.livecore.LiveSDK;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.log.IxdaRoFileLog;
import com.pelvanex.baselib.model.bean.home.AboutFor360Bean;
import com.pelvanex.baselib.model.bean.home.ForTeacherShowBean;
import com.pelvanex.baselib.model.bean.home.HeadBannerBean;
import com.pelvanex.baselib.model.bean.home.HomeLessonBean;
import com.pelvanex.baselib.model.bean.home.HomeLetterClassBean;
import com.pelvanex.baselib.model.bean.home.LessonClassRoomInfo;
import com.pelvanex.baselib.model.bean.home.NewsBean;
import com.pelvanex.baselib.model.bean.home.PopularForLessonBean;
import com.pelvanex.baselib.oss.OssInstance;
import com.pelvanex.baselib.repository.UrlManger;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.pelvanex.baselib.utils.ToastUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.raltanex.BaiJiaLiveSdkHelper;
import com.raltanex.For360AppHelper;
import com.raltanex.activities.FullScreenActivity;
import com.raltanex.activities.MyWebViewActivity;
import com.raltanex.adapter.For360HomeLessonAdapter;
import com.raltanex.adapter.For360LetterClassAdapter;
import com.raltanex.adapter.For360NewsAdapter;
import com.raltanex.adapter.For360PopularLessonAdapter;
import com.raltanex.adapter.For360TeacherShowAdapter;
import com.raltanex.dialog.VipDialog;
import com.raltanex.imageloader.For360ImageLoaderUtils;
import com.raltanex.mvp.contract.HomeContract;
import com.raltanex.mvp.presenter.HomePresenter;
import com.raltanex.util.For360DialogUtil;
import com.raltanex.util.HttpUtil;

import java.util.List;

public class FragmentHome extends LazyFragment implements HomeContract.View {
    /**
     * Counts taps on the bottom logo for the log-upload shortcut in onViewClicked; it is reset
     * only after an upload finishes without an exception.
     */
    private int logCount = 0;
    /**
     * Created in onCreateView, or lazily in fetchData if that runs first, and released in
     * onDestroy; callbacks that call it assume it exists.
     */
    private HomePresenter homePresenter;
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the bound
     * views.
     */
    private Unbinder unbinder;

    @BindView(R.id.imageUserIcon)
    ImageView imageUserIcon;
    @BindView(R.id.textUserInfo)
    TextView textUserInfo;
    @BindView(R.id.mRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.nestScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.imageToAi)
    ImageView imageToAi;
    @BindView(R.id.imageToClass)
    ImageView imageToClass;
    @BindView(R.id.imageToReport)
    ImageView imageToReport;
    @BindView(R.id.imageToShare)
    ImageView imageToShare;

    /**
     * This id comes from the com.ixdaro.livegame R class, not the app's own R like the other
     * bindings.
     */
    @BindView(com.ixdaro.livegame.R.id.teacherView)
    LinearLayout teacherView;
    @BindView(R.id.banner)
    XBanner xBanner;
    @BindView(R.id.recyclePopularLesson)
    RecyclerView recyclePopularLesson;
    @BindView(R.id.recycleLetterClass)
    RecyclerView recycleLetterClass;

    @BindView(R.id.recycleTeacher)
    RecyclerView recycleForTeacherShow;
    @BindView(R.id.imageAboutFor360)
    ImageView imageAboutFor360;
    @BindView(R.id.recycleToHomeLesson)
    RecyclerView recycleToHomeLesson;
    @BindView(R.id.getForLessonView)
    LinearLayout getForLessonView;
    @BindView(R.id.rootAbout360)
    RelativeLayout rootAbout360;
    @BindView(R.id.aboutFor360)
    LinearLayout aboutFor360;
    @BindView(R.id.recycleNewsFor360)
    RecyclerView recycleNewsFor360;
    @BindView(R.id.newsFor360)
    LinearLayout newsFor360;
    @BindView(R.id.userLesson)
    LinearLayout userLesson;
    @BindView(R.id.userLetterClass)
    LinearLayout userLetterClass;

    @BindView(R.id.linerNoClass)
    LinearLayout linerNoClass;
    @BindView(R.id.popularLesson)
    LinearLayout popularLesson;

    /**
     * Stays null until the first showHomeLessonList call; showLoginView reads its data size to
     * decide whether the user-lesson section may be shown.
     */
    private For360HomeLessonAdapter for360HomeLessonAdapter;
    /**
     * Each load flag becomes true only when its show callback receives a non-cache result, and
     * false means the network request is still wanted; refreshAll sets them all back to false.
     */
    private boolean loadHeadBanner = false;
    private boolean loadHomeLesson = false;
    private boolean loadLetterClass = false;
    private boolean loadPopularLesson = false;
    private boolean loadAboutFor360 = false;

    private boolean loadForTeacherShow = false;

    private boolean loadNewsReport = false;

    /**
     * Lets the first onResume update only the shortcut buttons and return before the
     * login-dependent reload block.
     */
    private boolean isFirst = true;

    /**
     * Set by hasLevelInfo once the presenter reports a level result; refreshAll does not reset it.
     */
    private boolean loadLevelInfo = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_native, container, false);
        // Binding must happen before initView, which reads and changes the bound views; calling it
        // earlier would throw on the null fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // The presenter is attached to this view and the host activity before showCacheView, so
        // any callbacks it triggers find the views already bound.
        homePresenter = new HomePresenter();
        homePresenter.onAttach(this, getActivity());
        homePresenter.showCacheView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initView() {
        // TextUtils.isEmpty treats null and "" alike, so a missing token gives the logged-out
        // layout.
        if (!TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
            showLoginView();
        } else {
            showNotLoginView();
        }
        // Starts the scroll container at its top.
        nestedScrollView.fullScroll(View.FOCUS_UP);
        mRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getActivity(), com.ixdaro.ai.R.color.white));
        mRefreshLayout.setColorSchemeResources(com.ixdaro.ai.R.color.black_0);
        // Pull-to-refresh reloads through fetchData, then stops the spinner after a fixed 2000 ms
        // whether or not the responses have arrived; none of the show callbacks stop it.
        mRefreshLayout.setOnRefreshListener(() -> {
            fetchData();
            HandleUtils.sUiHandler.postDelayed(() -> {
                stopSwipeRefresh();
            }, 2000);
        });
    }


    /**
     * Hides the trial entry and reveals sections the user may see. The user-lesson block appears
     * here only when the adapter already holds lessons; before the first showHomeLessonList the
     * adapter is null and the block keeps its state. Popular lessons are only hidden here;
     * showPopularLessonList is what makes them visible.
     */
    private void showLoginView() {
        getForLessonView.setVisibility(View.GONE);
        if (for360HomeLessonAdapter != null && for360HomeLessonAdapter.getData().size() > 0) {
            userLesson.setVisibility(View.VISIBLE);
        }
        if (For360AppHelper.getInstance().hasHomeLetterPermission()) {
            userLetterClass.setVisibility(View.VISIBLE);
        }
        if (!For360AppHelper.getInstance().needShowPopularLesson()) {
            popularLesson.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the trial entry and hides both user-only sections; popular lessons are left as they
     * are.
     */
    private void showNotLoginView() {
        getForLessonView.setVisibility(View.VISIBLE);
        userLesson.setVisibility(View.GONE);
        userLetterClass.setVisibility(View.GONE);
    }

    /**
     * Overrides the base data hook. Logged-in users always get a home-lesson request and a
     * popular-lesson request when needShowPopularLesson allows it; logged-out users always get the
     * popular list. The banner, teacher and news requests go out only until their first network
     * result.
     */
    @Override
    public void fetchData() {
        // Covers a call that comes before onCreateView has created the presenter.
        if (homePresenter == null) {
            homePresenter = new HomePresenter();
            homePresenter.onAttach(this, getActivity());
        }
        // Login state here comes from isLogin, while initView and onResume test the token
        // directly.
        if (For360AppHelper.getInstance().isLogin()) {
            // No flag guards the home-lesson request, so every fetchData reloads the lessons;
            // refreshHomeLesson relies on this.
            homePresenter.getHomeLesson();
            loadLetterClassList();
            // Without home-lesson permission the trial entry is shown again, even though
            // showLoginView hides it for logged-in users.
            if (!For360AppHelper.getInstance().hasHomeLessonPermission()) {
                getForLessonView.setVisibility(View.VISIBLE);
            }
            if (For360AppHelper.getInstance().needShowPopularLesson()) {
                homePresenter.getPopularLessonList();
            }
        } else {
            homePresenter.getPopularLessonList();
        }
        // These three requests are skipped once a non-cache result has set their flag; only
        // refreshAll clears the flags again.
        if (!loadHeadBanner) {
            homePresenter.getHeadData();
        }

        if (!loadForTeacherShow) {
            homePresenter.getForTeacherShow();
        }
        if (!loadNewsReport) {
            homePresenter.getFor360News();
        }
    }

    /**
     * Null check because the presenter exists only after onCreateView or fetchData.
     */
    public void getStuServiceLevelInfo() {
        if (homePresenter != null) {
            homePresenter.getStuServiceLevelInfo();
        }
    }

    /**
     * Opens the H5 login page inside MyWebViewActivity, passing the address as the "url" extra.
     */
    private void gotoLoginPage() {
        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
        intent.putExtra("url", HttpUtil.URL_BASE_H5 + "login.html");
        startActivity(intent);
    }

    /**
     * One ButterKnife handler for every clickable id listed; the switch below picks the action
     * from the view id.
     */
    @OnClick({R.id.textLetter, R.id.to_class, R.id.to_Ai, R.id.to_report, R.id.to_share,
            R.id.textMoreNews, R.id.getForLessonView,
            R.id.textViewClass, R.id.textViewLetterClass, R.id.imageAboutFor360, R.id.imageBottomLogo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The trial entry opens its H5 page, and when KeyValueCache holds a token it also
            // posts event 1008 with a false payload.
            case R.id.getForLessonView:
                String url1 = HttpUtil.URL_BASE_H5 + "courseAuditionDescription.html";
                For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url1, "\u8bd5\u542c");
                if (!TextUtils.isEmpty(KeyValueCache.getToken())) {
                    EventBusUtil.sendEvent(new Event<>(1008, false));
                }
                break;
            case R.id.to_class:
            case R.id.textViewClass:
                // The enabled check applies only to the image, because onResume toggles
                // imageToClass but not textViewClass.
                if (view.getId() == R.id.to_class && !imageToClass.isEnabled()) {
                    For360DialogUtil.showTipsDialog(getActivity(), getString(R.string.tip_text), null);
                    return;
                }
                if (TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
                    gotoLoginPage();
                } else {
                    // A logged-in tap posts event 1009 instead of opening a page from here.
                    EventBusUtil.sendEvent(new Event<>(1009));
                }
                break;
            case R.id.to_Ai:
                // onResume sets the enabled state from disableFunctionButton; a disabled button
                // shows the tip dialog and returns before the login check.
                if (!imageToAi.isEnabled()) {
                    For360DialogUtil.showTipsDialog(getActivity(), getString(R.string.tip_text), null);
                    return;
                }
                if (TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
                    gotoLoginPage();
                    return;
                } else {
                    // VIP users go straight to the weekly list page without a toolbar; others get
                    // the VIP dialog.
                    if (For360AppHelper.getInstance().isVip()) {
                        String url2 = HttpUtil.URL_BASE_H5 + "weekList.html";
                        For360AppHelper.getInstance().gotoH5PageNoToolbar(getActivity(), url2);
                    } else {
                        VipDialog vipDialog = new VipDialog(getActivity());
                        vipDialog.showDialog();
                        // The listener is set after showDialog; each callback dismisses the dialog
                        // before doing anything else, and close does nothing more.
                        vipDialog.setClickListener(new VipDialog.ClickVipDialog() {
                            @Override
                            public void close() {
                                vipDialog.dismiss();
                            }

                            @Override
                            public void clickPreview() {
                                // Preview plays a fixed video in FullScreenActivity in landscape,
                                // the same extras used by the other video taps in this class.
                                vipDialog.dismiss();
                                Intent intent1=new Intent(getActivity(),FullScreenActivity.class);
                                intent1.putExtra("videoAddress","http://media.example/preview/624/1.mp4");
                                intent1.putExtra("landscape",true);
                                startActivity(intent1);
                            }

                            @Override
                            public void clickDetail() {
                                vipDialog.dismiss();
                                For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(),"https://www.app.example/vip/guanjia.html","\u7ba1\u5bb6\u7248\u8be6\u60c5");
                            }
                        });
                    }
                }
                break;
            case R.id.to_report:
                if (!imageToReport.isEnabled()) {
                    For360DialogUtil.showTipsDialog(getActivity(), getString(R.string.tip_text), null);
                    return;
                }
                if (TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
                    gotoLoginPage();
                    return;
                } else {
                    // The report shortcut also splits on VIP: VIP users get the report list
                    // without a toolbar, others a different page with a toolbar title.
                    if (For360AppHelper.getInstance().isVip()) {
                        String url3 = HttpUtil.URL_BASE_H5 + "weekReportList.html";
                        For360AppHelper.getInstance().gotoH5PageNoToolbar(getActivity(), url3);
                    } else {
                        String url3 = HttpUtil.URL_BASE_H5 + "learnReport.html";
                        For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url3, "\u5b66\u4e60\u62a5\u544a");
                    }
                }
                break;
            case R.id.to_share:
                if (!imageToShare.isEnabled()) {
                    For360DialogUtil.showTipsDialog(getActivity(), getString(R.string.tip_text), null);
                    return;
                }
                if (TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
                    gotoLoginPage();
                } else {
                    // Share opens its page only for users with a token; others go to login.
                    String url4 = HttpUtil.URL_BASE_H5 + "shareToFriend.html";
                    For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url4, "\u6253\u5361\u5206\u4eab");
                }
                break;
            case R.id.textLetter:
            case R.id.textViewLetterClass:
                // Both letter-class entry points share the same token check and target page with
                // an empty title.
                if (TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
                    gotoLoginPage();
                } else {
                    String url = HttpUtil.URL_BASE_H5 + "letterCourse.html";
                    For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url, "");
                }
                break;
            case R.id.textMoreNews:
                // More news needs no login and opens with an empty title.
                String url = HttpUtil.URL_BASE_H5 + "mediaReport.html";
                For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url, "");
                break;
            case R.id.imageAboutFor360:
                // Nothing happens when the about info or its video path is null or empty.
                if (For360AppHelper.getInstance().getAbout360Info() != null) {
                    String path = For360AppHelper.getInstance().getAbout360Info().getVideoPath();
                    if (!TextUtils.isEmpty(path)) {
                        Intent intent1 = new Intent(getActivity(), FullScreenActivity.class);
                        intent1.putExtra("videoAddress", path);
                        intent1.putExtra("landscape", true);
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.imageBottomLogo:
                // Repeated taps on the bottom logo upload the log files
                logCount = logCount + 1;
                if (logCount >= 4 && logCount <= 6) {
                    ToastUtils.showToast("\u70b9\u4e86\u4e86\u4e0a\u4f20\u65e5\u5fd7");
                    try {
                        IxdaRoFileLog.d(FragmentHome.class, "\u70b9\u51fb\u4e86\u4e0a\u4f20Log");
                        // Both uploads sit in one try block; if the first throws, the second is
                        // skipped and the failure toast is shown.
                        OssInstance.getInstance().uploadFor360Log();
                        OssInstance.getInstance().upLoadBaiJiaLiveLog(getActivity());
                        logCount = 0;
                        ToastUtils.showToast("\u4e0a\u4f20\u65e5\u5fd7\u6210\u529f");
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showToast("\u4e0a\u4f20\u65e5\u5fd7\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void hasLevelInfo(boolean hasLevel) {
        // The flag is set for any reply, and only a false reply opens the evaluation page.
        loadLevelInfo = true;
        if (!hasLevel) {
            String url = HttpUtil.URL_BASE_H5 + "newEvaluating.html";
            For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url, "");
        }
    }

    @Override
    public void showHeadView(List<HeadBannerBean> bannerBeans, boolean isCache) {
        // Cached results fill the view but leave the flag false, so fetchData still requests fresh
        // banner data.
        if (!isCache) {
            loadHeadBanner = true;
        }

        // The banner is only made visible here and never hidden, so an empty or null list keeps
        // its earlier visibility.
        if (bannerBeans != null && bannerBeans.size() >0) {
            xBanner.setVisibility(View.VISIBLE);
        }
        // Height follows screen width: for example, 1080 px × 0.37423313 ≈ 404.17, which the int
        // cast below makes 404 px.
        float w = QMUIDisplayHelper.getScreenWidth(getActivity()) * 0.37423313F;
        ViewGroup.LayoutParams layoutParams = xBanner.getLayoutParams();
        layoutParams.height = (int) w;
        // A click first records the ad view by adId. Type 1 opens the banner's own intentUrl; any
        // other type builds the news page address with a newsId parameter. Both use the banner
        // title as the toolbar title.
        xBanner.setOnItemClickListener((banner, model, view, position) -> {
            HeadBannerBean bannerBean = (HeadBannerBean) model;
            homePresenter.viewAdRecord(bannerBean.getAdId());
            String intentUrl = bannerBean.getIntentUrl();
            if (bannerBean.getAdType() == 1) {
                For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), intentUrl, bannerBean.getTitle());
            } else {
                String url = HttpUtil.URL_BASE_H5 + "discoveryNews.html";
                url = For360AppHelper.getInstance().addUrlParams(url, "newsId", bannerBean.getNewsId());
                For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url, bannerBean.getTitle());
            }
        });
        // Relative image paths get the ad and news image domain put in front, while values
        // starting with "http" are used as given. The image is drawn with 10 dp corners.
        xBanner.loadImage((banner, model, view, position) -> {
            HeadBannerBean bannerBean = (HeadBannerBean) model;
            ImageView imageView = view.findViewById(R.id.imageBanner);
            String imageUrl = bannerBean.getImageUrl();
            if (!imageUrl.startsWith("http")) {
                imageUrl = UrlManger.getAdAndNewsImageDomain() + imageUrl;
            }
            For360ImageLoaderUtils.getInstance().loadImageWithCorner(imageUrl, imageView,
                    QMUIDisplayHelper.dp2px(getActivity(), 10), 0, 0);
        });
        // Listeners and options are set before setBannerData, which hands the beans to the
        // head_banner item layout.
        xBanner.setAutoPlayAble(true);
        xBanner.setIsClipChildrenMode(true);
        xBanner.setPageTransformer(Transformer.Default);
        xBanner.setBannerData(R.layout.head_banner, bannerBeans);
    }

    private For360PopularLessonAdapter forPopularLessonAdapter;

    @Override
    public void showPopularLessonList(List<PopularForLessonBean> popularForLessonBeans, boolean isCache) {
        if (!isCache) {
            loadPopularLesson = true;
        }
        // Unlike the banner, this section is hidden again when the list is null or empty.
        if (popularForLessonBeans != null && !popularForLessonBeans.isEmpty()) {
            popularLesson.setVisibility(View.VISIBLE);
        } else {
            popularLesson.setVisibility(View.GONE);
        }
        // The first call builds a vertical list, and later calls only replace the data. Nested
        // scrolling is off so the list scrolls with the outer NestedScrollView.
        if (forPopularLessonAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclePopularLesson.setLayoutManager(linearLayoutManager);
            forPopularLessonAdapter = new For360PopularLessonAdapter(popularForLessonBeans);
            recyclePopularLesson.setAdapter(forPopularLessonAdapter);
            recyclePopularLesson.setNestedScrollingEnabled(false);
            forPopularLessonAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The item is read from the adapter at click time, so it reflects the latest
                // setNewData.
                PopularForLessonBean lessonBean = forPopularLessonAdapter.getData().get(position);
                String url = lessonBean.getRedirectUrl();
                // Relative redirects are joined to the H5 base, for example "x.html" becomes
                // URL_BASE_H5 + "x.html"; an empty value is passed on unchanged.
                if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
                    url = HttpUtil.URL_BASE_H5 + url;
                }
                // String.valueOf logs "null" rather than throwing when the redirect is missing.
                Log.e("redirectUrl", String.valueOf(url));
                For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url, lessonBean.getLessonName());
            });
        } else {
            forPopularLessonAdapter.setNewData(popularForLessonBeans);
        }
    }

    private For360TeacherShowAdapter forTeacherShowAdapter;

    @Override
    public void showForTeacherShowList(List<ForTeacherShowBean> forTeacherShowBeans, boolean isCache) {
        // As with the other lists, only a network result marks the teacher section loaded.
        if (!isCache) {
            loadForTeacherShow = true;
        }
        // Horizontal list, created once and refreshed with setNewData afterwards.
        if (forTeacherShowAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycleForTeacherShow.setLayoutManager(linearLayoutManager);
            forTeacherShowAdapter = new For360TeacherShowAdapter(forTeacherShowBeans);
            recycleForTeacherShow.setAdapter(forTeacherShowAdapter);
            recycleForTeacherShow.setNestedScrollingEnabled(false);
            forTeacherShowAdapter.setOnItemClickListener((adapter, view, position) -> {
                ForTeacherShowBean bean = forTeacherShowAdapter.getData().get(position);
                String url = HttpUtil.URL_BASE_H5 + "teacherInfo.html";
                // The sort number is turned into a string by concatenation, for example sort 3
                // gives the parameter "sort=3" through addUrlParams.
                url = For360AppHelper.getInstance().addUrlParams(url, "sort", "" + bean.getSort());
                For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url, "");
            });
        } else {
            forTeacherShowAdapter.setNewData(forTeacherShowBeans);
        }
    }

    @Override
    public void showAboutFor360(AboutFor360Bean aboutFor360Bean, boolean isCache) {
        // This callback neither checks isCache nor sets a load flag.
        String imageUrl = aboutFor360Bean.getImageUrl();
        ViewGroup.LayoutParams layoutParams = rootAbout360.getLayoutParams();
        // Height is the padded width times 0.56395346; for example, a 1080 px screen at density 3
        // gives 1080 − 96 = 984, and 984 × 0.56395346 ≈ 554.93, cast to 554 px.
        float w = QMUIDisplayHelper.getScreenWidth(getActivity()) - QMUIDisplayHelper.dp2px(getActivity(), 32);
        layoutParams.height = (int) (w * 0.56395346F);
        For360ImageLoaderUtils.getInstance().loadImageWithCorner(imageUrl, imageAboutFor360, QMUIDisplayHelper.dp2px(getActivity(), 8), 0, 0);
    }

    private For360LetterClassAdapter for360LetterClassAdapter;

    @Override
    public void showLetterClass(List<HomeLetterClassBean> classBeans, boolean isCache) {
        if (!isCache) {
            loadLetterClass = true;
        }
        // Horizontal list built on first call; later calls replace the data.
        if (for360LetterClassAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recycleLetterClass.setLayoutManager(linearLayoutManager);
            for360LetterClassAdapter = new For360LetterClassAdapter(classBeans);
            recycleLetterClass.setAdapter(for360LetterClassAdapter);
            recycleLetterClass.setNestedScrollingEnabled(false);
            for360LetterClassAdapter.setOnItemClickListener((adapter, view, position) -> {
                HomeLetterClassBean classBean = for360LetterClassAdapter.getData().get(position);
                String videoAddress = classBean.getVideoAddress();
                // Items without a video address do nothing when tapped.
                if (!TextUtils.isEmpty(videoAddress)) {
                    Intent intent = new Intent(getActivity(), FullScreenActivity.class);
                    intent.putExtra("videoAddress", videoAddress);
                    intent.putExtra("landscape", true);
                    startActivity(intent);
                }
            });
        } else {
            for360LetterClassAdapter.setNewData(classBeans);
        }
    }

    @Override
    public void showHomeLessonList(List<HomeLessonBean> lessonBeans, boolean isCache) {
        if (!isCache) {
            loadHomeLesson = true;
        }
        // The user-lesson block is shown in both branches; an empty or null list shows the
        // no-class placeholder in place of the list.
        if (lessonBeans != null && !lessonBeans.isEmpty()) {
            userLesson.setVisibility(View.VISIBLE);
            linerNoClass.setVisibility(View.GONE);
            recycleToHomeLesson.setVisibility(View.VISIBLE);
        } else {
            userLesson.setVisibility(View.VISIBLE);
            recycleToHomeLesson.setVisibility(View.GONE);
            linerNoClass.setVisibility(View.VISIBLE);
        }
        if (for360HomeLessonAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycleToHomeLesson.setLayoutManager(linearLayoutManager);
            for360HomeLessonAdapter = new For360HomeLessonAdapter(lessonBeans);
            recycleToHomeLesson.setAdapter(for360HomeLessonAdapter);
            recycleToHomeLesson.setNestedScrollingEnabled(false);
            // Child clicks, not item clicks, drive this list, and the child view id picks the
            // action: entering a class goes through the presenter, and review plays documentA or
            // shows a tip dialog when it is empty.
            for360HomeLessonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                HomeLessonBean lessonBean = for360HomeLessonAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.toHomeLessonClass:
                        homePresenter.openClass(lessonBean);
                        break;
                    case R.id.toReviewHomeLessonClass:
                        String documentA = lessonBean.getDocumentA();
                        if (!TextUtils.isEmpty(documentA)) {
                            Intent intent = new Intent(getActivity(), FullScreenActivity.class);
                            intent.putExtra("videoAddress", documentA);
                            intent.putExtra("landscape", true);
                            startActivity(intent);
                        } else {
                            For360DialogUtil.showTipsDialog(getActivity(), "\u6682\u65e0\u8bfe\u524d\u9884\u4e60\u8d44\u6599",null);
                        }
                        break;
                    default:
                        break;
                }
            });
        } else {
            for360HomeLessonAdapter.setNewData(lessonBeans);
        }
    }

    @Override
    public void gotoCompleteInfo() {
        // Opens the profile-completion page in MyWebViewActivity, in the same way as
        // gotoLoginPage.
        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
        intent.putExtra("url", HttpUtil.URL_BASE_H5 + "completeInfo.html");
        startActivity(intent);
    }

    @Override
    public void openClassSuccess(LessonClassRoomInfo classRoomInfo) {
        // The environment prefix is a static SDK field, set first so it is in place when the live
        // room is launched below.
        LiveSDK.customEnvironmentPrefix = classRoomInfo.getDomain();
        // The camera preference is written as "0" on every entry to a class.
        String isShowCamera = "0";
        if (!TextUtils.isEmpty(isShowCamera)) {
            SharedPreferencesUtil.setString(getActivity(), "isShowCamera", isShowCamera);
        }
        // groupId stays -1 when the value is empty or not a number: "12" gives 12, while "abc"
        // throws inside parseInt, is caught, and keeps -1.
        int groupId = -1;
        if (!TextUtils.isEmpty(classRoomInfo.getGroupId())) {
            try {
                groupId = Integer.parseInt(classRoomInfo.getGroupId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String roomId = classRoomInfo.getRoomId();
        String sign = classRoomInfo.getSign();
        String userName = classRoomInfo.getUserName();
        String userAvatar = classRoomInfo.getUserAvatar();
        String userNumber = classRoomInfo.getUserNumber();
        String lessonId = classRoomInfo.getLessonClassroom().getLessonId();
        String teacherAvatar = classRoomInfo.getTeacherAvatar();
        // Launches the live room with the room credentials, user details, group and lesson id
        // taken from classRoomInfo.
        BaiJiaLiveSdkHelper.getInstance().gotoBjyLivePlay(getActivity(), roomId, sign, userName, userAvatar, userNumber, groupId, teacherAvatar,lessonId);
        // After launching, the presenter reports the lesson with status 1 for this class and
        // lesson id.
        homePresenter.updateLessonReport(classRoomInfo.getClassId(), classRoomInfo.getLessonClassroom().getLessonId(), 1);
    }

    @Override
    public void showFor360News(List<NewsBean> newsBeans, boolean isCache) {
        if (!isCache) {
            loadNewsReport = true;
        }
        // The news section is made visible on every call, even for an empty list.
        newsFor360.setVisibility(View.VISIBLE);
        // Vertical list built on first call; each tap opens the report detail page with the item's
        // newsId and its title in the toolbar.
        if (for360NewsAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycleNewsFor360.setLayoutManager(linearLayoutManager);
            for360NewsAdapter = new For360NewsAdapter(newsBeans);
            recycleNewsFor360.setAdapter(for360NewsAdapter);
            recycleNewsFor360.setNestedScrollingEnabled(false);
            for360NewsAdapter.setOnItemClickListener((adapter, view, position) -> {
                NewsBean newsBean = for360NewsAdapter.getData().get(position);
                String url = HttpUtil.URL_BASE_H5 + "reportDetail.html";
                url = For360AppHelper.getInstance().addUrlParams(url, "newsId", newsBean.getNewsId());
                For360AppHelper.getInstance().gotoH5PageWithToolbar(getActivity(), url, newsBean.getNewsTitle());
            });
        } else {
            for360NewsAdapter.setNewData(newsBeans);
        }
    }

    private For360NewsAdapter for360NewsAdapter;

    private void loadLetterClassList() {
        // Requests letter classes only with permission and only until a network result has set the
        // flag.
        if (For360AppHelper.getInstance().hasHomeLetterPermission() && !loadLetterClass) {
            homePresenter.getLetterClassList();
        }
    }

    private void startSwipeRefresh() {
        // Guards against unbound views and avoids restarting a spinner that is already running.
        if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    private void stopSwipeRefresh() {
        // The stop runs 2000 ms later from a handler, when the fragment may have no activity or a
        // finishing one, so those cases are skipped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Clears every section flag except the level-info flag, shows the spinner, then refetches; the
     * spinner is stopped after 2000 ms, as in pull-to-refresh.
     */
    public void refreshAll() {
        loadLetterClass = false;
        loadNewsReport = false;
        loadHomeLesson = false;
        loadAboutFor360 = false;
        loadHeadBanner = false;
        loadPopularLesson = false;
        loadForTeacherShow = false;
        startSwipeRefresh();
        fetchData();
        HandleUtils.sUiHandler.postDelayed(() -> {
            stopSwipeRefresh();
        }, 2000);
    }

    public void refreshHomeLesson() {
        // fetchData always requests home lessons for logged-in users, so this reloads them, and
        // other sections load only where their flags allow.
        fetchData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the shortcut buttons follow
        // disableFunctionButton before any tap reaches onViewClicked.
        if (For360AppHelper.getInstance().disableFunctionButton()) {
            imageToClass.setEnabled(false);
            imageToAi.setEnabled(false);
            imageToReport.setEnabled(false);
            imageToShare.setEnabled(false);
        } else {
            imageToClass.setEnabled(true);
            imageToAi.setEnabled(true);
            imageToReport.setEnabled(true);
            imageToShare.setEnabled(true);
        }
        if (isFirst) {
            isFirst = false;
            return;
        }
        // Repeats fetchData's logged-in work, but each request is guarded by its load flag, so
        // sections that already have network data are not reloaded on resume.
        if (!TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
            showLoginView();
            if (!loadHomeLesson) {
                homePresenter.getHomeLesson();
            }
            // loadLetterClassList tests the same flag again, together with the permission check.
            if (!loadLetterClass) {
                loadLetterClassList();
            }

            if (!For360AppHelper.getInstance().hasHomeLessonPermission()) {
                getForLessonView.setVisibility(View.VISIBLE);
            }
            if (For360AppHelper.getInstance().needShowPopularLesson()) {
                if (!loadPopularLesson) {
                    homePresenter.getPopularLessonList();
                }
            }

            // Level info is requested only when the helper holds none; hasLevelInfo then handles
            // the answer.
            if (For360AppHelper.getInstance().getStuLevelInfo() == null) {
                getStuServiceLevelInfo();
            }
        } else {
            showNotLoginView();
            if (!loadPopularLesson) {
                homePresenter.getPopularLessonList();
            }
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        // The base handler runs first; then null events are ignored, and event 1012 triggers a
        // refetch.
        super.onEventBusCome(event);
        if (event == null) {
            return;
        }
        if (event.getCode() == 1012) {
            fetchData();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released with the fragment rather than its view, so it outlives a view
        // teardown while the load flags keep their values.
        super.onDestroy();
        if (homePresenter != null) {
            homePresenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding after super releases the ButterKnife view references made in onCreateView.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
