/*
 * Runs a word flash-learning session over a word list that arrives as JSON in the launching
 * intent, showing one WordFlickerLearnFragment per word in a ViewPager. Setup builds the pages,
 * opens at the page after the last word flagged as progress, and plays a page's audio and
 * animation either when the page's data loads, after the first-use guide is dismissed, or one
 * second after the page is selected. curPosition, progressId and startTime are shared by the page
 * listener, the next button and the exit dialog. Finishing the last page hands the list and
 * elapsed time to PreviewTodayWordsActivity, while confirming an early exit posts the learn result
 * through AppRepository before closing.
 */
package com.pelvilin.android.phoneapp.business.wordflicker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWordFlickerLearnBinding;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.raltanex.adapter.HomePagerAdapter;
import com.pelvilin.android.phoneapp.business.wordflicker.frament.WordFlickerLearnFragment;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlashReqBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetLearnContentBeanVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.ClickUtil;
import com.pelvilin.android.phoneapp.utils.ConfirmDialogUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.GsonUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ProgressbarUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 单词频闪学习
 */
public class WordFlickerLearnActivity extends BaseActivity {


    private ActivityWordFlickerLearnBinding binding;
    /**
     * Filled in list order by initViewPager, so index i in this list, in the ViewPager and in the
     * word list always refer to the same word.
     */
    List<Fragment> wordFlickerLearnFragmentList = new ArrayList<>();  //Fragment集合

    /**
     * Current page index, updated by onPageSelected and by the next button; set to the page count
     * after the final click so further clicks match neither branch of onClick.
     */
    private int curPosition = 0;                    //当前位置

    /**
     * Set at the end of initViewPager; onClick sends the elapsed milliseconds, and the exit dialog
     * sends elapsed whole seconds.
     */
    private long startTime = 0;  //开始时间

    /**
     * The initial 3 only survives when there is no intent; getIntentData otherwise overwrites it,
     * with 0 if the extra is missing.
     */
    private long sectionId = 3;
    /**
     * Never null: it starts empty and getIntentData only replaces it with a non-null parsed list.
     */
    private List<WordFlickerGetLearnContentBeanVo> wordFlickerGetLearnContentBeanVoList = new ArrayList<>();   //单词集合
    /**
     * The shown paths that open the exit dialog set this to false before it is submitted.
     */
    private boolean isFinish = false;
    /**
     * Id of the word before the current page, kept in step by handleProgressId; stays -1 until a
     * page past the first is reached or the list has a single word.
     */
    private int progressId = -1;
    /**
     * Index of the last word flagged as progress, used for the opening progress bar value.
     */
    private int mShowProgressNum = 0;   //显示进度中第几个
    /**
     * Page opened on start: one past the last progress word, or 0 when none is flagged.
     */
    private int mShowPageIndex = 0;   //课程视图

    /**
     * Carries the delayed playback posted by onPageSelected; cleared before each new post and in
     * onDestroy.
     */
    Handler handler = new Handler();

    /**
     * Captured from the cache in initView before initMidPopWindoW writes the flag back to false,
     * so initViewPager still sees the first-use value.
     */
    private boolean fistComeInFlicker = false;  //第一次进入闪卡


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // The word list must be filled before initView builds the pages from it, so intent data is
        // read before super.onCreate.
        getIntentData();
        super.onCreate(savedInstanceState);
        LogUtils.logMe("flicker   onCreate");
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The int extra is widened into the long field.
            sectionId = intent.getIntExtra("sectionId", 0);
            LogUtils.logMe("WordFlickerLearnActivity   sectionId :" + sectionId);
            List<WordFlickerGetLearnContentBeanVo> wordFlickerGetLearnContentBeanVoListTemp = GsonUtils.fromJson(intent.getStringExtra("wordFlickerGetLearnContentBeanVoList")
                    , new TypeToken<List<WordFlickerGetLearnContentBeanVo>>() {
                    });
            // A missing or unparsable extra leaves the empty list, which makes initViewPager hide
            // the next button and build no pages.
            if (wordFlickerGetLearnContentBeanVoListTemp != null) {
                wordFlickerGetLearnContentBeanVoList = wordFlickerGetLearnContentBeanVoListTemp;
            }
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_flicker_learn);
    }

    @Override
    protected void initView() {
        // Read here, before initMidPopWindoW stores false, so the page setup knows whether the
        // guide will be shown.
        if (KeyValueCache.getIsFirstFlicker()) {
            fistComeInFlicker = true;
        }
        initViewPager(wordFlickerGetLearnContentBeanVoList);
        initMidPopWindoW();
    }


    private void initMidPopWindoW() {
        // Returning true consumes every touch on the guide overlay, so the pager beneath cannot be
        // swiped while it is visible.
        binding.rlMidPopWindow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        boolean isFirstFlicker = KeyValueCache.getIsFirstFlicker();
        LogUtils.logMe("userInfo  是不是第一册单词频闪: " + isFirstFlicker);
        if (isFirstFlicker) {
            binding.rlMidPopWindow.setVisibility(View.VISIBLE);
            // Saving false means the guide appears only on the first session.
            KeyValueCache.saveIsFirstFlicker(false);
        } else {
            binding.rlMidPopWindow.setVisibility(View.GONE);
        }
        binding.ivGuideIKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlMidPopWindow.setVisibility(View.GONE);
                // On first use initViewPager registers no load listener on page 0, so dismissing
                // the guide is what starts the first page's audio.
                playAudioIndex(0);
            }
        });
    }

    private void playAudioIndex(int playIndex) {
        LogUtils.logMe("playAudioIndex   index:" + playIndex);
        // Does nothing for an empty list or an index at or past its end; positions come from the
        // ViewPager, so they are not negative.
        if (wordFlickerLearnFragmentList != null && wordFlickerLearnFragmentList.size() > 0 && playIndex < wordFlickerLearnFragmentList.size()) {
            Fragment fragment = wordFlickerLearnFragmentList.get(playIndex);
            if (fragment != null) {
                LogUtils.logMe("playAudioIndex      1    index:" + playIndex);
                // The cast holds because initViewPager adds only WordFlickerLearnFragment
                // instances.
                WordFlickerLearnFragment wordFlickerFragment = (WordFlickerLearnFragment) fragment;
                // Resets the media before starting, so audio from an earlier page does not carry
                // over.
                wordFlickerFragment.setMedia2Default();
                wordFlickerFragment.startPlayAudioAndAnimation();
            }
        }
    }


    /**
     * 给vp赋值
     */
    private void initViewPager(List<WordFlickerGetLearnContentBeanVo> wordFlickerGetLearnContentBeanVoListTemp) {
        // With no words there are no pages, and hiding the button stops onClick from being
        // reached.
        if (wordFlickerGetLearnContentBeanVoListTemp == null || wordFlickerGetLearnContentBeanVoListTemp.size() == 0) {
            binding.btnNextFlickerLearn.setVisibility(View.GONE);
            return;
        }
        int mShowProgressNumTemp = 0;   //显示进度中第几个
        int mShowPageIndexTemp = 0;   //课程视图
        for (int i = 0; i < wordFlickerGetLearnContentBeanVoListTemp.size(); i++) {
            WordFlickerGetLearnContentBeanVo bean1 = wordFlickerGetLearnContentBeanVoListTemp.get(i);
            WordFlickerLearnFragment fragment = WordFlickerLearnFragment.newInstance(i + "", bean1);
            wordFlickerLearnFragmentList.add(fragment);

            // Later matches overwrite earlier ones, so the last progress word wins; with progress
            // on indices 1 and 2 of five words, mShowProgressNum is 2 and mShowPageIndex is 3.
            if (bean1 != null && bean1.isProgress()) {
                mShowProgressNumTemp = i;
                mShowPageIndexTemp = i + 1;
                mShowProgressNum = mShowProgressNumTemp;
                mShowPageIndex = mShowPageIndexTemp;
                LogUtils.logMe("mShowPageIndex 1   :" + mShowPageIndex);
            }
            // Auto-play on data load is wired only for page 0, and only when the first-use guide
            // is not shown.
            if (i == 0 && fragment != null) {
                if (!fistComeInFlicker) {
                    fistComeInFlicker = false;
                    int jIndexRecord = -1;
                    // Walking from the end down to 0 leaves jIndexRecord at the lowest flagged
                    // index, yet it is only compared with -1, so the test amounts to whether any
                    // word is flagged.
                    for (int j = wordFlickerGetLearnContentBeanVoListTemp.size() - 1; j >= 0; j--) {
                        WordFlickerGetLearnContentBeanVo beanT = wordFlickerGetLearnContentBeanVoListTemp.get(j);
                        if (beanT != null && beanT.isProgress()) {
                            jIndexRecord = j;
                            LogUtils.logMe("倒序查找学过的第一个单词  jIndexRecord :" + jIndexRecord);
                        }
                    }
                    // With no progress the pager stays on page 0, so no page-change playback
                    // happens and page 0 must start itself once its data is loaded.
                    if (jIndexRecord == -1) {
                        fragment.setFragmentDataLoadedOverListener(new WordFlickerLearnFragment.FragmentDataLoadedOverListener() {
                            @Override
                            public void onFragmentDataLoadedOver() {
                                playAudioIndex(0);
                                LogUtils.logMe("onFragmentDataLoadedOver 1");
                            }
                        });
                    }
                }
            }
        }
        // A single word is both first and last page, so the button reads as finishing, progressId
        // is taken from that word directly, and the opening page is forced to 0.
        if (wordFlickerLearnFragmentList.size() == 1) {
            binding.btnNextFlickerLearn.setText(R.string.str_finsih_learn_flicker);
            WordFlickerGetLearnContentBeanVo bean = wordFlickerGetLearnContentBeanVoListTemp.get(0);
            progressId = bean != null ? NumConvertUtils.getIntValueFromObj(bean.getId()) : -1;
            mShowPageIndex = 0;
        } else {
            binding.btnNextFlickerLearn.setText(R.string.str_next_flicker);
        }

        // Percent of words reached: progress at index 2 of 5 words gives (2 + 1) / 5 * 100 = 60.
        ProgressbarUtils.showProgressBarValue(binding.progressBarVoc, (int) ((mShowProgressNum + 1) * 1f / wordFlickerLearnFragmentList.size() * 100));
        LogUtils.logMe("第几个学过了: " + mShowProgressNum + ", 该学第 " + (mShowProgressNum + 1) + "个了(下标从 0 开始算)");

        binding.vpWordFlickerLearn.setScrollable(true);
        binding.vpWordFlickerLearn.setDisAllowRightScroll(true);

        binding.vpWordFlickerLearn.setCurrentItem(0, true);  //默认从第一个开始
        // Keeps up to three pages on each side of the current one alive, so nearby fragments are
        // not rebuilt on swipes.
        binding.vpWordFlickerLearn.setOffscreenPageLimit(3);
        LogUtils.logMe("initViewPager   mShowProgressNum:" + mShowProgressNum);
        binding.vpWordFlickerLearn.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), wordFlickerLearnFragmentList));
        binding.vpWordFlickerLearn.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Fires for user swipes, for the next button and for the opening jump below.
                LogUtils.logMe("position:" + position);
                curPosition = position;
                // On the last page the button text switches to the finishing label; leaving it
                // switches back.
                if (position == wordFlickerLearnFragmentList.size() - 1) {
                    binding.btnNextFlickerLearn.setText(R.string.str_finsih_learn_flicker);
                } else {
                    binding.btnNextFlickerLearn.setText(R.string.str_next_flicker);
                }
                // Uses the same formula as the opening value: page 3 of 5 shows 80.
                ProgressbarUtils.showProgressBarValue(binding.progressBarVoc, (int) ((position + 1) * 1f / wordFlickerLearnFragmentList.size() * 100));

                handleProgressId();  //滑动匹配 progressId

                // Any playback still pending from a previous page is dropped, so after quick
                // swipes only the page settled on plays, one second after selection.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        playAudioIndex(position);
                    }
                }, 1000);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // If the last word is flagged, mShowPageIndex equals the page count, fails this range
        // check, and the session opens on page 0.
        if (mShowPageIndex >= 0 && mShowPageIndex < wordFlickerLearnFragmentList.size()) {
            LogUtils.logMe("mShowPageIndex :" + mShowPageIndex);
            // Set after the listener is added, so moving off page 0 runs onPageSelected and
            // schedules that page's playback.
            binding.vpWordFlickerLearn.setCurrentItem(mShowPageIndex, true);
        } else {
            LogUtils.logMe("数据异常 mShowPageIndex :" + mShowPageIndex);
        }
        startTime = System.currentTimeMillis();
    }

    private void handleProgressId() {
        // Page 0 leaves progressId unchanged; page 3, for example, takes the id of word 2, the
        // last word passed.
        if (curPosition > 0) {
            if (wordFlickerGetLearnContentBeanVoList != null && curPosition < wordFlickerGetLearnContentBeanVoList.size()) {
                WordFlickerGetLearnContentBeanVo wordFlickerGetLearnContentBeanVoTemp = wordFlickerGetLearnContentBeanVoList.get(curPosition - 1);
                Object idTemp = wordFlickerGetLearnContentBeanVoTemp != null ? wordFlickerGetLearnContentBeanVoTemp.getId() : null;
                // A null word entry gives -1.
                progressId = wordFlickerGetLearnContentBeanVoTemp != null ? NumConvertUtils.getIntValueFromObj(idTemp) : -1;
            }
        }
    }

    /**
     * 按钮的点击
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_flicker_learn:     //最后一个也是 "结束学习" 点击按钮
                // Audio is paused on every press, even one the double-click filter then drops.
                MediaUtils.pause();
                // A fast repeated click is ignored.
                if (ClickUtil.fliterFastDoubleClick(R.id.btn_next_flicker_learn)) {
                    return;
                }
                // Before the last page the click just advances one page without animation;
                // onPageSelected then sets curPosition to the same value.
                if (wordFlickerLearnFragmentList != null && curPosition >= 0 && curPosition < (wordFlickerLearnFragmentList.size() - 1)) {
                    binding.vpWordFlickerLearn.setCurrentItem(++curPosition, false);
                    return;
                }

                // Only a click on the last page reaches here.
                if (wordFlickerLearnFragmentList != null && curPosition == wordFlickerLearnFragmentList.size() - 1) {
                    curPosition = wordFlickerLearnFragmentList.size();
                    long endTime = System.currentTimeMillis();
                    Intent intent = new Intent(this, PreviewTodayWordsActivity.class);
                    // Elapsed milliseconds since initViewPager finished; progressId is logged
                    // below but not passed on.
                    intent.putExtra("totalTime", endTime - startTime);
                    intent.putExtra("sectionId", sectionId);
                    intent.putExtra("wordFlickerGetLearnContentBeanVoList", GsonUtils.toJson(wordFlickerGetLearnContentBeanVoList));
                    LogUtils.logMe("endTime-startTime:" + (endTime - startTime));
                    startActivity(intent);
                    finish();
                    LogUtils.logMe("WordFlickerLearnActivity ------------------>   startActivity  ");
                    LogUtils.logMe("totalTime: " + (endTime - startTime));
                    LogUtils.logMe("sectionId: " + sectionId);
                    LogUtils.logMe("progressId: " + progressId);
                    LogUtils.logMe("wordFlickerGetLearnContentBeanVoList: " + wordFlickerGetLearnContentBeanVoList);
                }
                break;
            case R.id.iv_back_toolbar_word_flicker:
                isFinish = false;
                // Same exit path as the system back key.
                popTipsAndUpdateCurrentProcess();  //返回键
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back always goes through the confirm dialog
        // instead of closing at once.
        isFinish = false;
        popTipsAndUpdateCurrentProcess();  //返回键
    }


    public void popTipsAndUpdateCurrentProcess() {
        ConfirmDialogUtils.showConfirmDialog_back(this, new ConfirmDialogUtils.ConfirmBtnListener() {
            @Override
            public void onConfirmClicked() {
                LogUtils.logMe("isFinish :" + isFinish);
                LogUtils.logMe("progressId :" + progressId);
                LogUtils.logMe("sectionId :" + sectionId);
                // Leaving from page 0 closes without submitting anything.
                if (curPosition == 0) {
                    finish();
                    return;
                }
                // Elapsed time is sent in whole seconds, truncated by integer division: 65,400 ms
                // becomes 65.
                commitLearnResultFun(KeyValueCache.getToken(), (System.currentTimeMillis() - startTime) / 1000, isFinish, progressId, sectionId);
            }
        });
    }


    public void commitLearnResultFun(String token, long totalTime, boolean isFinish, int progressId, long sectionId) {
        DialogUtils.showLoadingDialog_loading(this);
        WordFlashReqBean bean = new WordFlashReqBean(totalTime, isFinish, progressId, sectionId, getCommitListFlicker(wordFlickerGetLearnContentBeanVoList));
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // dialog and finish are touched.
        AppRepository.getWordFlashRepository().commitLearnResultObj(token, bean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<Object>() {
                    @Override
                    public void onNext(Object data) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" commitLearnResult 数据:" + (data != null ? data.toString() : ""));
                        // The activity closes after the submit whether it succeeds or fails; on
                        // failure the message is also shown as a toast.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("commitLearnResult  onError 数据:" + e.getMessage());
                        finish();
                    }
                });
    }

    public List<WordFlashReqBean.ResultListBean> getCommitListFlicker(List<WordFlickerGetLearnContentBeanVo> data) {
        LogUtils.logMe("data :" + data);
        List<WordFlashReqBean.ResultListBean> resultList = new ArrayList<>();
        // One entry per word in list order, carrying only its English text and id; a null word
        // gives an empty English string and a null id, and other fields are empty or false.
        for (int i = 0; i < data.size(); i++) {
            WordFlashReqBean.ResultListBean bean;
            bean = new WordFlashReqBean.ResultListBean("", false, data.get(i) != null ? data.get(i).getEnglish() : "", "", data.get(i) != null ? data.get(i).getId() : null);
            resultList.add(bean);
        }
        return resultList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops audio when the screen leaves the foreground.
        MediaUtils.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the media, then drops any delayed playAudioIndex so it cannot run against a
        // destroyed screen.
        MediaUtils.pauseAndRelease();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

}
