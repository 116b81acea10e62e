/*
 * Builds the home screen of the training app and its side drawer, and keeps them filled from
 * several repository calls. Each request is subscribed on the io scheduler and delivered on the
 * main thread, and its results are written into views through the shared binding objects.
 * initBinding inflates the layout and starts the first home load. initView reads binding, so it
 * depends on initBinding having run first; it also sets up the drawer header that the amount
 * callback later fills. Clicks arrive through the Presenter onClick and the drawer list listener,
 * and most of them first check the network. onResume reloads the data only after one home load has
 * succeeded.
 */
package com.pelvilin.android.phoneapp.business.main;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityTrainingMainBinding;
import cn.calmeria.foreign.databinding.LayoutHeaderBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView;
import com.pelvilin.android.phoneapp.base.ui.widget.RadarView;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.login.InvitationCodeActivity;
import com.pelvilin.android.phoneapp.business.login.LoginActivity;
import com.pelvilin.android.phoneapp.business.login.QuestionnaireActivity;
import com.pelvilin.android.phoneapp.business.main.activities.AboutUsActivity;
import com.pelvilin.android.phoneapp.business.main.activities.ActivitysWebViewActivity;
import com.pelvilin.android.phoneapp.business.main.activities.DataAnalysisActivity;
import com.pelvilin.android.phoneapp.business.main.activities.MyMessageActivity;
import com.pelvilin.android.phoneapp.business.main.activities.MyRecordActivity;
import com.pelvilin.android.phoneapp.business.main.activities.PhoneticActivity;
import com.pelvilin.android.phoneapp.business.main.activities.SettingsActivity;
import com.pelvilin.android.phoneapp.business.main.activities.SyntaxBookActivity;
import com.pelvilin.android.phoneapp.business.main.activities.WordsBookActivity;
import com.pelvilin.android.phoneapp.business.main.adapter.HomeActivityAdapter;
import com.pelvilin.android.phoneapp.business.main.adapter.MenuItemAdapter;
import com.pelvilin.android.phoneapp.business.main.vm.HomeDrawLayoutVm;
import com.pelvilin.android.phoneapp.business.main.vm.HomeIndexVm;
import com.pelvilin.android.phoneapp.business.main.vm.UserLevel;
import com.pelvilin.android.phoneapp.business.versionUpdate.VersionUpdater;
import com.pelvilin.android.phoneapp.business.voiceprogress.VoiceProgressActivity;
import com.pelvilin.android.phoneapp.models.PageList;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.TestVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.CurrentSectionVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo;
import com.pelvilin.android.phoneapp.models.vos.main.GetAmountBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.FastBlurUtils;
import com.pelvilin.android.phoneapp.utils.LayoutParamerUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NetworkUtil;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.raltanex.App;
import com.raltanex.util.ActivityManagerUtils;
import com.xs.utils.NetWorkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself as the click listener, both on the layout binding and on the
 * drawer header avatar, so a single onClick switch handles all of those views.
 */
public class MainTrainingActivity extends BaseActivity implements Presenter {

    /**
     * Assigned in initBinding. Every other method reaches its views through it, so none of them
     * may run before initBinding.
     */
    private ActivityTrainingMainBinding binding;
    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always counts as more than 2000 ms ago and shows the toast.
     */
    private long exitTime;
    /**
     * Becomes true only inside a successful home callback. While it is false, onResume does not
     * reload, so the first screen relies on the load started in initBinding.
     */
    private boolean isHomeLoading;
    /**
     * Created in initDrawLayout. setDrawerLayoutData and the amount callback both write to it.
     */
    private LayoutHeaderBinding layoutHeaderBinding;
    /**
     * Created on the first non-empty activity list and reused on every later reload.
     */
    private HomeActivityAdapter homeActivityAdapter;
    /**
     * Id of the last fetched current section, passed on to the course screen.
     */
    private int sectionId;

    /**
     * This view and the three progress bars below are looked up on the first setRadarViewData call
     * and then cached.
     */
    private RadarView radarView;

    private HorProgressView vocabularyPro;
    private HorProgressView voicePro;
    private HorProgressView syntaxPro;

    /**
     * Stays null until initDrawLayout runs; the amount callback checks for that before using it.
     */
    private MenuItemAdapter menuItemAdapter;

    /**
     * The status bar setup runs before the base onCreate. The share image request starts here with
     * the id held in UserInfo, and it does not wait for the network check made in initBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        super.onCreate(savedInstanceState);
        LogUtils.logMe999("onCreate  Main");
        loadShareImg(UserInfo.shareImgId);
    }

    /**
     * Sets the layout and the click listener, fires a list request whose result is only logged,
     * then either shows the offline panel or starts loading.
     */
    @Override
    protected void initBinding() {
        //绑定视图
        binding = DataBindingUtil.setContentView(this, R.layout.activity_training_main);
        binding.setListener(this);

        AppRepository.getUserRepository().getTestList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<PageList<TestVo>>() {
                    @Override
                    public void onNext(PageList<TestVo> testVoPageList) {
                        LogUtils.logMe("testVoPageList:" + testVoPageList);
                    }
                });

        // When offline, the scrolling content is hidden and the refresh panel is shown. A refresh
        // click does nothing until the device is connected, and then it swaps the panels back and
        // loads. The version check is not run on that path.
        if (!NetworkUtil.isConnected(this)) {
            binding.homeScrollView.setVisibility(View.GONE);
            binding.homeContentLayout.setVisibility(View.VISIBLE);
            binding.btnRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtil.isConnected(MainTrainingActivity.this)) {
                        binding.homeScrollView.setVisibility(View.VISIBLE);
                        binding.homeContentLayout.setVisibility(View.GONE);
                        loadHomeData();
                    }
                }
            });
        } else {
            loadHomeData();
            VersionUpdater versionUpdater = new VersionUpdater(this);
            versionUpdater.doVersionUpdate();
        }
    }

    /**
     * Reached from initBinding, from the refresh button and from onResume. Without a connection it
     * only shows a toast, and no dialog or request is started.
     */
    public void loadHomeData() {
        if (!NetWorkUtil.getInstance().isConnected(App.getInstance())) {
            ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
            return;
        }
        DialogUtils.showLoadingDialog(this, "首页数据加载中...");
        AppRepository.getHomeIndexRepository().getHomeIndex()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<HomeIndexVo>() {
                    @Override
                    public void onNext(HomeIndexVo homeIndexVo) {
                        // The flag is set before the invitation check, so onResume reloads from
                        // then on even on the path that finishes this screen.
                        isHomeLoading = true;
                        DialogUtils.closeLoadingDialog();

                        // All three parts must hold: a learn record, an account inside it, and the
                        // account asking for a code. In that case the invitation screen opens with
                        // fromLogin false, this activity finishes, and nothing below is filled.
                        boolean needBindInvitationCode = homeIndexVo.getLearnRecordVO() != null
                                && homeIndexVo.getLearnRecordVO().getAccount() != null
                                && homeIndexVo.getLearnRecordVO().getAccount().needBindInvitationCode();
                        if (needBindInvitationCode) {
                            Intent intent = new Intent(MainTrainingActivity.this, InvitationCodeActivity.class);
                            intent.putExtra("fromLogin", false);
                            startActivity(intent);
                            finish();
                            return;
                        }

                        HomeIndexVo.WeekAbilityVo weekAbilityVo = homeIndexVo.getWeekAbilityVO();
                        List<HomeIndexVo.ActivityItemVo> activityItemVos = homeIndexVo.getActivityList();
                        HomeIndexVo.LearnRecordVo learnRecordVo = homeIndexVo.getLearnRecordVO();

                        // The whole response goes through HomeIndexVm for the layout bindings,
                        // whatever parts of it are null.
                        binding.setVm(HomeIndexVm.transform(homeIndexVo));

                        // Each section below is updated only when its data is present. A null or
                        // empty part leaves that section as it was from the previous load.
                        if (weekAbilityVo != null) {
                            setRadarViewData(weekAbilityVo);
                        }
                        if (activityItemVos != null && activityItemVos.size() > 0) {
                            setActivityAdapter(homeIndexVo.getActivityList());
                        }
                        if (learnRecordVo != null && learnRecordVo.getAccount() != null) {
                            setMyCourse(learnRecordVo);
                            setHeaderBg(learnRecordVo.getAccount().getAvatar());
                            setDrawerLayoutData(learnRecordVo.getAccount());
                            setAverageTime(learnRecordVo.getAvgLearnDuration());
                            // The user info in UserInfo is refreshed only after the views have
                            // been filled, and only when an account is present.
                            UserInfo.parseUserInfo(learnRecordVo);
                        }

                    }

                    // The dialog is closed and the error text is shown. isHomeLoading is not
                    // changed, so if the first load fails, onResume will not retry it.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.loge("首页数据获取失败：" + e.getMessage());
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });


    }

    /**
     * 平均学习时间
     */
    private void setAverageTime(int avgLearnDuration) {
        // The int duration is widened to long and turned into text by
        // DateUtil.formatHourToMinuteStr.
        binding.tvHomeAverageTime.setText(DateUtil.formatHourToMinuteStr((long) avgLearnDuration));
    }

    /**
     * 我的课程
     */
    private void setMyCourse(HomeIndexVo.LearnRecordVo learnRecordVo) {
        // A course id of 0 means no course has been chosen. Only the custom-course button is shown
        // then, and the re-customize link becomes INVISIBLE, so it keeps its space. Any other id
        // shows its title from CourseNameType along with the start and re-customize controls.
        boolean needSelectCourse = learnRecordVo.getAccount().getCourseId() == 0;
        if (needSelectCourse) {
            binding.btnStartNow.setVisibility(View.GONE);
            binding.tvAnewCustomization.setVisibility(View.INVISIBLE);
            binding.btnCustomCourse.setVisibility(View.VISIBLE);
        } else {
            binding.tvCourseName.setText(CourseNameType.getCourseTitle(learnRecordVo.getAccount().getCourseId()));
            binding.btnStartNow.setVisibility(View.VISIBLE);
            binding.tvAnewCustomization.setVisibility(View.VISIBLE);
            binding.btnCustomCourse.setVisibility(View.GONE);
        }
    }

    /**
     * 设置活动列表数据
     */
    private void setActivityAdapter(List<HomeIndexVo.ActivityItemVo> activityItemVos) {
        // The adapter is kept across reloads, but a new layout manager is built and set on every
        // call.
        if (homeActivityAdapter == null) {
            homeActivityAdapter = new HomeActivityAdapter();
        }

        // Vertical scrolling is turned off in the manager and the list is made non-focusable, so
        // the list does not scroll on its own.
        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setCanScrollVertivally(false);
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setFocusable(false);
        binding.recycleView.setAdapter(homeActivityAdapter);
        homeActivityAdapter.setNewData(activityItemVos);
        // The clicked item is read from the adapter data at that position. Only items with a
        // non-empty URL open the web view, with the URL in the "activityUrl" extra;
        // TextUtils.isEmpty also treats a null URL as empty, so such items are ignored.
        homeActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeIndexVo.ActivityItemVo activityItemVo = (HomeIndexVo.ActivityItemVo) adapter.getData().get(position);
                if (!TextUtils.isEmpty(activityItemVo.getUrl())) {
                    Intent intent = new Intent(MainTrainingActivity.this, ActivitysWebViewActivity.class);
                    intent.putExtra("activityUrl", activityItemVo.getUrl());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Turns the weekly ability scores into percentages of their totals: four for the radar view
     * and three for the progress bars. Each value goes through String.valueOf and
     * Float.parseFloat, so any value whose text is not a number would throw NumberFormatException.
     */
    private void setRadarViewData(HomeIndexVo.WeekAbilityVo weekAbilityVo) {

        float hearingPro, writingPro, readingPro, spokenPro;

        if (radarView == null) {
            radarView = (RadarView) findViewById(R.id.radar_view);
        }

        if (vocabularyPro == null) {
            vocabularyPro = (HorProgressView) findViewById(R.id.progress_bar_voc);
        }

        if (voicePro == null) {
            voicePro = (HorProgressView) findViewById(R.id.progress_bar_voice);
        }

        if (syntaxPro == null) {
            syntaxPro = (HorProgressView) findViewById(R.id.progress_bar_syntax);
        }

        if (weekAbilityVo != null) {
            // A zero total skips the radar update, which avoids NaN or infinite values, and the
            // radar keeps its previous points. Example: hearing 30 with a total of 120 gives 30 /
            // 120 * 100 = 25.
            if (Float.parseFloat(String.valueOf(weekAbilityVo.getTotalActualAbility())) != 0f) {
                hearingPro = Float.parseFloat(String.valueOf(weekAbilityVo.getHearing())) / Float.parseFloat(String.valueOf(weekAbilityVo.getTotalActualAbility())) * 100f;
                writingPro = Float.parseFloat(String.valueOf(weekAbilityVo.getWriting())) / Float.parseFloat(String.valueOf(weekAbilityVo.getTotalActualAbility())) * 100f;
                readingPro = Float.parseFloat(String.valueOf(weekAbilityVo.getReading())) / Float.parseFloat(String.valueOf(weekAbilityVo.getTotalActualAbility())) * 100f;
                spokenPro = Float.parseFloat(String.valueOf(weekAbilityVo.getSpoken())) / Float.parseFloat(String.valueOf(weekAbilityVo.getTotalActualAbility())) * 100f;
                radarView.setPoints(hearingPro, writingPro, readingPro, spokenPro);
            }

            // Same guard for the core total. Example: vocabulary 45 out of 60 gives 75.0, which
            // DisplayUtil.getInt turns into the int the progress bar takes.
            if (Float.parseFloat(String.valueOf(weekAbilityVo.getTotalKernelAbility())) != 0f) {
                float vocabulary, voice, syntax;

                vocabulary = Float.parseFloat(String.valueOf(weekAbilityVo.getVocabulary())) / Float.parseFloat(String.valueOf(weekAbilityVo.getTotalKernelAbility())) * 100f;
                voice = Float.parseFloat(String.valueOf(weekAbilityVo.getVoice())) / Float.parseFloat(String.valueOf(weekAbilityVo.getTotalKernelAbility())) * 100f;
                syntax = Float.parseFloat(String.valueOf(weekAbilityVo.getSyntax())) / Float.parseFloat(String.valueOf(weekAbilityVo.getTotalKernelAbility())) * 100f;

                vocabularyPro.setProgress(DisplayUtil.getInt(vocabulary));
                voicePro.setProgress(DisplayUtil.getInt(voice));
                syntaxPro.setProgress(DisplayUtil.getInt(syntax));
            }

        }
    }

    public Uri getUriFromDrawableRes(Context context, int id) {
        Resources resources = context.getResources();

        String path = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(id) + '/' +
                resources.getResourceTypeName(id) + '/' +
                resources.getResourceEntryName(id);
        return Uri.parse(path);
    }

    /**
     * Sets up the drawer header and adapter, then the item listener, then asks for the drawer
     * counts. The token is logged only as "***" or as empty, which shows whether one exists
     * without revealing it.
     */
    @Override
    protected void initView() {
        LogUtils.logMe("main   TOKEN：" + (TextUtils.isEmpty(KeyValueCache.getToken()) ? "" : "***"));
        initDrawLayout();
        setUpDrawerListener();
        getAmountFun(KeyValueCache.getToken());

        //测试代码
        LayoutParamerUtils.getViewObserver(binding.drawerLayout, new LayoutParamerUtils.ViewObserverListener() {
            @Override
            public void onViewObserverResult() {
                LogUtils.logMe("宽：" + binding.drawerLayout.getWidth() + ",高：" + binding.drawerLayout.getHeight() + ", 密度：" + DisplayUtil.getDensity(MainTrainingActivity.this));
            }
        });
    }

    /**
     * The work is posted to the header view's queue, so the width and height used for the crop are
     * read later, after the view has had a chance to be laid out. A failed load only calls super,
     * so the old background stays.
     */
    private void setHeaderBg(final String imgUrl) {
        binding.linearLayoutHeadBg.post(new Runnable() {
            @Override
            public void run() {
                RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.bg_heard_default);

                Glide.with(MainTrainingActivity.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is cropped to the header's current size and then blurred with
                        // radius 10 before it becomes the background.
                        Bitmap bitmap = FastBlurUtils.doBlur(BitmapUtils.cropBitmapToCenterCrop(resource, binding.linearLayoutHeadBg.getWidth(), binding.linearLayoutHeadBg.getHeight()), 10, false);

                        Drawable d = BitmapUtils.bitmapToDrawable(bitmap);
                        binding.linearLayoutHeadBg.setBackground(d);
                        // The content layer gets the black_30_trans color only after an image has
                        // loaded, not when the load fails.
                        binding.linearHeadContent.setBackgroundColor(getResources().getColor(com.ixdaro.ai.R.color.black_30_trans));
                    }
                });
            }
        });
    }

    /**
     * The nickname is set on the view directly, in addition to the values bound from
     * HomeDrawLayoutVm.
     */
    private void setDrawerLayoutData(HomeIndexVo.AccountVo accountVo) {
        if (accountVo != null) {
            layoutHeaderBinding.setVm(HomeDrawLayoutVm.transform(accountVo));
            layoutHeaderBinding.tvUserName.setText(accountVo.getNickname());
        }
    }

    /**
     * The header is inflated with the list as parent, for its layout params, but is not attached.
     * It is then added as a ListView header before setAdapter, which older ListView versions
     * require. Being a header, it takes position 0, so the menu entries start at position 1.
     */
    private void initDrawLayout() {
        layoutHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_header, binding.navigationListView, false);

        binding.navigationListView.addHeaderView(layoutHeaderBinding.getRoot());

        menuItemAdapter = new MenuItemAdapter(this);

        binding.navigationListView.setAdapter(menuItemAdapter);

        // Avatar clicks go to onClick, which handles them in the iv_user_head case.
        layoutHeaderBinding.ivUserHead.setOnClickListener(MainTrainingActivity.this);
    }


    /**
     * Maps drawer list positions to screens. Position 0 is the header and falls to default, so it
     * does nothing. Position 1 stays 1 (words book), position 2 becomes 3 (syntax book), and
     * position 7 becomes 8 (about us).
     */
    private void setUpDrawerListener() {
        binding.navigationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View clickView, int position, long id) {
                // Without a connection, no drawer entry opens; only the toast is shown.
                if (!NetWorkUtil.getInstance().isConnected(App.getInstance())) {
                    ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
                    return;
                }

                int showPosition = 0;
                // positions after the first menu item are shifted by one
                if (position > 1) {
                    showPosition = position + 1;
                } else {
                    showPosition = position;
                }

                switch (showPosition) {
                    case 1://单词本
                        startActivity(new Intent(MainTrainingActivity.this, WordsBookActivity.class));
                        break;
                    case 2://国际音标
                        startActivity(new Intent(MainTrainingActivity.this, PhoneticActivity.class));
                        break;
                    case 3://语法本
                        startActivity(new Intent(MainTrainingActivity.this, SyntaxBookActivity.class));
                        break;
                    case 4://学习报告
                        startActivity(new Intent(MainTrainingActivity.this, MyRecordActivity.class));
                        break;
                    case 5://我的消息
                        startActivity(new Intent(MainTrainingActivity.this, MyMessageActivity.class));
                        break;
                    case 6://数据详解
                        startActivity(new Intent(MainTrainingActivity.this, DataAnalysisActivity.class));
                        break;
                    case 7://设置
                        startActivity(new Intent(MainTrainingActivity.this, SettingsActivity.class));
                        break;
                    case 8://关于我们
                        startActivity(new Intent(MainTrainingActivity.this, AboutUsActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This network guard comes before the switch, so every button handled here only shows a
        // toast while offline.
        if (!NetWorkUtil.getInstance().isConnected(App.getInstance())) {
            ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
            return;
        }
        switch (v.getId()) {
            case R.id.btn_week_progress:
            case R.id.tv_week_progress:
                Intent intent = new Intent(getApplicationContext(), VoiceProgressActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_start_now:
            case R.id.tv_start_now:
                loadCurrentSectionData();
                break;
            // Opening the drawer also asks for the counts again, so the menu badges are refreshed
            // each time it is opened.
            case R.id.iv_head_img:
                binding.drawerLayout.openDrawer(Gravity.START);
                getAmountFun(KeyValueCache.getToken());

                break;
            case R.id.iv_user_head:
                // UserInfo.userIsLogin decides whether the avatar leads to settings or to the
                // login screen.
                if (UserInfo.userIsLogin) {
                    startActivity(new Intent(getApplicationContext(), SettingsActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }

                break;
            // Re-customizing and creating a custom course both open the questionnaire.
            case R.id.tv_anew_customization:
                Intent newIntent = new Intent(getApplicationContext(), QuestionnaireActivity.class);
                startActivity(newIntent);
                break;
            case R.id.btn_custom_course:
                //自定义课程
                Intent customIntent = new Intent(getApplicationContext(), QuestionnaireActivity.class);
                startActivity(customIntent);
                break;
            case R.id.tv_check_detail:
                startActivity(new Intent(MainTrainingActivity.this, DataAnalysisActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The first back press closes the drawer if it is open. Otherwise two presses within 2000 ms
     * exit the app. Example: a press at t=10000 with exitTime 0 shows the toast and sets exitTime
     * to 10000; a press at 11500 (a gap of 1500) exits; a press at 12500 instead would show the
     * toast again. Back key-downs always return true, so the base class never receives them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtil.showToastMsg("再按一次退出程序");
                exitTime = System.currentTimeMillis();

            } else {
                ActivityManagerUtils.getInstance().finishAllActivityWithoutClearToken();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // Both refreshes run before super.onResume, and only after one home load has succeeded.
        if (isHomeLoading) {
            loadHomeData();
            getAmountFun(KeyValueCache.getToken());
        }
        super.onResume();
    }

    /**
     * Fetches the current section and opens TodayCourseActivity with its id in the "sectionId"
     * extra. There is no network check here; in this class it is reached only through onClick,
     * which has already checked.
     */
    public void loadCurrentSectionData() {
        DialogUtils.showLoadingDialog(this, "正在为您获取当前章节...");
        AppRepository.getHomeIndexRepository().getCurrentSection()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<CurrentSectionVo>() {
                    @Override
                    public void onNext(CurrentSectionVo currentSectionVo) {
                        DialogUtils.closeLoadingDialog();
                        sectionId = currentSectionVo.getId();
                        Intent intent = new Intent(getApplicationContext(), TodayCourseActivity.class);
                        intent.putExtra("sectionId", sectionId);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.loge("章节获取失败：" + e.getMessage());
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                    }
                });
    }

    /**
     * 5个图标显示
     */
    public void getAmountFun(String token) {
        // Without a connection, the counts and the level label keep their previous values.
        if (!NetWorkUtil.getInstance().isConnected(App.getInstance())) {
            ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
            return;
        }

        AppRepository.getPersonalCenterRepository().getAmount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<GetAmountBean>() {
                    @Override
                    public void onNext(GetAmountBean amountBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getAmount 数据:" + ((amountBean != null) ? amountBean.toString() : ""));
                        // Nothing is updated if the drawer adapter does not exist yet or the
                        // response is null.
                        if (menuItemAdapter != null && amountBean != null) {
                            final Object wordAmount = amountBean.getWordAmount();

                            final Object phoneticSymbolAmount = amountBean.getPhoneticSymbolAmount();

                            final Object syntaxAmount = amountBean.getSyntaxAmount();
                            final Object audioAmount = amountBean.getAudioAmount();

                            GetAmountBean.CourseBean course = amountBean.getCourse();

                            final Object unreadMessageAmount = amountBean.getUnreadMessageAmount();

                            // When the course part is missing, level 0 is passed to UserLevel.
                            int courseId = 0;

                            if (course != null) {
                                courseId = course.getEnglishBasic();
                            }
                            layoutHeaderBinding.tvUserLevel.setText(UserLevel.getUserLevel(courseId));

                            // The four counts go in this order: words, phonetic symbols, syntax,
                            // audio. Each raw value is converted by
                            // NumConvertUtils.getIntValueFromObj before being turned into text.
                            List<String> titles = new ArrayList<>();
                            titles.add("" + NumConvertUtils.getIntValueFromObj(wordAmount));

                            titles.add("" + NumConvertUtils.getIntValueFromObj(phoneticSymbolAmount));

                            titles.add("" + NumConvertUtils.getIntValueFromObj(syntaxAmount));

                            titles.add("" + NumConvertUtils.getIntValueFromObj(audioAmount));

                            // The adapter's flag is true only for a positive unread count; for
                            // example, 3 unread messages gives true, while 0 gives false.
                            if (NumConvertUtils.getIntValueFromObj(unreadMessageAmount) > 0) {
                                menuItemAdapter.updateDrawableIcon(titles, true);
                            } else {
                                menuItemAdapter.updateDrawableIcon(titles, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getAmount  onError 数据:" + e.getMessage());

                    }
                });
    }

    /**
     * The id of the share image goes into UserInfo, and its path goes into the default shared
     * preferences under "shareimg_url". After that the image is requested from Glide with submit,
     * and the returned future is not read.
     */
    private void loadShareImg(long imgId) {
        AppRepository.getHomeIndexRepository().getShareImage(imgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {

                    @Override
                    public void onNext(ShareVo shareVo) {
                        UserInfo.shareImgId = shareVo.getId();
                        PreferenceManager.getDefaultSharedPreferences(MainTrainingActivity.this).edit().putString("shareimg_url", shareVo.getPath()).apply();
                        // Left before the answer came: the path is kept, nothing is loaded.
                        if (isDestroyed()) {
                            return;
                        }
                        Glide.with(MainTrainingActivity.this).load(shareVo.getPath()).submit();
                    }

                    // On failure only the base observer runs, and UserInfo.shareImgId keeps its
                    // old value.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


}
