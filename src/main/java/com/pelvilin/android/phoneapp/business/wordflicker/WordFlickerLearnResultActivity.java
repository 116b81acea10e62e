/*
 * Shows the result of a word flicker learning session passed in by intent: the title, the time
 * used, the word count, an animated ability gain and a progress bar that fills step by step. A
 * background Timer posts ticks to progressHandler, which advances the bar until it reaches
 * progressValue, the vocabulary ratio scaled to 0–100 by fillData2View. initShareLayout fills a
 * share card from UserInfo and the result, and loadShareImg draws its background, showing a cached
 * image URL first and refreshing it from the server. The share button either opens the Umeng share
 * panel or captures that card to a file for StudyShareActivity. onDestroy stops the timer and
 * clears queued ticks.
 */
package com.pelvilin.android.phoneapp.business.wordflicker;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWordFlickerLearnResultBinding;

import com.bumptech.glide.Glide;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitLearnResultBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.ConfirmDialogUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ScreenCaptureUtils;
import com.pelvilin.android.phoneapp.utils.ScrollNumberAnim;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;
import com.umeng.socialize.UMShareAPI;
import com.raltanex.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class WordFlickerLearnResultActivity extends BaseActivity {

    /**
     * Data binding for the layout, set in initBinding; every view access below goes through it, so
     * initBinding has to run before initView.
     */
    ActivityWordFlickerLearnResultBinding binding;
    /**
     * Upper bound of the progress animation. It starts at 60, which setTimerTask uses to compute
     * the tick period, and fillData2View then replaces it with the vocabulary ratio times 100,
     * truncated by the int cast: 0.734 gives 73.
     */
    private int progressValue = 60;
    /**
     * Session result read from the "wordFlickerCommitLearnResultBean" extra; initShareLayout and
     * fillData2View read it with no null check, so getIntentData has to fill it first.
     */
    private WordFlickerCommitLearnResultBean wordFlickerCommitLearnResultBeanReceived;
    /**
     * Duration from the result as a decimal string, for example a duration of 95 gives "95".
     */
    private String totalTimeReceived;
    /**
     * Value of the "sectionId" extra, or 0 when the extra is absent.
     */
    private int sectionIdReceived;
    /**
     * Drives the progress ticks; created in initView and cancelled in onDestroy.
     */
    private Timer mTimer;
    /**
     * Next progress value to show; starts at 0 and is advanced only by progressHandler.
     */
    private int schedule;
    /**
     * Runs on the thread that constructs the activity, so timer ticks from the background Timer
     * thread update the progress bar on that thread. Each "what == 1" message advances the bar one
     * step, from 0 to progressValue inclusive (progressValue + 1 steps); later ticks are ignored,
     * but the timer keeps firing until the activity is destroyed.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1 && schedule <= progressValue) {
                binding.progressBarFlickerLearnResult.setProgress(schedule);
                schedule++;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // Called before super.onCreate, so the result fields are already set when anything started
        // by that call reads them.
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            wordFlickerCommitLearnResultBeanReceived =
                    (WordFlickerCommitLearnResultBean) intent.getSerializableExtra("wordFlickerCommitLearnResultBean");

            // NumConvertUtils turns the Object duration into an int before it is stored as text.
            int intValueFromObj = NumConvertUtils.getIntValueFromObj(wordFlickerCommitLearnResultBeanReceived.getDuration());
            totalTimeReceived = "" + intValueFromObj;
            sectionIdReceived = intent.getIntExtra("sectionId", 0);
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_flicker_learn_result);
    }

    @Override
    protected void initView() {
        binding.toolbarWordFlickerLearnResult.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarWordFlickerLearnResult);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarListener();

        // The timer starts here, before fillData2View sets progressValue, so its period comes from
        // the initial 60: 1000 / 60 gives a tick every 16 ms. A target of 73 then takes 74 ticks,
        // roughly 1.2 s.
        mTimer = new Timer();
        setTimerTask(1000);

        fillData2View();

        initShareLayout();
    }

    /**
     * Fetches the share card background for shareId. A loading dialog is shown at once and closed
     * by either callback, and the server's path is saved under "shareimg_url" so the next call can
     * draw it immediately.
     */
    private void loadShareImg(long shareId) {
        DialogUtils.showLoadingDialog_loading(WordFlickerLearnResultActivity.this);

        SharedPreferences sharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(WordFlickerLearnResultActivity.this);
        String imgUrlCache = sharedPreferences.getString("shareimg_url", "");

        // Show the cached image right away; the fresh one is only prefetched in that case
        if (!TextUtils.isEmpty(imgUrlCache)) {
            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg,
                    getResources().getDrawable(R.drawable.share_default), imgUrlCache);
            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg,
                    getResources().getDrawable(R.drawable.share_default), imgUrlCache);
        }

        // The request runs on the io scheduler, and the callbacks come back on the main thread,
        // where views can be touched.
        AppRepository.getHomeIndexRepository().getShareImage(shareId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {
                    @Override
                    public void onNext(ShareVo shareVo) {
                        // The returned id replaces UserInfo.shareImgId, which initShareLayout
                        // passes to the next request.
                        UserInfo.shareImgId = shareVo.getId();
                        SharedPreferences sharedPreferences =
                                PreferenceManager.getDefaultSharedPreferences(WordFlickerLearnResultActivity.this);
                        sharedPreferences.edit()
                                .putString("shareimg_url", shareVo.getPath())
                                .apply();
                        // With no cached URL nothing was drawn earlier, so the fresh path goes
                        // into both views; otherwise the cached image stays on screen.
                        if (isDestroyed()) {
                            // Left before the answer came: the path is kept, nothing is drawn.
                        } else if (TextUtils.isEmpty(imgUrlCache)) {
                            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg,
                                    getResources().getDrawable(R.drawable.share_default),
                                    shareVo.getPath());
                            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg,
                                    getResources().getDrawable(R.drawable.share_default),
                                    shareVo.getPath());
                        } else {
                            // submit() downloads the image without a target, which places it in
                            // Glide's cache for the next time the stored path is shown.
                            Glide.with(WordFlickerLearnResultActivity.this)
                                    .load(shareVo.getPath())
                                    .submit();
                        }

                        // Also runs when the activity is already destroyed, so the dialog is
                        // closed in every onNext case.
                        DialogUtils.closeLoadingDialog();
                    }

                    // On failure the stored path is left unchanged, so a cached image stays in
                    // place; the message is shown as a toast and logged.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getShareImage Holo " + " onError " + "数据:" + e.getMessage());
                        DialogUtils.closeLoadingDialog();
                    }
                });
    }

    /**
     * Fills the share card inside layoutShare, the view that the share button captures.
     */
    private void initShareLayout() {
        // A learnDay of 0 is taken to mean UserInfo is not loaded yet, so it is read from its
        // cache first.
        if (UserInfo.learnDay == 0) {
            UserInfo.parseUserInfoFromChache();
        }
        // Uses the id kept from the previous getShareImage response.
        loadShareImg(UserInfo.shareImgId);

        binding.layoutShare.tvStudyTitle.setText("单词频闪学习完成");
        binding.layoutShare.tvStudyTimeValueTitle.setText(getResources().getString(R.string.str_vocabulary));
        binding.layoutShare.tvStudyTimeValueTitle.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.ic_vocabulary),
                null,
                null,
                null);
        binding.layoutShare.tvAbilityTitle.setText(getResources().getString(R.string.str_vocabulary_power));
        binding.layoutShare.tvAbilityTitle.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(R.drawable.ic_ability_value),
                null,
                null,
                null);

        binding.layoutShare.tvUserName.setText(UserInfo.nickname);
        ImageViewBindingAdapter.loadRoundImage(binding.layoutShare.ivUserHeader,
                getResources().getDrawable(R.drawable.bg_heard_default),
                UserInfo.avatar);
        binding.layoutShare.tvStudyDayValue.setText(String.valueOf(UserInfo.learnDay));

        int learnWordNum = NumConvertUtils.getIntValueFromObj(wordFlickerCommitLearnResultBeanReceived.getLearnWordNum());
        binding.layoutShare.tvStudyTimeValue.setText("" + learnWordNum);

        // A present addAbility is cast to Double and shown with a plus sign: 2.5 gives "+2.5", and
        // a missing value gives "+0.0".
        double addAbility = wordFlickerCommitLearnResultBeanReceived.getAddAbility() != null
                ? ((Double) wordFlickerCommitLearnResultBeanReceived.getAddAbility()).doubleValue() : 0.0;
        binding.layoutShare.tvAbilityValue.setText("+" + addAbility);

        binding.layoutShare.tvCourseTitle.setText("我正在参加《" + CourseNameType.getCourseTitle(UserInfo.courseId) + "》课程");
    }

    /**
     * Fills the main result views and sets the final target of the progress bar.
     */
    private void fillData2View() {
        NumConvertUtils.getIntValueFromObj(wordFlickerCommitLearnResultBeanReceived.getTodayTime());
        String learnTitle = wordFlickerCommitLearnResultBeanReceived.getLearnTitle();
        binding.tvHasChallegedTimesFlickerLearnResult.setText("你已完成" + learnTitle + "的学习");

        Object duration = wordFlickerCommitLearnResultBeanReceived.getDuration();
        // The duration is multiplied by 1000 before formatting, so it is treated as seconds: 95
        // becomes 95000 ms and is formatted with the hours-minutes-seconds pattern.
        binding.tvUsedTimeFlickerLearnResult.setText(
                "用时  " + DateUtil.formatBeijing(NumConvertUtils.getIntValueFromObj(duration) * 1000, DateUtil.PATTERN_HMS));

        Object learnWordNum = wordFlickerCommitLearnResultBeanReceived.getLearnWordNum();
        binding.tvVocabularySizeFlickerLearnResult.setText(NumConvertUtils.getIntValueFromObj(learnWordNum) + "个");

        Object addAbility = wordFlickerCommitLearnResultBeanReceived.getAddAbility();
        // ScrollNumberAnim animates the ability gain into tvValueFlickerLearnResult, with 1000 as
        // its third argument.
        ScrollNumberAnim.startAnim(binding.tvValueFlickerLearnResult,
                NumConvertUtils.getFloatValueFromObj_float(addAbility),
                1000);

        Object vocabulary = wordFlickerCommitLearnResultBeanReceived.getVocabulary();
        // The handler compares against this value on every tick, so the bar stops here even though
        // the timer period was computed from 60.
        progressValue = (int) (NumConvertUtils.getFloatValueFromObj_float(vocabulary) * 100);
    }

    private void toolbarListener() {
        binding.toolbarWordFlickerLearnResult.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation icon goes through onBackPressed, which finishes at once.
                onBackPressed();
            }
        });
    }

    private void setTimerTask(long delay) {
        // The task runs on the Timer's own thread with no initial delay, then every delay /
        // progressValue ms by integer division. Each tick only posts message 1, because the views
        // are updated by progressHandler on its own thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                progressHandler.sendMessage(message);
            }
        }, 0, delay / progressValue);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_finish_flicker_learn_result:
                finish();
                break;
            case R.id.btn_share_flicker_learn_result:
                // When App.NEED_NEWSHARE is false, the Umeng share panel opens; otherwise the
                // share card is captured.
                if (!App.NEED_NEWSHARE) {
                    UmengSdkUtils.getInstance().shareShow(this, "分享点什么呢?", R.mipmap.img_logo_login);
                } else {
                    // The card is captured as a bitmap and written to a file. Only the file path
                    // goes to StudyShareActivity, so the bitmap can be recycled before that
                    // activity starts.
                    Bitmap bitmap = ScreenCaptureUtils.getViewBp(binding.layoutShare.layoutShare);
                    String filePath = BitmapUtils.saveBitmap(WordFlickerLearnResultActivity.this, bitmap);
                    Intent intent = new Intent(WordFlickerLearnResultActivity.this, StudyShareActivity.class);
                    intent.putExtra("filePath", filePath);
                    bitmap.recycle();
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the results to UMShareAPI, which the Umeng share flow relies on to receive
        // results from the apps it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps levels 1 to 4 onto the perfect, great, good and retry images; any other value leaves
     * the image as it was.
     */
    private void showLevel(int levelGet) {
        LogUtils.logMe("单词频闪结果  showLevel() called with: levelGet = [" + levelGet + "]");
        switch (levelGet) {
            case 1:
                binding.ivLevelFlickerLearn.setImageResource(R.drawable.ic_have_bg_perfect);
                break;
            case 2:
                binding.ivLevelFlickerLearn.setImageResource(R.drawable.ic_have_bg_great);
                break;
            case 3:
                binding.ivLevelFlickerLearn.setImageResource(R.drawable.ic_have_bg_good);
                break;
            case 4:
                binding.ivLevelFlickerLearn.setImageResource(R.drawable.ic_have_bg_retry);
                break;
        }
    }

    /**
     * Finishes only after the user confirms; back navigation does not pass through here, since
     * onBackPressed finishes directly.
     */
    public void popTipsAndExit() {
        ConfirmDialogUtils.showConfirmDialog_back(WordFlickerLearnResultActivity.this, new ConfirmDialogUtils.ConfirmBtnListener() {
            @Override
            public void onConfirmClicked() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first so no new tick arrives after the queue is cleared. Removing
        // queued messages then keeps the handler from touching the bar after the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
        progressHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
