/*
 * Runs one timed English assessment as a full-screen, swipe-locked pager of question fragments.
 * Launch extras pick the question bank and the report to offer; the presenter loads the questions
 * and calls back into loadSuccess or loadError. After a countdown, each known question type
 * becomes one fragment, and a parallel feed list keeps page positions matched to their background
 * music. Fragments report through EventBus: code 2003 plays the star animation chain and adds to
 * the running score, and code 2004 stores a result and either moves to the next page or, on the
 * last page, asks whether to submit to the report.
 */
package com.raltanex.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.HandleUtils;
import com.pelvanex.baselib.utils.BackgroundMusic;
import com.pelvanex.baselib.utils.GsonUtils;
import com.pelvanex.baselib.widget.MyFrameAnimation;
import com.ixdaro.ai.R;
import com.raltanex.For360AppHelper;
import com.raltanex.adapter.For360TestQuestionPageAdapter;
import com.raltanex.for360player.TipSoundUtils;
import com.raltanex.fragment.testquestion.AiFragment;
import com.raltanex.fragment.testquestion.ChoiceLetterFragment;
import com.raltanex.fragment.testquestion.FlopCardFragment;
import com.raltanex.fragment.testquestion.LineFragment;
import com.raltanex.fragment.testquestion.MissionLetterFragment;
import com.raltanex.fragment.testquestion.WordSpellingDragFragment;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionFeed;
import com.raltanex.fragment.testquestion.usefeed.TestQuestionResult;
import com.raltanex.mvp.contract.TestQuestionContract;
import com.raltanex.mvp.presenter.TestQuestionPresenter;
import com.raltanex.util.For360DialogUtil;
import com.raltanex.util.HttpUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评测测试题
 */
public class ClassTestQuestionActivity extends BaseActivity implements TestQuestionContract.View, CustomAdapt {


    @BindView(R.id.back)
    ImageView back;
    @BindView(cn.calmeria.foreign.R.id.viewPager)
    NoSlideViewpager mViewPager;
    @BindView(cn.calmeria.foreign.R.id.rootBgView)
    RelativeLayout rootBgView;
    @BindView(cn.calmeria.foreign.R.id.topView)
    RelativeLayout topView;
    @BindView(cn.calmeria.foreign.R.id.textPoints)
    TextView textPoints;
    @BindView(cn.calmeria.foreign.R.id.imageStar1)
    ImageView imageStar1;
    @BindView(cn.calmeria.foreign.R.id.imageStar2)
    ImageView imageStar2;
    @BindView(cn.calmeria.foreign.R.id.imageStar3)
    ImageView imageStar3;
    @BindView(cn.calmeria.foreign.R.id.finishQuestionGifView)
    RelativeLayout finishQuestionGifView;
    @BindView(cn.calmeria.foreign.R.id.imageFinishGif2)
    ImageView imageFinishGif2;
    @BindView(cn.calmeria.foreign.R.id.imageFinishGif)
    ImageView imageFinishGif;
    @BindView(cn.calmeria.foreign.R.id.imageCountDownTime)
    ImageView imageCountDownTime;
    @BindView(cn.calmeria.foreign.R.id.imageLoading)
    ImageView imageLoading;

    /**
     * Built in initViewPager over fragmentList; it exists only once the countdown has finished and
     * at least one fragment was created.
     */
    private For360TestQuestionPageAdapter mPageAdapter;
    private TestQuestionPresenter presenter;

    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Index of the page on screen, updated in onPageSelected; it decides whether a 2004 result is
     * the last one and which page comes next.
     */
    private int mCurrentPage = 0;
    private Fragment mCurrentFragment;
    private String quesBankId;
    /**
     * Maps a page index to the star count most recently passed to showStarView for it, including
     * the reset to 0 on page change.
     */
    private Map<Integer, Integer> starMap = new HashMap<>();
    /**
     * Running score shown in textPoints; it only ever grows, because the page-change reset adds 0.
     */
    private int totalStar;
    private MyFrameAnimation frameAnimation1;
    private MyFrameAnimation frameAnimation2;
    private MyFrameAnimation frameAnimation3;
    /**
     * "2" selects the learning-report wording and the weekReportListPer page; any other value, or
     * an empty extra, means the weekly report.
     */
    private String jumpFlg = "1";
    /**
     * Results in the order their 2004 events arrive; serialized to JSON as a whole when the last
     * page answers.
     */
    private List<TestQuestionResult> testQuestionResultList = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return cn.calmeria.foreign.R.layout.activity__test_question;
    }

    /**
     * Window flags are added before super.onCreate so the full-screen, keep-awake window is in
     * place when the layout is set up. A missing or empty quesBankId or jump flag falls back to
     * "1". The presenter is attached before loading so its callbacks can reach this view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //保持屏幕常亮 防止答题中途进入休眠状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // API 28 and up use the base class full-screen helper; older versions only hide the status
        // bar with FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= 28) {
            fullScreen(this, true);
        } else {
            //去除状态栏  全屏显示
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onCreate(savedInstanceState);
        quesBankId = getIntent().getStringExtra("quesBankId_key");
        jumpFlg = getIntent().getStringExtra("quesBankJump_key");
        if (TextUtils.isEmpty(quesBankId)) {
            quesBankId = "1";
        }
        if (TextUtils.isEmpty(jumpFlg)) {
            jumpFlg = "1";
        }
        presenter = new TestQuestionPresenter();
        presenter.onAttach(this, this);
        presenter.loadTestQuestion(quesBankId);
    }


    private String startDate;
    private String endDate;

    /**
     * Binds the views and starts the loading GIF, which loadSuccess hides once the questions
     * arrive. The finish GIF is loaded here so it is ready when finishQuestionGifView is first
     * shown.
     */
    @Override
    public void setUpView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        imageLoading.setVisibility(View.VISIBLE);
        Glide.with(getApplicationContext()).asGif().load(cn.calmeria.foreign.R.mipmap.loading_test_question).into(imageLoading);
        Glide.with(getApplicationContext()).asGif().load(cn.calmeria.foreign.R.mipmap.gif_t1).into(imageFinishGif);
    }

    /**
     * Must run only after fragmentList and testQuestionFeedList are filled and index-aligned,
     * because it reads element 0 of both and later reads both by position. Setting the offscreen
     * limit to the page count keeps every question fragment alive, so none is rebuilt while the
     * pager moves forward.
     */
    private void initViewPager() {
        mPageAdapter = new For360TestQuestionPageAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        mViewPager.setAdapter(mPageAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any pager movement pauses the shared media player, so audio from the previous
                // question stops before the next page shows.
                For360AppHelper.getInstance().getMediaPlayer().onPause();
            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                mCurrentFragment = fragmentList.get(position);
                // The presenter decides from the fragment whether to call showBackGround or
                // hideBackGround.
                presenter.showOrHideBackGround(mCurrentFragment);
                //重置星星
                showStarView(0);
                String backgroundMusicUrl = testQuestionFeedList.get(position).getBackgroundMusicUrl();
                presenter.playBackGroundMusic(backgroundMusicUrl);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //设置默认fragment
        mCurrentFragment = fragmentList.get(0);
        //背景处理
        presenter.showOrHideBackGround(mCurrentFragment);
        String backgroundMusicUrl = testQuestionFeedList.get(0).getBackgroundMusicUrl();
        presenter.playBackGroundMusic(backgroundMusicUrl);
    }


    /**
     * Opens the H5 profile-completion page in MyWebViewActivity; this activity stays open
     * underneath.
     */
    @Override
    public void gotoCompleteInfo() {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra("url", HttpUtil.URL_BASE_H5 + "completeInfo.html");
        startActivity(intent);
    }

    /**
     * Only one of the two views carries a background at a time: showBackGround moves it to the
     * root, hideBackGround moves it back to the top bar.
     */
    @Override
    public void showBackGround(int resId) {
        topView.setBackground(null);
        rootBgView.setBackgroundResource(resId);

    }

    @Override
    public void hideBackGround() {
        topView.setBackgroundResource(cn.calmeria.foreign.R.mipmap.icon_test_question_top_bg);
        rootBgView.setBackground(null);
    }

    /**
     * Used by the presenter and also by loadSuccess when no question type is recognised, in which
     * case the message ends with an empty string. Both dialog buttons close the activity, so the
     * user cannot stay on an empty test.
     */
    @Override
    public void loadError(String error) {
        if (isFinishing()) {
            return;
        }
        For360DialogUtil.showTipsDialogLand(this, "加载数据失败，请退出重试\n错误信息" + error, new For360DialogUtil.ICallback() {
            @Override
            public void clickSure() {
                finish();
            }

            @Override
            public void clickCancel() {
                finish();
            }
        });
    }

    /**
     * Only closes the submit loading dialog; the activity stays open, and nothing here shows the
     * dialog again or resubmits.
     */
    @Override
    public void submitFail() {
        if (isFinishing()) {
            return;
        }
        DialogUtils.closeLoadingDialog();
    }

    /**
     * isUpdateData tells whether the report should be opened: true opens the report page chosen by
     * jumpFlg before finishing, false just finishes. Either way, the loading dialog from the
     * submit prompt is closed first.
     */
    @Override
    public void submitSuccess(boolean isUpdateData) {
        if (isFinishing()) {
            return;
        }
        DialogUtils.closeLoadingDialog();
        if (isUpdateData) {
            Intent intent = new Intent(this, MyWebViewActivity.class);
            if ("2".equals(jumpFlg)) {
                intent.putExtra("url", HttpUtil.URL_BASE_H5 + "weekReportListPer.html");
            } else {
                intent.putExtra("url", HttpUtil.URL_BASE_H5 + "weekReportList.html");
            }
            startActivity(intent);
        }
        finish();

    }

    private List<TestQuestionFeed> testQuestionFeedList = new ArrayList<>();

    /**
     * Shows a countdown GIF, plays the game-start sound and then builds the pages after 3500 ms.
     * The isFinishing check inside the delayed task covers the user leaving during the countdown.
     */
    @Override
    public void loadSuccess(List<TestQuestionFeed> testQuestionFeedList) {
        if (isFinishing()) {
            return;
        }
        this.testQuestionFeedList = testQuestionFeedList;
        imageLoading.setVisibility(View.GONE);
        Glide.with(this).clear(imageLoading);
        imageCountDownTime.setVisibility(View.VISIBLE);
        // Skipping the memory cache stops Glide from reusing a cached countdown GIF, so the
        // countdown is loaded afresh rather than taken from memory.
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true);
        Glide.with(getApplicationContext()).asGif().apply(requestOptions).load(cn.calmeria.foreign.R.mipmap.countdown).into(imageCountDownTime);
        HandleUtils.sUiHandler.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            imageCountDownTime.setVisibility(View.GONE);
            Glide.with(this).clear(imageCountDownTime);
            // The test start time is taken when the countdown ends, not when the data loaded; it
            // is sent with endDate on submit.
            startDate = DateUtil.format(new Date(), DateUtil.PATTERN_YMDHM_);
            List<TestQuestionFeed> shownFeeds = new ArrayList<>();
            for (TestQuestionFeed questionFeed : testQuestionFeedList) {
                // Each recognised code adds exactly one fragment. QT002 and QT003 share
                // MissionLetterFragment with the boolean flipped, and QT004 and QT005 both map to
                // ChoiceLetterFragment. An unknown code hits continue, so it adds neither a
                // fragment nor a feed, keeping both lists in step.
                switch (questionFeed.getQuesTypeCode()) {
                    case "QT001": //AIFragment
                        fragmentList.add(AiFragment.newInstance(questionFeed.getAiFeed()));
                        break;
                    case "QT002": //MissionLetterFragment
                        fragmentList.add(MissionLetterFragment.newInstance(true, questionFeed.getMissingLetterFeed()));
                        break;
                    case "QT003": //MissionLetterFragment
                        fragmentList.add(MissionLetterFragment.newInstance(false, questionFeed.getMissingLetterFeed()));
                        break;
                    case "QT004": //ChoiceLetterFragment
                        fragmentList.add(ChoiceLetterFragment.newInstance(questionFeed.getChoiceFeed()));
                        break;
                    case "QT005": //ChoiceLetterFragment
                        fragmentList.add(ChoiceLetterFragment.newInstance(questionFeed.getChoiceFeed()));
                        break;
                    case "QT006": //LineFragment
                        fragmentList.add(LineFragment.newInstance(questionFeed.getLineFeed()));
                        break;
                    case "QT007": //WordSpellingDragFragment
                        fragmentList.add(WordSpellingDragFragment.newInstance(questionFeed.getSpellingWordFeed()));
                        break;
                    case "QT008": //FlopCardFragment
                        fragmentList.add(FlopCardFragment.newInstance(questionFeed.getFlopCardFeed()));
                        break;
                    default:
                        continue;
                }
                shownFeeds.add(questionFeed);
            }
            // Replacing the feed list with only the shown feeds keeps feed index equal to page
            // index. For example, codes QT001, QT999, QT006 give two pages, and page 1 reads its
            // music from the QT006 feed instead of the skipped one.
            this.testQuestionFeedList = shownFeeds;
            if (fragmentList.isEmpty()) {
                loadError("");
                return;
            }
            initViewPager();
            rootBgView.setVisibility(View.VISIBLE);
        }, 3500);
        TipSoundUtils.playGameStarSound(() -> {
        });
    }

    /**
     * Runs on the main thread, so the view changes and handler posts here are safe from fragment
     * events raised elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        switch (event.getCode()) {
            case 2003: //答案对 显示星星动画
                // The event data must be an Integer star count; the cast throws for any other
                // type.
                int starCount = (int) event.getData();
                showStarView(starCount);
                break;
            case 2004: //获取评测答案结果
                TestQuestionResult result = (TestQuestionResult) event.getData();
                // A null result is not stored, but it still advances the page or ends the test, so
                // the submitted list can hold fewer entries than there are pages.
                if (result != null) {
                    result.setQuesBankId(quesBankId);
                    testQuestionResultList.add(result);
                }
                // On the last page, the end time is stamped and the results are serialized once.
                // Both dialog choices submit the same data and differ only in the last argument: 1
                // for update the report, 0 for don't.
                if (mCurrentPage == fragmentList.size() - 1) { //最后一个 提示用户提交
                    TipSoundUtils.playFinishAllSound(); //播放结束题目音频
                    String examResult = GsonUtils.toJson(testQuestionResultList);
                    endDate = DateUtil.format(new Date(), DateUtil.PATTERN_YMDHM_);
                    String tip = "2".equals(jumpFlg) ? "本次成绩是否更新至学习报告?" : "本次成绩是否更新至周报?";
                    For360DialogUtil.showBackDialogLand(this, tip, new For360DialogUtil.ICallback() {
                        @Override
                        public void clickSure() {
                            DialogUtils.showLoadingDialog(ClassTestQuestionActivity.this, "提交试卷中");
                            presenter.submitTestQuestion(quesBankId, startDate, endDate, examResult, 1);
                        }

                        @Override
                        public void clickCancel() {
                            DialogUtils.showLoadingDialog(ClassTestQuestionActivity.this, "提交试卷中");
                            presenter.submitTestQuestion(quesBankId, startDate, endDate, examResult, 0);
                        }
                    });
                    return;
                }
                // The one-second delay leaves time for the star animation and feedback before the
                // pager swipes to the next question.
                HandleUtils.sUiHandler.postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    mViewPager.setCurrentItem(mCurrentPage + 1, true);
                }, 1000);
                break;
            case 2005:
                String errorTip = String.valueOf(event.getData());
                break;
        }

    }

    /**
     * 显示星星动画
     */
    private void showStarView(int starCount) {
        starMap.put(mCurrentPage, starCount);
        if (starCount != 0) {
            finishQuestionGifView.setVisibility(View.VISIBLE);
            HandleUtils.sUiHandler.postDelayed(() -> {
                if (isFinishing()) {
                    return;
                }
                finishQuestionGifView.setVisibility(View.GONE);
            }, 2000);
        }
        if (starCount == 1 || starCount == 2 || starCount == 3) {
            buildBigStarAnimation(starCount);
        } else {
            imageStar1.setImageResource(cn.calmeria.foreign.R.mipmap.icon_test_question_star_gray);
            imageStar2.setImageResource(cn.calmeria.foreign.R.mipmap.icon_test_question_star_gray);
            imageStar3.setImageResource(cn.calmeria.foreign.R.mipmap.icon_test_question_star_gray);
        }
        totalStar += starCount;
        textPoints.setText("" + totalStar);
    }

    /**
     * 设置帧动画
     */
    private void setAnimationDrawable(MyFrameAnimation animationDrawable) {
        animationDrawable.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_gray), 100);
        animationDrawable.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_2), 100);
        animationDrawable.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_3), 100);
        animationDrawable.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_4), 100);
        animationDrawable.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_5), 100);
        animationDrawable.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_6), 100);
        animationDrawable.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_7), 100);
        animationDrawable.setOneShot(true);
    }


    /**
     * Each call builds a new animation rather than replaying the old one, so a repeated answer
     * starts again from the gray frame. On end, the star is set to the plain yellow image, and the
     * next star starts only when starCount is above 1.
     */
    private void showStar1Animation(int starCount) {
        if (frameAnimation1 != null) {
            frameAnimation1 = null;
        }
        frameAnimation1 = new MyFrameAnimation();
        setAnimationDrawable(frameAnimation1);
        frameAnimation1.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                imageStar1.setImageResource(cn.calmeria.foreign.R.mipmap.a_yellow);
                if (starCount > 1) {
                    showStar2Animation(starCount);
                }
            }
        });
        imageStar1.setImageDrawable(frameAnimation1);
        frameAnimation1.start();
    }

    /**
     * Second link of the chain, started only from star 1 when starCount is at least 2. Example:
     * with starCount 2, the star turns yellow and 2 > 2 fails, so star 3 stays gray.
     */
    private void showStar2Animation(int starCount) {
        if (frameAnimation2 != null) {
            frameAnimation2 = null;
        }
        frameAnimation2 = new MyFrameAnimation();
        setAnimationDrawable(frameAnimation2);
        frameAnimation2.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                imageStar2.setImageResource(cn.calmeria.foreign.R.mipmap.a_yellow);
                if (starCount > 2) {
                    showStar3Animation();
                }
            }
        });
        imageStar2.setImageDrawable(frameAnimation2);
        frameAnimation2.start();
    }

    /**
     * Last link, reached only for starCount 3; it needs no count because nothing follows it.
     */
    private void showStar3Animation() {
        if (frameAnimation3 != null) {
            frameAnimation3 = null;
        }
        frameAnimation3 = new MyFrameAnimation();
        setAnimationDrawable(frameAnimation3);
        frameAnimation3.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEnd() {
                imageStar3.setImageResource(cn.calmeria.foreign.R.mipmap.a_yellow);
            }
        });
        imageStar3.setImageDrawable(frameAnimation3);
        frameAnimation3.start();
    }


    /**
     * First stage of every nonzero star display: three big-star frames with 200 as their duration,
     * then the overlay is hidden and the small-star chain starts. The whole sequence is big star,
     * star 1, star 2, star 3, stopping once starCount stars are yellow.
     */
    private void buildBigStarAnimation(int starCount) {
        imageFinishGif2.setVisibility(View.VISIBLE);
        MyFrameAnimation animation = new MyFrameAnimation();
        animation.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_big_star_1), 200);
        animation.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_big_star_2), 200);
        animation.addFrame(ContextCompat.getDrawable(this, cn.calmeria.foreign.R.mipmap.a_big_star_3), 200);
        animation.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                imageFinishGif2.setVisibility(View.GONE);
                showStar1Animation(starCount);
            }
        });
        animation.setOneShot(true);
        imageFinishGif2.setImageDrawable(animation);
        animation.start();
    }

    /**
     * For AutoSize, isBaseOnWidth false means the screen is scaled by height, so 375 dp is the
     * design height this layout is adapted to.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    /**
     * Both back controls go through onBackPressed, so the exit confirmation cannot be skipped by
     * tapping them.
     */
    @OnClick({R.id.back, R.id.backBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.backBtn:
                onBackPressed();
                break;
        }
    }

    /**
     * Leaving the screen pauses the background music and the shared player and calls the tip-sound
     * cleanup. Only the first two are resumed in onRestart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        BackgroundMusic.getInstance(this).pauseBackgroundMusic();
        TipSoundUtils.onDestroyView();
        For360AppHelper.getInstance().getMediaPlayer().onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        BackgroundMusic.getInstance(this).resumeBackgroundMusic();
        For360AppHelper.getInstance().getMediaPlayer().onResume();
    }

    /**
     * Pauses and then releases the shared player, and detaches the presenter so its callbacks stop
     * reaching this activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        For360AppHelper.getInstance().getMediaPlayer().onPause();
        For360AppHelper.getInstance().getMediaPlayer().onRelease();
        presenter.onDestroy();
    }

    /**
     * Replaces the default back behavior with a confirmation. Cancel does nothing, so the test
     * carries on, and only confirming finishes without submitting any results.
     */
    @Override
    public void onBackPressed() {
        For360DialogUtil.showBackDialogLand(this, "您正在进行评测，确认退出吗？", new For360DialogUtil.ICallback() {
            @Override
            public void clickSure() {
                finish();
            }

            @Override
            public void clickCancel() {

            }
        });
    }
}
