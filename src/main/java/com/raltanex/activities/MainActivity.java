/*
 * Main screen of the app. It lays a splash fragment over a bottom-tab pager, builds the tabs from
 * a menu list (the cached JSON first, otherwise the server reply) and checks for a newer version
 * through an RxJava request on the io thread. Results return on the main thread: a Version may
 * open an update dialog, and a menu list builds the tabs. Both results post a TabDataEvent. Tab
 * selection, back presses, onResume and EventBus codes then move the pager between pages or open
 * web activities. hideSplashFragment is called back by SplashFragment through its listener.
 */
package com.raltanex.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.model.bean.AppMenuBean;
import com.pelvanex.baselib.model.bean.Version;
import com.pelvanex.baselib.repository.UrlManger;
import com.pelvanex.baselib.utils.BackgroundMusic;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.squareup.okhttp.Response;
import com.raltanex.App;
import com.raltanex.For360AppHelper;
import com.raltanex.adapter.HomePagerAdapter;
import com.raltanex.dialog.AgreementDialog;
import com.raltanex.dialog.CustomDialog;
import com.raltanex.event.TabDataEvent;
import com.raltanex.fragment.GuideFragment;
import com.raltanex.fragment.SplashFragment;
import com.raltanex.fragment.home.FragmentHome;
import com.raltanex.util.HttpUtil;
import com.raltanex.util.LandServer;
import com.raltanex.view.SpecialTab;
import com.raltanex.view.SpecialTabRound;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SplashFragmentListener so the splash can ask this activity to remove it. CancelAdapt
 * opts this screen out of AutoSize screen adaptation.
 */
public class MainActivity extends BaseActivity implements SplashFragment.SplashFragmentListener, CancelAdapt {

    private NavigationController navigationController;
    private HomePagerAdapter myViewPagerAdapter;
    private FragmentHome homeFragment;
    private PageNavigationView tab;
    /**
     * Time of the last back press that showed the exit toast. A second press within 2000 ms of it
     * leaves the app.
     */
    private long exitTime = 0;

    /**
     * Current tab menu. It starts empty and is replaced by the cached or server list. After
     * initViews its positions line up with the tab items and fragmentList.
     */
    private List<AppMenuBean> appMenuBeans = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Subscription of the version request. The error paths also use it as a still-subscribed check
     * before they report a failure, and onDestroy disposes it.
     */
    private Disposable mDisposable;

    private ViewPager viewPager;
    private static final int PERMISSION_CODE = 999;
    /**
     * Set when the installed version is below the server minimum. It makes the update dialog
     * non-cancelable and drops its cancel button.
     */
    private boolean isForce;
    /**
     * Static flag that is true from onCreate until onDestroy, so other classes can see whether
     * this screen exists.
     */
    public static boolean isLive = false;

    private SplashFragment splashFragment;
    private FrameLayout frameLayout;
    /**
     * Set when the course tab opened a separate activity instead of showing its own page. onResume
     * then returns the pager to the first tab.
     */
    private boolean isCurrentTabIsInvalid;
    /**
     * Ad URL taken from the latest version reply and passed to web tabs built after it. Tabs built
     * from the cache before the reply arrives get null.
     */
    private String mAdUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is raised before the audition-member check may open the invite page on top of
        // this screen.
        isLive = true;
        if (For360AppHelper.getInstance().isAuditionUser()) {//是否是体验会员
            String inviteUrl = UrlManger.getFor360H5Url() + "invite_course.html";
            For360AppHelper.getInstance().gotoH5PageNoToolbar(this, inviteUrl);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_main_;
    }

    @Override
    protected void setStatusBar() {
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        // The splash is added only on a fresh start. After recreation the fragment manager
        // restores the fragments itself, splashFragment stays null, and hideSplashFragment then
        // only hides the container.
        if (null == savedInstanceState) {
            splashFragment = SplashFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fl_guide_frament, splashFragment).commitAllowingStateLoss();
        }
        frameLayout = findViewById(R.id.fl_guide_frament);

        //获取缓存TabMenu
        String cacheTabMenu = KeyValueCache.getCacheTabMenu();
        // A cached menu lets the tabs appear before the network answers. Once tabs exist this way,
        // checkUpdate will not rebuild them from the server list.
        if (!TextUtils.isEmpty(cacheTabMenu)) {
            Type type = new TypeToken<ArrayList<AppMenuBean>>() {
            }.getType();
            List<AppMenuBean> temp = new Gson().fromJson(cacheTabMenu, type);
            appMenuBeans = temp;
            if (appMenuBeans != null && appMenuBeans.size() > 0)
                initViews(appMenuBeans);
        }
        //版本更新
        checkUpdate();

        // True while the stored "privacy" value is anything other than "1" (default "0"), meaning
        // the agreement has not been accepted, so the dialog is shown.
        boolean privacy = !SharedPreferencesUtil.getString(this, "privacy", "0")
                .equals("1");
        if (privacy) {//是否同意了隐私协议
            AgreementDialog agreementDialog = AgreementDialog.newInstance();
            agreementDialog.show(getSupportFragmentManager(), "privacy");
        }

        // Preloads four GIFs into Glide's cache with the application context, so the loads are not
        // tied to this activity's lifecycle.
        Glide.with(App.getInstance())
                .asGif()
                .load(R.mipmap.loading_test_question)
                .preload();
        Glide.with(App.getInstance())
                .asGif()
                .load(R.mipmap.loading_land_web)
                .preload();

        Glide.with(App.getInstance())
                .asGif()
                .load(R.mipmap.countdown)
                .preload();
        Glide.with(App.getInstance())
                .asGif()
                .load(R.mipmap.tolesson)
                .preload();
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        if (intent == null) return;
        boolean isRestart = intent.getBooleanExtra("restartApp", false);
        // A restart request finishes this screen and opens GuideActivity. The refresh handling
        // below still runs afterwards.
        if (isRestart) {
            finish();
            Intent intentGuide = new Intent(this, GuideActivity.class);
            startActivity(intentGuide);
        }
        String refreshFlag = intent.getStringExtra("refresh_flag");
        boolean isRefreshFromFragment = intent.getBooleanExtra("refresh_from_fragment", false);
        // Any non-empty flag first switches to the first page. "1" refreshes all home content and
        // "2" only the lesson part; other values only switch the page. Event 1008 is sent only
        // when the refresh came from a fragment.
        if (!TextUtils.isEmpty(refreshFlag)) {
            viewPager.setCurrentItem(0, true);
            switch (refreshFlag) {
                case "1": {
                    if (homeFragment != null) {
                        homeFragment.refreshAll();
                    }
                    if (isRefreshFromFragment) //刷新来自碎片
                        EventBusUtil.sendEvent(new Event(1008, true));
                }
                break;

                case "2": {
                    if (homeFragment != null) {
                        homeFragment.refreshHomeLesson();
                    }
                    if (isRefreshFromFragment) //刷新来自碎片
                        EventBusUtil.sendEvent(new Event(1008, true));
                }
                break;
            }
        }
    }

    /**
     * Edits the given list in place and returns the same list, so the caller's list must be
     * mutable (Gson gives an ArrayList). Example: orders [1,2,3,4] become [1,2,4], and the order-2
     * entry's URL is replaced with "course-index.html".
     */
    private List<AppMenuBean> filterAppMenu(List<AppMenuBean> beans) {
        Iterator<AppMenuBean> iterator = beans.iterator();
        while (iterator.hasNext()) {
            AppMenuBean appMenuBean = iterator.next();
            if (appMenuBean.getMenuOrder() == 3) {
                iterator.remove();
            }
            if (appMenuBean.getMenuOrder() == 2) {
                appMenuBean.setUrl("course-index.html");
            }
        }
        return beans;
    }

    /**
     * Posts appType "0" and the helper's publicPlatform to the version endpoint on the io thread.
     * It emits the Version first, then the menu list only if no tabs exist yet.
     */
    private void checkUpdate() {
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            try {
                List<NameValuePair> params = new ArrayList<>();
                NameValuePair publicPlatform = new BasicNameValuePair("appType", "0");
                NameValuePair version = new BasicNameValuePair("publicPlatform", For360AppHelper.getInstance().getPublicPlatform());
                params.add(publicPlatform);
                params.add(version);
                //CHECK UPDATE
                LandServer ls = new LandServer();
                Response response = ls.doPost(HttpUtil.URL_BASE_API + "version/getVersionInfo", params, this, null);
                // A missing response or body raises an error only while the subscription is still
                // live. Otherwise nothing is emitted.
                if (response != null && response.body() != null) {
                    JSONObject jsr = new JSONObject(response.body().string());
                    JSONArray jsonArray = jsr.optJSONArray("versionList");
                    // Only the first entry of versionList is used. A missing or empty array throws
                    // here, and the catch turns that into onError.
                    JSONObject json = (JSONObject) jsonArray.get(0);
                    final Version version1 = new GsonBuilder().create().fromJson(json.toString(), Version.class);
                    String appMenuJsonData = jsr.optString("appMenuSetList");

                    //Tab数据缓存
                    KeyValueCache.cacheTabMenu(appMenuJsonData);
                    For360AppHelper.getInstance().resetTabCache();
                    // The version goes out before the menu, so the update dialog is attempted even
                    // when the menu later proves empty.
                    emitter.onNext(version1);

                    // Tabs already built from the cache are kept for this session. The server menu
                    // only takes effect on the next launch.
                    if (appMenuBeans != null && appMenuBeans.size() != 0) return;
                    Type type = new TypeToken<ArrayList<AppMenuBean>>() {
                    }.getType();
                    List<AppMenuBean> temp = new Gson().fromJson(appMenuJsonData, type);
                    appMenuBeans = temp;
                    // A null or empty menu ends in onError, which shows the network dialog.
                    if (appMenuBeans == null || appMenuBeans.isEmpty()) {
                        emitter.onError(new RuntimeException());
                        return;
                    }
                    emitter.onNext(appMenuBeans);
                } else {
                    if (mDisposable != null && !mDisposable.isDisposed())
                        emitter.onError(new Throwable());
                }
            } catch (Exception e) {
                emitter.onError(e);
            } finally {
                // Runs on every path. After onError the emitter is already terminated, so this
                // completion has no further effect.
                emitter.onComplete();
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emitted item posts TabDataEvent(true), so a reply that carries both
                        // the version and the menu posts it twice.
                        if (o == null) return;
                        if (o instanceof Version) {
                            Version version1 = (Version) o;
                            doVersionUpdate(version1);
                        }
                        if (o instanceof ArrayList) {
                            ArrayList<AppMenuBean> tempTabMenus = (ArrayList<AppMenuBean>) o;
                            initViews(tempTabMenus);
                        }
                        EventBus.getDefault().post(new TabDataEvent(true));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors arriving while the screen is finishing are dropped. Otherwise
                        // listeners get TabDataEvent(false), and the dialog appears only if the
                        // subscription is still live. Its button finishes the activity.
                        if (isFinishing()) return;
                        EventBus.getDefault().post(new TabDataEvent(false));

                        if (mDisposable != null && !mDisposable.isDisposed()) {
                            new QMUIDialog.MessageDialogBuilder(MainActivity.this)
                                    .setTitle("提示")
                                    .setCancelable(true)
                                    .setCanceledOnTouchOutside(false)
                                    .setMessage("当前网络异常，请尝试重新打开APP")
                                    .addAction("确定", (dialog, which) -> {
                                        finish();
                                    }).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Compares the installed versionCode with two server numbers. Example with installed 10:
     * lastVersionCount 12 gives a forced dialog; lastVersionCount 9 with versionCount 11 gives an
     * optional one; both at or below 10 give none. mAdUrl is stored before the comparison either
     * way.
     */
    private void doVersionUpdate(Version version1) {
        if (this.isFinishing()) return;
        Boolean show = false;
        mAdUrl=version1.getAdUrl();
        if (version1.getLastVersionCount() > getVersionCode(this)) {
            show = true;
            isForce = true;
        } else if (version1.getVersionCount() > getVersionCode(this)) {
            show = true;
        }
        if (show) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle(getString(R.string.tips_customDialog))
                    .setCancelable(!isForce)
                    .setOnKeyListenerEnable(true)
                    .setMessage(version1.getContent())
                    .setPositiveButton(getString(R.string.update_customDialog), new DialogInterface.OnClickListener() {
                        // Opens versionLink with ACTION_VIEW and finishes this screen, for both
                        // forced and optional updates.
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(version1.getVersionLink());
                            intent.setData(content_url);
                            startActivity(intent);
                            finish();
                        }
                    });
            if (!isForce) {
                builder.setNegativeButton(getString(R.string.cancel_customDialog),
                        (dialog, which) -> dialog.dismiss());
            }
            CustomDialog updateDialog = builder.create();
            updateDialog.show();
        }
    }

    /**
     * Returns the int versionCode of this package, or 0 when the package lookup fails. In that
     * case any positive server number triggers the dialog.
     */
    private int getVersionCode(Context version) {
        try {
            PackageInfo packageInfo = version.getPackageManager().getPackageInfo(
                    version.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Filters the menu in place, then adds one tab item and one page for each entry with order 1,
     * 2 or 4; an order outside 1–4 adds neither. Clearing fragmentList keeps a rebuild from
     * duplicating pages, and an offscreen limit equal to the tab count keeps every page alive.
     */
    private void initViews(final List<AppMenuBean> appMenuBeans) {
        filterAppMenu(appMenuBeans);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(appMenuBeans.size());
        tab = findViewById(R.id.tab);
        PageNavigationView.CustomBuilder builder = tab.custom();
        fragmentList.clear();
        for (int i = 0; i < appMenuBeans.size(); i++) {
            AppMenuBean bean = appMenuBeans.get(i);
            switch (bean.getMenuOrder()) {
                case 1: {
                    builder.addItem(createItem(R.mipmap.icon_tab_home,
                            R.mipmap.icon_tab_home_y, bean.getMenuName()));
                    homeFragment = new FragmentHome();
                    fragmentList.add(homeFragment);
                }
                break;

                case 2: {
                    builder.addItem(createItem(R.mipmap.icon_tab_me_class,
                            R.mipmap.icon_tab_me_class_y, bean.getMenuName()));
                    // The course page stays blank. Selecting its tab opens a separate web activity
                    // instead.
                    WebPageFragment webPageFragment = WebPageFragment.newInstance("about:blank", "", null, 1);
                    fragmentList.add(webPageFragment);
                }
                break;

                case 3: {
                    builder.addItem(createItem(R.mipmap.icon_tab_learn_report,
                            R.mipmap.icon_tab_learn_report_y, bean.getMenuName()));
                    WebPageFragment webPageFragment = WebPageFragment.newInstance(HttpUtil.URL_BASE_H5 + bean.getUrl(), mAdUrl, getIntent(), 2);
                    fragmentList.add(webPageFragment);
                }
                break;

                case 4: {
                    builder.addItem(createItem(R.mipmap.icon_tab_me,
                            R.mipmap.icon_tab_me_y, bean.getMenuName()));
                    Log.e("我的地址", HttpUtil.URL_BASE_H5 + bean.getUrl());
                    // The personal-page tab loads the H5 base plus the menu URL, with the ad URL
                    // and no intent.
                    WebPageFragment webPageFragment = WebPageFragment.newInstance(HttpUtil.URL_BASE_H5 + bean.getUrl(), mAdUrl, null, 3);
                    fragmentList.add(webPageFragment);
                }
                break;
            }
        }
        navigationController = builder.build();
        myViewPagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(myViewPagerAdapter);
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // The menu entry is looked up by tab position. With no token, the course tab
                // (order 2) opens login. Otherwise it launches the course page in its own
                // activity, marks the tab invalid and snaps the pager back to the previous tab.
                AppMenuBean appMenuBean = appMenuBeans.get(index);
                int tabType = appMenuBean.getMenuOrder();
                if (tabType == 2) {
                    if (TextUtils.isEmpty(For360AppHelper.getInstance().get360Token())) {
                        gotoLoginPage();
                    } else {
                        Intent intent = new Intent(MainActivity.this, MyWebViewActivity.class);
                        intent.putExtra("url", HttpUtil.URL_BASE_H5 + "course-index.html");
                        intent.putExtra("showLessonLoading", true);
                        startActivity(intent);
                        isCurrentTabIsInvalid = true;
                        viewPager.setCurrentItem(old, false);
                    }
                } else {
                    // Other tabs switch on position rather than order. Position 0 asks for the
                    // level info only when none is cached, then shares the login check with
                    // positions 1–3, which runs only on WebPageFragment pages.
                    switch (index) {
                        case 0: {
                            if (TextUtils.isEmpty(KeyValueCache.getStuLevelInfo())) {//如果缓存不为空，则代表已经设置过信息则不需要再次请求
                                if (homeFragment != null)
                                    homeFragment.getStuServiceLevelInfo();
                            }
                        }
                        // fall through: the login check also applies to the first tab
                        case 1:
                        case 2:
                        case 3: {//H5页面进行登录状态回调检测
                            Fragment fragment = fragmentList.get(index);
                            if (fragment instanceof WebPageFragment) {
                                ((WebPageFragment) fragment).javascriptCallBack("checkIsLogin");
                            }
                        }
                        break;
                    }
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        // The pager is linked only after the listener is attached, so selections made through the
        // pager also reach onSelected.
        navigationController.setupWithViewPager(viewPager);
    }

    /**
     * Opens the login H5 page in MyWebViewActivity on top of this screen without finishing it.
     */
    private void gotoLoginPage() {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra("url", HttpUtil.URL_BASE_H5 + "login.html");
        startActivity(intent);
    }

    /**
     * Removes the splash and hides its container. The finally block runs even if the removal
     * throws, so the service-level request and the guide check always happen.
     */
    @Override
    public void hideSplashFragment() {
        try {
            if (splashFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(splashFragment).commitAllowingStateLoss();
                splashFragment = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            frameLayout.setVisibility(View.GONE);

            if (homeFragment != null) {
                homeFragment.getStuServiceLevelInfo();//获取服务信息
            }
            // On first open the same container is shown again, now holding GuideFragment. The flag
            // is not written here, so it stays true until other code changes it.
            boolean isFirstOpen = SharedPreferencesUtil.getBoolean(this, "isFirstOpen", true);
            if (isFirstOpen) {
                frameLayout.setVisibility(View.VISIBLE);
                GuideFragment guideFragment = GuideFragment.newInstance();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.fl_guide_frament, guideFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns to the first tab after the course activity was opened, and also whenever no
        // token is stored. The helper's media player and the background music are stopped every
        // time the screen comes back.
        if (isCurrentTabIsInvalid) {
            viewPager.setCurrentItem(0, false);
            isCurrentTabIsInvalid = false;
        }
        if (TextUtils.isEmpty(KeyValueCache.getToken()) && viewPager != null)
            viewPager.setCurrentItem(0, false);
        if (For360AppHelper.getInstance().getMediaPlayer() != null) {
            For360AppHelper.getInstance().getMediaPlayer().onStop();
            For360AppHelper.getInstance().getMediaPlayer().onRelease();
        }
        BackgroundMusic.getInstance(App.getInstance()).stopBackgroundMusic();
        Log.e("当前登录信息", For360AppHelper.getInstance().getUserInfo() + "");

    }

    /**
     * Builds a standard tab item with fixed ARGB colors for the default and checked text.
     */
    private BaseTabItem createItem(int drawable, int selectDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, selectDrawable, text);
        mainTab.setTextDefaultColor(0xFF333333);
        mainTab.setTextCheckedColor(0xFFFB7F03);
        return mainTab;
    }

    /**
     * Same as createItem but builds a round tab item with its own colors.
     */
    private BaseTabItem createRoundItem(int drawable, int selectDrawable, String text) {
        SpecialTabRound mainTab = new SpecialTabRound(this);
        mainTab.initialize(drawable, selectDrawable, text);
        mainTab.setTextDefaultColor(Color.GRAY);
        mainTab.setTextCheckedColor(0xFFFE0000);
        return mainTab;
    }

    @Override
    public void onBackPressed() {
        // The current page may consume the back press first. The cast assumes every page is a
        // BaseFragment.
        if (myViewPagerAdapter != null && viewPager != null) {
            BaseFragment fragment = (BaseFragment) myViewPagerAdapter.getItem(viewPager.getCurrentItem());
            if (fragment.onBackPressed()) {
                return;
            }
        }
        // From any other page, back returns to the first page instead of leaving.
        if (viewPager != null && viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0, false);
            return;
        }
        // Double press to exit. Example: a press at t=0 shows the toast and sets exitTime. A press
        // at 1500 ms exits; a press at 2500 ms shows the toast again. Because exitTime starts at
        // 0, the first press always shows the toast.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Receives EventBus events on the main thread. 1002 and 1005 are handled identically: toast
     * the string data, reset the helper's info and open login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event == null) return;
        switch (event.getCode()) {
            case 1002:
                ToastUtil.showToastMsg((String) event.getData());
                For360AppHelper.getInstance().resetInfo();
                gotoLoginPage();
                break;

            case 1005:
                ToastUtil.showToastMsg((String) event.getData());
                For360AppHelper.getInstance().resetInfo();
                gotoLoginPage();
                break;

            case 1007:
                // Repeats the audition-member check 100 ms later, opening the invite page if it
                // now applies.
                HandleUtils.sUiHandler.postDelayed(() -> {
                    if (For360AppHelper.getInstance().isAuditionUser()) {//是否是体验会员
                        String inviteUrl = UrlManger.getFor360H5Url() + "invite_course.html";
                        For360AppHelper.getInstance().gotoH5PageNoToolbar(this, inviteUrl);
                    }
                }, 100L);
                break;

            case 1009:
                // Switches the pager to its second page with animation.
                viewPager.setCurrentItem(1, true);
                break;

            case 2001:
                For360AppHelper.getInstance().recordAudio(this);
                break;

            case 2002:
                gotoLoginPage();
                // Opens login, then after 1000 ms hides the container and removes the guide only
                // if a GuideFragment is what the container holds.
                HandleUtils.sUiHandler.postDelayed(() -> {
                    frameLayout.setVisibility(View.GONE);
                    Fragment guideFragment = getSupportFragmentManager().findFragmentById(R.id.fl_guide_frament);
                    if (guideFragment instanceof GuideFragment) {
                        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                        transaction.remove(guideFragment).commitAllowingStateLoss();
                    }
                }, 1000L);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending request keeps its callbacks from reaching a destroyed screen.
        // Clearing isLive marks the screen as gone.
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
        isLive = false;
        super.onDestroy();
    }
}
