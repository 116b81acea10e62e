/*
 * Runs a timed word-flash challenge for one section, using the section id, title and word content
 * passed in the launching intent. One fragment per word is shown in a ViewPager that cannot be
 * swiped by hand. After the start button and a 3-second countdown, two singleton timers run: a
 * 5-second timer for each word and an overall timer of spendTime seconds. Choosing an option or
 * letting the word timer run out calls jump2Next, which moves to the next page or, on the last
 * word, commits; the overall timer running out also commits. Committing builds one result per word
 * from curPosition and the fragments' answers, posts it off the main thread, then opens the result
 * screen.
 */
package com.pelvilin.android.phoneapp.business.wordflicker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWordFlickerChallegeBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView;
import com.raltanex.adapter.HomePagerAdapter;
import com.pelvilin.android.phoneapp.business.wordflicker.frament.WordFlickerChallegeFragment;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlashReqBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitChallengeResultBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetChallengeContentBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.ConfirmDialogUtils;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtils;
import com.pelvilin.android.phoneapp.utils.CountDownTimerUtilsSum;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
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
 * Receives option clicks from each word fragment through OnClickedOptionsListener, which it
 * registers on every fragment it creates.
 */
public class WordFlickerChallegeActivity extends BaseActivity implements WordFlickerChallegeFragment.OnClickedOptionsListener {
    private ActivityWordFlickerChallegeBinding binding;
    /**
     * Index of the word now on screen. The page listener, jump2Next and the commit step all read
     * it, and it decides how many fragments count as answered.
     */
    private int curPosition = 0;
    List<Fragment> wordFlickerChallegeFragmentList = new ArrayList<>();
    private String challengeTitle;
    /**
     * Request payload rebuilt from scratch on every commit attempt: one entry per word, answered
     * words first, then placeholders.
     */
    List<WordFlashReqBean.ResultListBean> wordBeanStateList = new ArrayList<>();
    int sectionId = 0;
    private WordFlickerGetChallengeContentBean wordFlickerGetChallengeContentBean;
    private long startTime;
    private long endTime;
    /**
     * Total challenge time in seconds, taken from the content bean and used both for the label and
     * for the overall timer.
     */
    private int spendTime = 0;
    private List<WordFlickerGetChallengeContentBean.WordListBean> wordList = new ArrayList<>();

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the content bean is already in place by the
        // time initView is called.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            sectionId = intent.getIntExtra("sectionId", 0);
            challengeTitle = intent.getStringExtra("challengeTitle");
            // Can be null if the extra is missing, in which case initViewPager logs and builds no
            // pages.
            wordFlickerGetChallengeContentBean = (WordFlickerGetChallengeContentBean) intent.getSerializableExtra("wordFlickerGetChallengeContentBean");
        }
    }

    @Override
    protected void initBinding() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_word_flicker_challege);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        // Touches on the countdown overlay are consumed by returning true, so views beneath it
        // cannot be tapped while it is visible.
        binding.frameLayoutCountDownFlickerChallege.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        initViewPager(wordFlickerGetChallengeContentBean);
    }

    /**
     * Guards against a second commit. It is set when a commit starts and reset only when the
     * request fails, so the user can retry after an error.
     */
    boolean lastItemFirstClick = false;
    private boolean jumpPageBoolean = false;

    // ViewPager 初始化和分页逻辑
    private void initViewPager(WordFlickerGetChallengeContentBean bean) {
        if (bean == null) {
            LogUtils.logMe("wordFlickerGetChallengeContentBean == null");
            return;
        }
        // Holds whole seconds. The overall timer multiplies it by 1000 and the label shows it with
        // an "s" suffix.
        spendTime = NumConvertUtils.getIntValueFromObj(bean.getSpendTime());
        binding.tvCountDown15sFlickerChallege.setText(challengeTitle);
        binding.tvTimeWordFlickerChallege.setText(spendTime + "s");

        wordList = bean.getWordList();
        if (wordList != null) {
            for (int i = 0; i < wordList.size(); i++) {
                WordFlickerGetChallengeContentBean.WordListBean wordListBean = wordList.get(i);

                // Each word gets its own fragment holding its WordListBean. The fragment is read
                // back later to get the chosen answer.
                WordFlickerChallegeFragment fragment = WordFlickerChallegeFragment.newInstance("0", wordListBean);
                fragment.setOnClickedOptionsListener(this);
                this.wordFlickerChallegeFragmentList.add(fragment);
            }
        }
        // 使用进度条
        int progressValue = (int) (1.0f / wordFlickerChallegeFragmentList.size() * 100);
        ProgressbarUtils.showProgressBarValue(binding.progressBarVoc, progressValue);
        // 禁用手动左右滑动
        binding.vpWordFlickerChallege.setScrollable(false);
        binding.vpWordFlickerChallege.setDisAllowRightScroll(true);
        // The page is set before the adapter is attached and the listener is added, so the first
        // page fires no onPageSelected and starts no timer here.
        binding.vpWordFlickerChallege.setCurrentItem(0, false);
        // Keeps up to three pages on either side alive, so nearby fragments keep their chosen
        // answers while the user moves on.
        binding.vpWordFlickerChallege.setOffscreenPageLimit(3);
        LogUtils.logMe("initViewPager:1");
        binding.vpWordFlickerChallege.setAdapter(new HomePagerAdapter(getSupportFragmentManager(), this.wordFlickerChallegeFragmentList));
        binding.vpWordFlickerChallege.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curPosition = position;
                // Progress after moving to a page. With 10 words, position 3 gives (3+1)/10*100 =
                // 40 percent.
                int progressValue = (int) ((position + 1) * 1.0f / wordFlickerChallegeFragmentList.size() * 100);
                ProgressbarUtils.showProgressBarValue(binding.progressBarVoc, progressValue);

                // The first word's timer is started by the start countdown's onLastTime, so here
                // only later pages start a new 5-second word timer.
                if (position > 0) {
                    startCountDown();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

    }


    //单个单词的倒计时用于跳转下一页
    private void startCountDown() {
        // Runs for 5000 ms with 1000 ms ticks. Only the finish callback acts, moving to the next
        // word as if it had been answered.
        CountDownTimerUtils.getInstance().startCountDown(5 * 1000, 1000, new CountDownTimerUtils.CountDownTimerUtilsTickListener() {
            @Override
            public void onTickCallBack(long millisUntilFinished) {
            }
        }, new CountDownTimerUtils.CountDownTimerUtilsFinishListener() {
            @Override
            public void onFinishCallBack() {
                jump2Next();
            }
        });
    }

    /**
     * 整体时间的倒计时，如果到时了，就结束进入结算
     *
     * @param spendTime 时间单位 s
     */
    private void startCountDownSum(int spendTime) {
        LogUtils.logMe("startCountDown");

        CountDownTimerUtilsSum.getInstance().startCountDown(spendTime * 1000, 1000, new CountDownTimerUtilsSum.CountDownTimerUtilsTickListener() {
            @Override
            public void onTickCallBack(long millisUntilFinished) {
                // Shows the seconds left, rounded up. With 14300 ms left, 14300/1000 + 1 shows
                // 15s.
                binding.tvTimeWordFlickerChallege.setText((millisUntilFinished / 1000 + 1) + "s");
            }
        }, new CountDownTimerUtilsSum.CountDownTimerUtilsFinishListener() {
            @Override
            public void onFinishCallBack() {
                LogUtils.logMe("最后一个单词 总计时 到了  跳转");
                // The word timer is cancelled first, so it cannot call jump2Next after the overall
                // timeout has already started the commit.
                CountDownTimerUtils.getInstance().cancelCountDown();
                stopSumTimeCountDownAndCommitResult();
            }
        });
    }

    // 跳到下一个单词，点击选项和单词倒计时结束都会调用
    private void jump2Next() {
        // Cancelling the running word timer here matters when an option is clicked, so the old
        // timer cannot fire a second jump on the next page.
        CountDownTimerUtils.getInstance().cancelCountDown();
        //判断是否是最后一个
        if (curPosition < wordFlickerChallegeFragmentList.size() - 1) {
            // Pre-increments curPosition before setting the item, so the field is already correct
            // when onPageSelected reads it. With 10 words, positions 0 to 8 advance and position 9
            // commits.
            binding.vpWordFlickerChallege.setCurrentItem(++curPosition, false);
        } else {
            stopSumTimeCountDownAndCommitResult();
        }

    }


    /**
     * 停止计时最后的数据加载封装  汇总答案数据结构
     */
    private void stopSumTimeCountDownAndCommitResult() {
        // Stopping the overall timer and stamping endTime come first. Their difference from
        // startTime becomes the reported duration.
        CountDownTimerUtilsSum.getInstance().cancelCountDown();
        endTime = System.currentTimeMillis();
        if (wordFlickerChallegeFragmentList == null || curPosition >= wordFlickerChallegeFragmentList.size()) {
            return;
        }
        Object currentWordId = null;
        // Cleared so a retry after a failed request does not add the same words twice.
        wordBeanStateList.clear();
        //遍历到当前位置为止的所有单词
        for (int i = 0; i <= curPosition; i++) {
            WordFlickerChallegeFragment wordFlickerChallegeFragment = (WordFlickerChallegeFragment) wordFlickerChallegeFragmentList.get(i);
            String options = wordFlickerChallegeFragment.getAnswerOption();
            WordFlickerGetChallengeContentBean.WordListBean wordListBean = wordFlickerChallegeFragment.getWordListBean();
            boolean trueOption = false;
            String trueOptionStr = "";
            try {
                trueOptionStr = wordListBean.getChineseMeaning();
                // A word counts as correct when the chosen option text contains its meaning. Any
                // exception here is logged and leaves the word marked wrong.
                trueOption = options.contains(trueOptionStr);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.logMe("jump2Next() called" + "   error: " + e.getMessage());
            }

            Object wordId = wordFlickerChallegeFragment.getWordListBean().getId();
            // Records the id of the last word reached. It is sent separately as lastWordId.
            if (i == curPosition) {
                currentWordId = wordId;
            }

            // The fourth argument is the correct-answer text. It is the chosen option when
            // correct; otherwise the other letter goes with the meaning. For example, a wrong
            // option containing "B" gives "A " plus the meaning, and any other wrong option gives
            // "B " plus the meaning. A null id is sent as an empty string.
            wordBeanStateList.add(new WordFlashReqBean.ResultListBean(options, trueOption, wordListBean.getEnglish() + "  英:" + wordListBean.getPhoneticSymbol() + "  美:" + wordListBean.getAmericanPhoneticSymbol(), trueOption ? options : options.contains("B") ? "A " + trueOptionStr : "B " + trueOptionStr, wordId == null ? "" : NumConvertUtils.getLongValueFromObj(wordId)));
        }

        // 使用进度条
        int progressValue = (int) ((curPosition + 1) * 1.0f / wordFlickerChallegeFragmentList.size() * 100);
        ProgressbarUtils.showProgressBarValue(binding.progressBarVoc, progressValue);


        if (wordBeanStateList != null && wordFlickerChallegeFragmentList != null) {
            // Words never reached are added as placeholder entries marked not correct, so the list
            // always has one entry per word in wordList.
            if (wordBeanStateList.size() < wordList.size()) {
                for (int i = wordBeanStateList.size(); i < wordList.size(); i++) {
                    WordFlickerGetChallengeContentBean.WordListBean wordListBean = wordList.get(i);
                    Object wordId = wordListBean.getId();
                    String trueOptionStr = wordListBean.getChineseMeaning();
                    // For an unreached word, the letter for its meaning depends on whether the
                    // current millisecond count is even ("A") or odd ("B").
                    wordBeanStateList.add(new WordFlashReqBean.ResultListBean("未挑战", false, wordListBean.getEnglish() + "  英:" + wordListBean.getPhoneticSymbol() + "  美:" + wordListBean.getAmericanPhoneticSymbol(), (System.currentTimeMillis() % 2 == 0) ? "A " + trueOptionStr : "B " + trueOptionStr, wordId == null ? "" : NumConvertUtils.getLongValueFromObj(wordId)));
                }
            }
        }


        LogUtils.logMe999("提交");
        if (!lastItemFirstClick) {//防止重复提交
            LogUtils.logMe999("提交     可以提交");
            lastItemFirstClick = true;
            // Sends the current word id as a decimal string, or an empty string when there is
            // none, and passes the section id as text.
            commitChallengeResultFun(KeyValueCache.getToken(), false, currentWordId != null ? "" + NumConvertUtils.getLongValueFromObj(currentWordId) : "", "" + sectionId, wordBeanStateList);
        }
    }


    /**
     * Handles the toolbar back button and the start button, which hides the start panel and shows
     * a 3-second countdown overlay.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar_word_flicker_challege:
                popTipsAndExit();
                break;
            case R.id.btn_go_flicker_challege://开始
                binding.linearLayoutGoFlickerChallege.setVisibility(View.GONE);
                binding.frameLayoutCountDownFlickerChallege.setVisibility(View.VISIBLE);
                binding.timeDownViewFlickerChallege.downSecond(3);
                binding.timeDownViewFlickerChallege.setOnTimeDownListener(new TimeDownView.DownTimeWatcher() {
                    @Override
                    public void onTime(int time) {

                    }

                    @Override
                    public void onLastTime(int time) {
                        binding.frameLayoutCountDownFlickerChallege.setVisibility(View.GONE);
                        // When the countdown reaches its last second, the overlay is hidden and
                        // both timers start, along with startTime, so the first word is timed the
                        // same as later ones.
                        startCountDown();
                        startCountDownSum(spendTime);
                        startTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onLastTimeFinish(int time) {

                    }
                });

                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any audio that is playing when the screen leaves the foreground.
        MediaUtils.pause();
    }

    @Override
    protected void onDestroy() {
        // Both timers are process-wide singletons whose callbacks touch this binding, so they are
        // cancelled before the activity is torn down.
        CountDownTimerUtilsSum.getInstance().cancelCountDown();
        CountDownTimerUtils.getInstance().cancelCountDown();
        super.onDestroy();
        MediaUtils.pauseAndRelease();
    }

    @Override
    public void onClickedOptions(String options) {
        LogUtils.logMe("onClickedOptions 点击了跳转");
        // A chosen option moves straight on. The answer itself is read from the fragment later, at
        // commit time.
        jump2Next();
    }

    /**
     * 提交挑战结果
     */
    public void commitChallengeResultFun(String token, boolean expiredToken, String lastWordId, String sectionId, List<WordFlashReqBean.ResultListBean> resultListBeans) {
        // A loading dialog covers the screen until the request either succeeds or fails.
        DialogUtils.showLoadingDialog_loading(this);
        // The duration is in whole seconds, truncated. For example, 23450 ms between start and end
        // gives 23.
        WordFlashReqBean wordFlashReqBean = new WordFlashReqBean(Long.valueOf((endTime - startTime) / 1000), false, lastWordId, sectionId, resultListBeans);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the dialog and navigation calls run.
        AppRepository.getWordFlashRepository().commitChallengeResult(token, wordFlashReqBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetRespObserver<WordFlickerCommitChallengeResultBean>() {
            @Override
            public void onNext(WordFlickerCommitChallengeResultBean arrayListBaseResp) {
                DialogUtils.closeLoadingDialog();
                LogUtils.logMe(" commitChallengeResult 数据:" + (arrayListBaseResp != null ? arrayListBaseResp.toString() : null));
                //跳转到对应结果页面
                jump2Result(arrayListBaseResp);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                DialogUtils.closeLoadingDialog();
                ToastUtil.showToastMsg(throwable.getMessage());
                LogUtils.logMe("commitChallengeResult  onError 数据:" + (throwable.getMessage()));
                // Clears the guard so a later commit can send the request again.
                lastItemFirstClick = false;
            }
        });
    }

    private void jump2Result(WordFlickerCommitChallengeResultBean wordFlickerCommitChallengeResultBean) {
        LogUtils.logMe999("跳转  频闪结果页面");
        Intent intent = new Intent(this, WordFlickerChallegeResultctivity.class);
        intent.putExtra("wordFlickerCommitChallengeResultBean", wordFlickerCommitChallengeResultBean);
        intent.putExtra("sectionId", sectionId);
        startActivity(intent);
        // Timers are cancelled again before finishing, since either one could still be running
        // when the result arrives.
        CountDownTimerUtilsSum.getInstance().cancelCountDown();
        CountDownTimerUtils.getInstance().cancelCountDown();
        finish();
    }


    /**
     * 获取闪挑内容
     */
    @Deprecated
    public void getChallengeContentFun(String token, long sectionId) {
        DialogUtils.showLoadingDialog_loading(this);

        AppRepository.getWordFlashRepository().getChallengeContent(token, sectionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new NetRespObserver<WordFlickerGetChallengeContentBean>() {
            @Override
            public void onNext(WordFlickerGetChallengeContentBean arrayListBaseResp) {
                DialogUtils.closeLoadingDialog();
                LogUtils.logMe(" getChallengeContent 数据:" + (arrayListBaseResp != null ? arrayListBaseResp.toString() : null));
                initViewPager(arrayListBaseResp);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                DialogUtils.closeLoadingDialog();
                ToastUtil.showToastMsg(throwable.getMessage());
                LogUtils.logMe("getChallengeContent  onError 数据:" + (throwable.getMessage()));
            }
        });


    }

    /**
     * Both timers are paused while the exit dialog is open. Confirming cancels them and the start
     * countdown, then closes the screen; cancelling resumes them where they stopped.
     */
    public void popTipsAndExit() {
        CountDownTimerUtilsSum.getInstance().pauseCountDown();
        CountDownTimerUtils.getInstance().pauseCountDown();
        ConfirmDialogUtils.showConfirmDialog_back_flickerChallenge(this, new ConfirmDialogUtils.ConfirmBtnListener() {
            @Override
            public void onConfirmClicked() {
                if (binding.timeDownViewFlickerChallege != null) {
                    binding.timeDownViewFlickerChallege.cancel();
                }
                CountDownTimerUtilsSum.getInstance().cancelCountDown();
                CountDownTimerUtils.getInstance().cancelCountDown();
                finish();
            }
        }, new ConfirmDialogUtils.CancelBtnListener() {
            @Override
            public void onCancelClicked() {
                LogUtils.logMe("onCancelClicked");
                CountDownTimerUtilsSum.getInstance().resumeCountDown();
                CountDownTimerUtils.getInstance().resumeCountDown();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The system back key shows the same confirm dialog as the toolbar back button, instead of
        // closing the screen at once.
        popTipsAndExit();
    }
}
