/*
 * Drives the home training screen. It inflates a data-bound layout with a locked side drawer,
 * fetches the home index and spreads its parts across the course card, the ability radar, the
 * progress bars, the activity list, the blurred header and the drawer header. Each onResume
 * refetches the home index and the drawer counts when a token is cached. Clicks go through onClick
 * and the drawer's item listener, and both stop with a toast when offline. Network results arrive
 * on the main thread through RxJava and write into views that onCreateView and initDrawLayout must
 * already have created.
 */
package com.pelvilin.android.phoneapp.business.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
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
import com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView;
import com.pelvilin.android.phoneapp.base.ui.widget.RadarView;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.common.Presenter;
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
import com.pelvilin.android.phoneapp.business.main.fragment.LazyFragment;
import com.pelvilin.android.phoneapp.business.main.vm.HomeDrawLayoutVm;
import com.pelvilin.android.phoneapp.business.main.vm.HomeIndexVm;
import com.pelvilin.android.phoneapp.business.main.vm.UserLevel;
import com.pelvilin.android.phoneapp.business.voiceprogress.VoiceProgressActivity;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.CurrentSectionVo;
import com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo;
import com.pelvilin.android.phoneapp.models.vos.main.GetAmountBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.FastBlurUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NetworkUtil;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.raltanex.App;
import com.raltanex.activities.MyWebViewActivity;
import com.raltanex.util.HttpUtil;
import com.xs.utils.NetWorkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own Presenter, so the click listener handed to the binding is this fragment's
 * onClick.
 */
public class MainTrainingFragment extends LazyFragment implements Presenter {

    /**
     * Set in onCreateView and used by every later view update, so nothing here may run before the
     * view is created.
     */
    private ActivityTrainingMainBinding binding;

    /**
     * Created in initDrawLayout; getAmountFun checks it for null before pushing menu counts into
     * it.
     */
    private MenuItemAdapter menuItemAdapter;

    private boolean isHomeLoading;

    /**
     * Kept so that setRadarViewData can look up the radar and progress views on demand.
     */
    private View rootView;

    /**
     * Header row of the drawer list, filled by setDrawerLayoutData with the account and by
     * getAmountFun with the user level.
     */
    private LayoutHeaderBinding layoutHeaderBinding;

    /**
     * Found on the first radar update and then reused, so later refreshes skip the view lookups.
     */
    private HorProgressView vocabularyPro, syntaxPro, voicePro;

    private RadarView radarView;

    /**
     * Created once and reused, so each home refresh only swaps its data.
     */
    private HomeActivityAdapter homeActivityAdapter; //首页活动

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_training_main, container, false);
        // Hands this fragment to the layout as the listener whose onClick receives the screen's
        // button taps.
        binding.setListener(this);
        // Runs before rootView is stored; initView and the drawer setup reach views only through
        // the bindings, so that order is fine.
        initView();
        rootView = binding.getRoot();
        return rootView;
    }

    /**
     * Drawer setup comes first so the header binding and menu adapter exist before any network
     * result arrives. When offline at creation, the scroll content is swapped for the placeholder
     * layout that holds the refresh button.
     */
    protected void initView() {
        initDrawLayout();
        setUpDrawerListener();
        if (!NetworkUtil.isConnected(getActivity())) {
            binding.homeScrollView.setVisibility(View.GONE);
            binding.homeContentLayout.setVisibility(View.VISIBLE);
        }
        // Tapping refresh while still offline does nothing; once connected it swaps the content
        // back and reloads the home index.
        binding.btnRefresh.setOnClickListener(v -> {
            if (NetworkUtil.isConnected(getActivity())) { //网络连接上,没有连接上不请求数据
                binding.homeScrollView.setVisibility(View.VISIBLE);
                binding.homeContentLayout.setVisibility(View.GONE);
                loadHomeData();
            }
        });

        QMUIDisplayHelper.dp2px(getActivity(), 10);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the share image once per activity creation, keyed by the id last stored in
        // UserInfo, which loadShareImg then replaces.
        loadShareImg(UserInfo.shareImgId);
    }

    /**
     * Offline calls end with a toast and no request. Otherwise the home index is fetched on the io
     * scheduler and handled on the main thread.
     */
    public void loadHomeData() {
        if (!NetWorkUtil.getInstance().isConnected(App.getInstance())) {
            ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
            return;
        }
        AppRepository.getHomeIndexRepository().getHomeIndex()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<HomeIndexVo>() {
                    @Override
                    public void onNext(HomeIndexVo vo) {
                        isHomeLoading = true;

                        HomeIndexVo.WeekAbilityVo weekAbilityVO = vo.getWeekAbilityVO();
                        List<HomeIndexVo.ActivityItemVo> activityList = vo.getActivityList();
                        HomeIndexVo.LearnRecordVo learnRecordVO = vo.getLearnRecordVO();

                        // The server's avatar and nickname are overwritten with the cached values
                        // before anything reads the account. The bound view model, the header
                        // background, the drawer and UserInfo therefore all see the cached pair.
                        if (learnRecordVO != null && learnRecordVO.getAccount() != null) {
                            String avatar_360 = KeyValueCache.get360Avatar();
                            learnRecordVO.getAccount().setAvatar(avatar_360); //修改为360头像
                            String nickName_360 = KeyValueCache.get360NickName();
                            learnRecordVO.getAccount().setNickname(nickName_360);
                        }

                        // Binds the whole result first; the steps below fill in the parts that
                        // need extra computation or separate widgets.
                        binding.setVm(HomeIndexVm.transform(vo));
                        if (weekAbilityVO != null) {
                            setRadarViewData(weekAbilityVO);
                        }

                        // A null or empty list leaves the activity list with whatever it showed
                        // before.
                        if (activityList != null && activityList.size() > 0) {
                            setActivityAdapter(vo.getActivityList());
                        }

                        // Every step below needs the account, so a result without one updates only
                        // the bound view model, the radar and the activity list.
                        // UserInfo.parseUserInfo comes last and receives the overwritten avatar
                        // and nickname.
                        if (learnRecordVO != null && learnRecordVO.getAccount() != null) {
                            setMyCourse(learnRecordVO);
                            setHeaderBg(learnRecordVO.getAccount().getAvatar());
                            setDrawerLayoutData(learnRecordVO.getAccount());
                            setAverageTime(learnRecordVO.getAvgLearnDuration());
                            UserInfo.parseUserInfo(learnRecordVO);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.loge("首页数据获取失败：" + t.getMessage());
                    }
                });
    }

    /**
     * Receives the average learning duration and shows it in the form
     * DateUtil.formatHourToMinuteStr returns.
     */
    private void setAverageTime(long totalTime) {
        String averageTime = DateUtil.formatHourToMinuteStr(totalTime);
        binding.tvHomeAverageTime.setText(averageTime);
    }

    /**
     * The two branches toggle the same three views in opposite ways, so a refresh after
     * customizing a course switches the card over. The re-customize link becomes INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    private void setMyCourse(HomeIndexVo.LearnRecordVo learnRecordVO) {
        if (learnRecordVO.getAccount().getCourseId() == 0) { //未定制课程
            binding.btnStartNow.setVisibility(View.GONE);
            binding.tvAnewCustomization.setVisibility(View.INVISIBLE);
            binding.btnCustomCourse.setVisibility(View.VISIBLE);
        } else {
            // Any nonzero id is turned into a title through CourseNameType.
            String courseTitle = CourseNameType.getCourseTitle(learnRecordVO.getAccount().getCourseId());
            binding.tvCourseName.setText(courseTitle);
            binding.btnStartNow.setVisibility(View.VISIBLE);
            binding.tvAnewCustomization.setVisibility(View.VISIBLE);
            binding.btnCustomCourse.setVisibility(View.GONE);
        }
    }

    /**
     * A new no-scroll layout manager is attached on every call. The list therefore does not scroll
     * on its own inside the home scroll view. Disabling focus keeps the list from taking focus.
     */
    private void setActivityAdapter(List<HomeIndexVo.ActivityItemVo> activityList) {
        if (homeActivityAdapter == null) {
            homeActivityAdapter = new HomeActivityAdapter();
        }
        NoScrollLinearLayoutManager linearLayoutManager = new NoScrollLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setCanScrollVertivally(false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setFocusable(false);
        binding.recycleView.setAdapter(homeActivityAdapter);
        homeActivityAdapter.setNewData(activityList);
        homeActivityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's current data at the tapped position, so it
                // follows the latest setNewData. Items with a null or empty URL ignore the tap.
                HomeIndexVo.ActivityItemVo itemVo = (HomeIndexVo.ActivityItemVo) adapter.getData().get(position);
                if (!TextUtils.isEmpty(itemVo.getUrl())) {
                    Intent intent = new Intent(getActivity(), ActivitysWebViewActivity.class);
                    intent.putExtra("activityUrl", itemVo.getUrl());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Looks the four widgets up through rootView on the first call and caches them in fields.
     */
    private void setRadarViewData(HomeIndexVo.WeekAbilityVo vo) {
        if (radarView == null) {
            radarView = rootView.findViewById(R.id.radar_view);
        }

        if (vocabularyPro == null) {
            vocabularyPro = rootView.findViewById(R.id.progress_bar_voc);
        }

        if (voicePro == null) {
            voicePro = rootView.findViewById(R.id.progress_bar_voice);
        }

        if (syntaxPro == null) {
            syntaxPro = rootView.findViewById(R.id.progress_bar_syntax);
        }

        // Each score is divided by its total and multiplied by 100. For example, hearing 30 with a
        // total actual ability of 120 gives 25.0. The String.valueOf and parseFloat round trip
        // turns whatever number the getters return into a float. A zero total skips its whole
        // block, so the radar or the bars keep their earlier values.
        if (vo != null) {
            if (Float.parseFloat(String.valueOf(vo.getTotalActualAbility())) != 0) {
                float percentHearing = Float.parseFloat(String.valueOf(vo.getHearing())) / Float.parseFloat(String.valueOf(vo.getTotalActualAbility())) * 100;
                float percentWriting = Float.parseFloat(String.valueOf(vo.getWriting())) / Float.parseFloat(String.valueOf(vo.getTotalActualAbility())) * 100;
                float percentReading = Float.parseFloat(String.valueOf(vo.getReading())) / Float.parseFloat(String.valueOf(vo.getTotalActualAbility())) * 100;
                float percentSpoken = Float.parseFloat(String.valueOf(vo.getSpoken())) / Float.parseFloat(String.valueOf(vo.getTotalActualAbility())) * 100;
                // The radar takes its four points in the order hearing, writing, reading, spoken.
                radarView.setPoints(percentHearing, percentWriting, percentReading, percentSpoken);
            }

            if (Float.parseFloat(String.valueOf(vo.getTotalKernelAbility())) != 0) {
                // Same ratio for the kernel skills. For example, vocabulary 45 out of a kernel
                // total of 150 gives 30.0, which DisplayUtil.getInt turns into the bar's integer
                // progress.
                float vocabulary = Float.parseFloat(String.valueOf(vo.getVocabulary())) / Float.parseFloat(String.valueOf(vo.getTotalKernelAbility())) * 100;
                float voice = Float.parseFloat(String.valueOf(vo.getVoice())) / Float.parseFloat(String.valueOf(vo.getTotalKernelAbility())) * 100;
                float syntax = Float.parseFloat(String.valueOf(vo.getSyntax())) / Float.parseFloat(String.valueOf(vo.getTotalKernelAbility())) * 100;
                vocabularyPro.setProgress(DisplayUtil.getInt(vocabulary));
                voicePro.setProgress(DisplayUtil.getInt(voice));
                syntaxPro.setProgress(DisplayUtil.getInt(syntax));
            }
        }
    }

    /**
     * Posting defers the work until the header has been laid out, so its width and height can be
     * read for the crop.
     */
    private void setHeaderBg(String imgUrl) {
        binding.linearLayoutHeadBg.post(new Runnable() {
            @Override
            public void run() {
                RequestOptions requestOptis = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.bg_heard_default);

                // Glide is bound to the application context, so the load is not tied to the
                // fragment's lifecycle. That is why the result handler checks the activity first.
                Glide.with(App.getInstance()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure nothing changes and the header keeps its current background.
                        super.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The image can arrive after the activity has gone or while it is
                        // finishing; in that case the bitmap is dropped.
                        if (null == getActivity() || getActivity().isFinishing()) {
                            return;
                        }
                        // The bitmap is cropped to the header's size, blurred and set as its
                        // background. The content layer on top gets a translucent black fill.
                        Bitmap fitBitmap = BitmapUtils.cropBitmapToCenterCrop(resource, binding.linearLayoutHeadBg.getWidth(), binding.linearLayoutHeadBg.getHeight());
                        Bitmap blurBitmap = FastBlurUtils.doBlur(fitBitmap,
                                10,
                                false);
                        binding.linearLayoutHeadBg.setBackground(BitmapUtils.bitmapToDrawable(blurBitmap));
                        binding.linearHeadContent.setBackgroundColor(getResources().getColor(com.ixdaro.ai.R.color.black_30_trans));
                    }
                });
            }
        });
    }

    /**
     * A null account leaves the drawer header as it was; the nickname is also written straight to
     * its text view after the view model is bound.
     */
    private void setDrawerLayoutData(HomeIndexVo.AccountVo vo) {
        if (vo != null) {
            layoutHeaderBinding.setVm(HomeDrawLayoutVm.transform(vo));
            layoutHeaderBinding.tvUserName.setText(vo.getNickname());
        }
    }

    /**
     * The header is added before setAdapter, which is the order older ListView versions require.
     * The header takes position 0, so the menu rows start at position 1. The lock mode keeps the
     * drawer from being opened by a swipe.
     */
    private void initDrawLayout() {
        layoutHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_header, binding.navigationListView, false);
        binding.navigationListView.addHeaderView(layoutHeaderBinding.getRoot());
        menuItemAdapter = new MenuItemAdapter(getActivity());
        binding.navigationListView.setAdapter(menuItemAdapter);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void setUpDrawerListener() {
        binding.navigationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Offline taps only show a toast; position 0, the header, falls to the default
                // branch and does nothing.
                if (!NetWorkUtil.getInstance().isConnected(App.getInstance())) {
                    ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
                    return;
                }
                // Rows above position 1 are shifted up by one before the switch. For example,
                // tapping row 2 opens the syntax book (case 3), and tapping row 7 opens About Us
                // (case 8).
                if (position > 1) {
                    position = position + 1;
                }//position 大于 1 的条目顺延一位，case 2 不会命中
                switch (position) {
                    case 1: //词汇本
                        startActivity(new Intent(getActivity(), WordsBookActivity.class));
                        break;
                    case 2: //音标本
                        startActivity(new Intent(getActivity(), PhoneticActivity.class));
                        break;
                    case 3: //句型本
                        startActivity(new Intent(getActivity(), SyntaxBookActivity.class));
                        break;
                    case 4: //学习档案
                        startActivity(new Intent(getActivity(), MyRecordActivity.class));
                        break;
                    case 5: //我的消息
                        startActivity(new Intent(getActivity(), MyMessageActivity.class));
                        break;
                    case 6: //数据分析
                        startActivity(new Intent(getActivity(), DataAnalysisActivity.class));
                        break;
                    case 7: //设置
                        startActivity(new Intent(getActivity(), SettingsActivity.class));
                        break;
                    case 8: //关于我们
                        startActivity(new Intent(getActivity(), AboutUsActivity.class));
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Opens the H5 login page, built from HttpUtil.URL_BASE_H5, in the app's web view.
     */
    private void gotoLoginPage() {
        Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
        String url = HttpUtil.URL_BASE_H5 + "login.html";
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // The network check comes first, then the token check. A user without a cached token is
        // sent to the web login before any button acts, so the UserInfo.userIsLogin branch below
        // only runs for users who hold a token.
        if (!NetWorkUtil.getInstance().isConnected(App.getInstance())) {
            ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
            return;
        }
        if (TextUtils.isEmpty(KeyValueCache.getToken())) {
            gotoLoginPage();
            return;
        }

        switch (v.getId()) {
            // The button and its text label share the same action; the week progress pair below
            // does the same.
            case R.id.btn_start_now:
            case R.id.tv_start_now:
                loadCurrentSectionData();
                break;
            case R.id.btn_custom_course: //开始定制课程
                Intent intent = new Intent(getActivity(), QuestionnaireActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_anew_customization: //重新设置
                startActivity(new Intent(getActivity(), QuestionnaireActivity.class));
                break;
            case R.id.btn_week_progress:
            case R.id.tv_week_progress:
                startActivity(new Intent(getActivity(), VoiceProgressActivity.class));
                break;
            case R.id.tv_check_detail:
                startActivity(new Intent(getActivity(), DataAnalysisActivity.class));
                break;
            case R.id.iv_user_head:
                if (UserInfo.userIsLogin) {
                    startActivity(new Intent(getActivity(), SettingsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    /**
     * With no cached token nothing is refreshed. Otherwise the home index and the drawer counts
     * are requested in parallel, with the same token.
     */
    private void refreshTrainingData() {
        if (!TextUtils.isEmpty(KeyValueCache.getToken())) {
            loadHomeData();
            getAmountFun(KeyValueCache.getToken());
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so returning from a course, the questionnaire or the settings
        // screen shows fresh server data.
        refreshTrainingData();
        super.onResume();
    }

    /**
     * The id of the last fetched current section, passed on to TodayCourseActivity.
     */
    private int sectionId;

    /**
     * The loading dialog opened here is closed in both onNext and onError, so it does not stay up
     * after either outcome. There is no network check here; offline handling is left to the
     * request and onError.
     */
    public void loadCurrentSectionData() {
        DialogUtils.showLoadingDialog(getActivity(), "正在为您获取当前章节...");
        AppRepository.getHomeIndexRepository().getCurrentSection()
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<CurrentSectionVo>() {
                    @Override
                    public void onNext(CurrentSectionVo vo) {
                        DialogUtils.closeLoadingDialog();
                        // The dialog is closed and the id stored before the isAdded check, so both
                        // happen even when no activity is started.
                        sectionId = vo.getId();
                        // Left before the answer came: there is no screen to start it from.
                        if (!isAdded()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), TodayCourseActivity.class); //进入今日课程
                        intent.putExtra("sectionId", sectionId);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils.loge("章节获取失败：" + t.getMessage());
                        DialogUtils.closeLoadingDialog();
                    }
                });
    }

    /**
     * Fetches the drawer counts and the user level for the given token. Offline calls end with a
     * toast and no request.
     */
    public void getAmountFun(String token) {
        if (!NetWorkUtil.getInstance().isConnected(App.getInstance())) {
            ToastUtil.showToastMsg(getResources().getString(R.string.network_disconnected));
            return;
        }
        AppRepository.getPersonalCenterRepository().getAmount(token)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<GetAmountBean>() {
                    @Override
                    public void onNext(GetAmountBean vo) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getAmount 数据:" + (vo != null ? vo.toString() : ""));
                        // Without a result or before the menu adapter exists, nothing in the
                        // drawer changes.
                        if (menuItemAdapter != null && vo != null) {
                            Object wordAmount = vo.getWordAmount();
                            Object phoneticSymbolAmount = vo.getPhoneticSymbolAmount();
                            Object syntaxAmount = vo.getSyntaxAmount();
                            Object audioAmount = vo.getAudioAmount();
                            GetAmountBean.CourseBean course = vo.getCourse();
                            Object unreadMessageAmount = vo.getUnreadMessageAmount();
                            // Defaults to 0 when the course is missing, and that 0 still goes
                            // through UserLevel.getUserLevel.
                            int englishBasic = 0;
                            if (course != null) {
                                englishBasic = course.getEnglishBasic();
                            }
                            // 需要解析级别
                            layoutHeaderBinding.tvUserLevel.setText(UserLevel.getUserLevel(englishBasic));
                            // The counts are sent to the menu adapter in the order words, phonetic
                            // symbols, syntax, audio. Each value is turned into an int through
                            // NumConvertUtils.getIntValueFromObj before it becomes a string.
                            List<String> list = new ArrayList<>();
                            list.add("" + NumConvertUtils.getIntValueFromObj(wordAmount));
                            list.add("" + NumConvertUtils.getIntValueFromObj(phoneticSymbolAmount));
                            list.add("" + NumConvertUtils.getIntValueFromObj(syntaxAmount));
                            list.add("" + NumConvertUtils.getIntValueFromObj(audioAmount));
                            // The flag is true only when there is at least one unread message.
                            if (NumConvertUtils.getIntValueFromObj(unreadMessageAmount) > 0) {
                                menuItemAdapter.updateDrawableIcon(list, true);
                            } else {
                                menuItemAdapter.updateDrawableIcon(list, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe("getAmount  onError 数据:" + t.getMessage());
                    }
                });
    }

    @Override
    public void fetchData() {
    }

    /**
     * On success the returned id replaces UserInfo.shareImgId, and the path is saved in the
     * default shared preferences under "shareimg_url". Glide's submit() then downloads the image
     * without a target, so it is cached ahead of use. Errors go only to the base observer.
     */
    private void loadShareImg(long imgId) {
        AppRepository.getHomeIndexRepository().getShareImage(imgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {
                    @Override
                    public void onNext(ShareVo vo) {
                        UserInfo.shareImgId = vo.getId();
                        PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putString("shareimg_url", vo.getPath()).apply();
                        Glide.with(App.getInstance()).load(vo.getPath()).submit();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
