/*
 * Runs a timed speaking challenge screen. It reads the challenge detail from the launching intent,
 * wraps it in one challenge fragment inside a non-swipeable ViewPager, and runs a 3-second intro
 * countdown followed by a 15-second on-screen timer. Recording permission is requested in
 * onCreate, and each grant in onRequestPermissionsResult triggers the next step of the chain. The
 * submit button sends the fragment's recording URL, score and durations to the server, then
 * replaces this screen with the result activity. The back key and the toolbar back button both go
 * through a confirm dialog that cancels any recording in progress before finishing.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityChallegeWholeImitationBinding;

import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView;
import com.raltanex.adapter.HomePagerAdapter;
import com.pelvilin.android.phoneapp.business.wholeimitate.fragment.WholeImitateChallegeFragment;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCommitChallengeResultHolo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateGetChallengeDetailBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateReqBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.ConfirmDialogUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.LayoutParamerUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.ixdaro.ai.singsong.SingSongUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WholeImitateChallegeActivity extends BaseActivity {


    ActivityChallegeWholeImitationBinding binding;

    /**
     * Set in initViewPager and compared with endTime on submit, so the reported time also includes
     * the 3-second intro and the 1-second delay before the timer starts.
     */
    private long startTime;
    private long endTime;
    /**
     * Challenge id copied from the detail bean in handleData and sent with the result; it stays 0
     * when no bean was passed.
     */
    private int idRequest;

    /**
     * Created in initCountDown and started only after the intro countdown ends. onDestroy cancels
     * it and sets it to null, which is why every start call checks for null first.
     */
    private CountDownTimer countDownTimer;
    private WholeImitateGetChallengeDetailBean wholeImitateGetChallengeDetailBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();

        // Reading the extras before super.onCreate means sectionId, challengeTitle and the detail
        // bean are already set when the base class starts its own setup.
        getIntentData();

        super.onCreate(savedInstanceState);

        // Starts the permission chain, which continues in onRequestPermissionsResult: audio grant,
        // then SD-card check, then engine initialisation.
        SingSongUtils.getInstance().recordPermissionChecks(this);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to 3 when the extra is missing, the same value the field starts with.
            sectionId = intent.getIntExtra("sectionId", 3);
            challengeTitle = intent.getStringExtra("challengeTitle");
            // May be null; handleData then adds no fragment and the pager is never set up.
            wholeImitateGetChallengeDetailBean = (WholeImitateGetChallengeDetailBean) intent.getSerializableExtra("wholeImitateGetChallengeDetailBean");
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_challege_whole_imitation);
    }


    @Override
    protected void initView() {


        // 倒计时期间拦截触摸事件
        binding.timeDownViewHoloChallege.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Returning true consumes every touch, so controls under the countdown overlay
                // cannot react while it is visible.
                return true;
            }
        });

        // The same text view later shows the timer ticks, so the title is overwritten as soon as
        // the 15-second timer starts.
        binding.tvCountDown15sHoloChallege.setText(challengeTitle);

        initCountDownListener();

        initCountDown();

        // 加载数据
        handleData(wholeImitateGetChallengeDetailBean);


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both arrays can arrive empty when the request is interrupted, so nothing is inspected in
        // that case.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        // Only the first permission of the request is examined; the chain asks for one permission
        // at a time.
        String permissions_name = permissions[0];
        int grantResult = grantResults[0];

        if (!"".equals(permissions_name) && permissions_name != null) {
            switch (permissions_name) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    // 0 is the value of PackageManager.PERMISSION_GRANTED. Denying storage closes
                    // the screen, while denying audio only shows a toast.
                    if (grantResult == 0) {
                        SingSongUtils.getInstance().initSingEnge(this);
                    } else {
                        Toast.makeText(this, "SD卡权限申请失败", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    if (grantResult == 0) {
                        // An audio grant moves on to the storage check, whose grant in turn
                        // initialises the engine above.
                        SingSongUtils.getInstance().sdCardPermissionChecks(this);
                    } else {
                        Toast.makeText(this, "录音权限申请失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }

    }

    /**
     * handleData adds one fragment per call, and curPosition indexes into this list.
     */
    List<Fragment> holoChallegeFragmentList = new ArrayList<>();
    int sectionId = 3;
    private String challengeTitle = "";

    private void initViewPager() {



        // onPageSelected does not fire for the page shown at first, so this layout callback sets
        // the submit label when the list has only one page.
        LayoutParamerUtils.getViewObserver(binding.btnSubmitHoloChallege, new LayoutParamerUtils.ViewObserverListener() {
            @Override
            public void onViewObserverResult() {
                if (holoChallegeFragmentList.size() == 1) {
                    binding.btnSubmitHoloChallege.setText("提交答案");
                }
            }
        });


        // Paging by swipe is turned off; pages can only be changed from code.
        binding.vpHoloChallege.setScrollable(false);
        binding.vpHoloChallege.setDisAllowRightScroll(false);

        if (holoChallegeFragmentList.size() > 0) {
            binding.vpHoloChallege.setCurrentItem(0, false);
        }

        binding.vpHoloChallege.setOffscreenPageLimit(3);

        LogUtils.logMe("initViewPager:1");
        HomePagerAdapter statementFragmentPagerAdapter = new HomePagerAdapter(getSupportFragmentManager()
                , holoChallegeFragmentList);


        binding.vpHoloChallege.setAdapter(statementFragmentPagerAdapter);

        // Keeps curPosition in sync for onClick and the back dialog. On the last page the button
        // reads submit, otherwise next; with one fragment, page 0 equals size-1, so it reads
        // submit.
        binding.vpHoloChallege.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                LogUtils.logMe("position:" + i);
                curPosition = i;
                if (i == holoChallegeFragmentList.size() - 1) {
                    binding.btnSubmitHoloChallege.setText("提交答案");
                } else {
                    binding.btnSubmitHoloChallege.setText("下一个");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        startTime = System.currentTimeMillis();


    }

    /**
     * Length of the answer timer in milliseconds (15 s).
     */
    private static final int TIME_DUR = 15 * 1000;

    private void initCountDownListener() {
        // Hides the start panel, shows the countdown overlay, and counts down 3 seconds before the
        // answer timer starts.
        binding.btnGoFlickerHoloChallege.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.linearLayoutGoHoloChallege.setVisibility(View.GONE);
                binding.frameLayoutCountDownHoloChallege.setVisibility(View.VISIBLE);

                binding.timeDownViewHoloChallege.downSecond(3);
                binding.timeDownViewHoloChallege.setOnTimeDownListener(new TimeDownView.DownTimeWatcher() {
                    @Override
                    public void onTime(int second) {

                    }

                    @Override
                    public void onLastTime(int second) {
                        // Hides the overlay, then waits 1 second before starting the 15-second
                        // timer. The inner null check matters because onDestroy can clear the
                        // timer during that second.
                        binding.frameLayoutCountDownHoloChallege.setVisibility(View.GONE);

                        if (null != countDownTimer) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (null != countDownTimer) {
                                        countDownTimer.start();
                                    }
                                }
                            }, 1_000);

                        }

                    }

                    @Override
                    public void onLastTimeFinish(int second) {

                    }
                });
            }
        });

    }


    private void initCountDown() {
        // A 1 ms interval makes onTick fire as often as the main thread allows, so the displayed
        // seconds update smoothly. onFinish does nothing, so reaching zero does not submit
        // anything on its own.
        countDownTimer = new CountDownTimer(TIME_DUR, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountDown15sHoloChallege.setText(DateUtil.format(millisUntilFinished, DateUtil.PATTERN_S) + "’s");
            }

            @Override
            public void onFinish() {

            }
        };
    }


    /**
     * Not registered as a listener in this class; it dispatches on the clicked view's id.
     */
    public void onClick(View view) {

        int question_id = view.getId();
        switch (question_id) {
            case R.id.btn_submit_holo_challege:

                WholeImitateChallegeFragment fragment = (WholeImitateChallegeFragment) holoChallegeFragmentList.get(curPosition);

                LogUtils.logMe("得分  fragment.getRecordScore() :" + (fragment != null ? fragment.getRecordScore() : 0));

                //录音状态
                if (fragment != null && fragment.getRecordState() == MediaUtils.MEDIAPLAY_PLAYING) {
                    // Submission is refused while the fragment reports its record state as
                    // MEDIAPLAY_PLAYING.
                    ToastUtil.showToastMsg(getString(R.string.you_can_do_nothing_util_recording_end));
                } else {

                    endTime = System.currentTimeMillis();
                    // Fills the progress bar before the request goes out.
                    binding.progressBarHoloChallege.setProgress(100);
                    String wavetime = fragment != null ? fragment.getWavetime() : "";


                    // wavetime holds milliseconds as text; integer division keeps whole seconds,
                    // e.g. "4500" becomes 4. An empty value counts as 0.
                    int timeSeconds = TextUtils.isEmpty(wavetime) ? 0 : Integer.valueOf(wavetime) / 1000;

                    // Elapsed time is converted to seconds the same way: 47,500 ms between
                    // startTime and endTime gives 47. Submitting from here always sends giveUp as
                    // false.
                    commitChallengeResultFunHolo(KeyValueCache.getToken(), (int) (endTime - startTime) / 1000, false, idRequest, fragment != null ? fragment.getRecordUrl() : "", fragment != null ? fragment.getRecordScore() : 0, timeSeconds);
                }


                break;

            case R.id.iv_back_toolbar_holo_challege:

                popTipsAndUpdateCurrentProcess();

                break;
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen only closes if the dialog is confirmed.
        popTipsAndUpdateCurrentProcess();
    }

    public void popTipsAndUpdateCurrentProcess() {

        // 录音的时候，返回弹窗

        ConfirmDialogUtils.showConfirmDialog_back_holoChallenge(WholeImitateChallegeActivity.this, new ConfirmDialogUtils.ConfirmBtnListener() {
            @Override
            public void onConfirmClicked() {

                WholeImitateChallegeFragment fragment = (WholeImitateChallegeFragment) holoChallegeFragmentList.get(curPosition);

                if (fragment != null && fragment.getRecordState() == MediaUtils.MEDIAPLAY_PLAYING) {

                    // Cancels a recording that is still running so the engine is not left
                    // recording after the screen closes.
                    SingSongUtils.getInstance().cancel();

                    LogUtils.logMe("正在录音，按下了返回键， 取消本次录音");
                }


                if (null != binding.timeDownViewHoloChallege) {
                    // Stops the 3-second intro countdown; the 15-second timer is cancelled later
                    // in onDestroy.
                    binding.timeDownViewHoloChallege.cancel();
                }
                WholeImitateChallegeActivity.this.finish();
            }
        });

    }


    /**
     * Index of the page currently shown, updated by onPageSelected; 0 until a page change occurs.
     */
    private int curPosition = 0;


    /**
     * Loads the same detail from the network instead of from the intent, and feeds it into
     * handleData the same way.
     */
    @Deprecated
    public void getChallengeDetailFunHolo(String token, long sectionId) {
        DialogUtils.showLoadingDialog_loading(this);

        AppRepository.getWholeImitateRepository()
                .getChallengeDetail(token, (int) sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WholeImitateGetChallengeDetailBean>() {

                    @Override
                    public void onNext(final WholeImitateGetChallengeDetailBean wholeImitateGetChallengeDetailBean) {

                        DialogUtils.closeLoadingDialog();

                        handleData(wholeImitateGetChallengeDetailBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());

                        LogUtils.logMe("getChallengeDetail Holo  onError 数据:" + e.getMessage());
                    }
                });
    }

    /**
     * Builds the single challenge fragment from the bean and then sets up the pager. With a null
     * bean, nothing is added, initViewPager is skipped and startTime stays 0.
     */
    private void handleData(WholeImitateGetChallengeDetailBean wholeImitateGetChallengeDetailBean) {

        List<WholeImitateGetChallengeDetailBean.SentenceListBean> sentenceList = new ArrayList<>();

        if (null != wholeImitateGetChallengeDetailBean) {

            sentenceList = wholeImitateGetChallengeDetailBean.getSentenceList();

            idRequest = wholeImitateGetChallengeDetailBean.getId();

            //获取时间
            Object spendTime = wholeImitateGetChallengeDetailBean.getSpendTime();

            // The spend time can arrive as any object and is converted to an int; 5 is used when
            // it is absent.
            WholeImitateChallegeFragment holoChallegeFragment = WholeImitateChallegeFragment.newInstance(spendTime != null ? NumConvertUtils.getIntValueFromObj(spendTime) : 5, sentenceList);


            holoChallegeFragment.setOnHasRecorded(new WholeImitateChallegeFragment.OnHasRecorded() {
                @Override
                public void onHasRecorded() {

                    // The submit button becomes usable and changes colour only after the fragment
                    // reports that a recording exists.
                    binding.btnSubmitHoloChallege.setEnabled(true);

                    binding.btnSubmitHoloChallege.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_666666));
                }
            });


            holoChallegeFragmentList.add(holoChallegeFragment);


            // Runs after the fragment is added, so the adapter and the label checks see the list
            // that includes it.
            initViewPager();


        }


        LogUtils.logMe(" getChallengeDetail Holo 数据:" + (null != wholeImitateGetChallengeDetailBean ? wholeImitateGetChallengeDetailBean.toString() : ""));


        LogUtils.logMe("getChallengeDetail Holo  holoChallegeFragmentList.size:" + holoChallegeFragmentList.size());
    }


    /**
     * Shows a loading dialog, posts the result on an IO thread and handles the reply on the main
     * thread. sectionId is taken from the field rather than passed in as a parameter.
     */
    public void commitChallengeResultFunHolo(String token, long consuming, boolean giveUp, Integer id, String recordUrl, Integer score, int bestDurationTime) {

        DialogUtils.showLoadingDialog_loading(this);


        final WholeImitateReqBean wholeImitateReqBean =
                new WholeImitateReqBean(consuming, giveUp, id, recordUrl, bestDurationTime, score, sectionId);

        LogUtils.logMe999("duration :" + consuming + " ,wholeImitateReqBean:" + wholeImitateReqBean.toString());


        AppRepository.getWholeImitateRepository()
                .commitChallengeResult(token, wholeImitateReqBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WholeImitateCommitChallengeResultHolo>() {
                    @Override
                    public void onNext(WholeImitateCommitChallengeResultHolo wholeImitateCommitChallengeResultHolo) {

                        DialogUtils.closeLoadingDialog();

                        LogUtils.logMe(" commitChallengeResult  Holo 数据:" + (null != wholeImitateCommitChallengeResultHolo ? wholeImitateCommitChallengeResultHolo.toString() : null));

                        //跳转结果界面
                        Intent intent = new Intent(WholeImitateChallegeActivity.this, WholeImitateChallegeResultActivity.class);
                        // The result activity receives the server response together with sectionId
                        // and the title, so it can restart or label the same challenge.
                        intent.putExtra("wholeImitateCommitChallengeResultHolo", wholeImitateCommitChallengeResultHolo);
                        intent.putExtra("sectionId", sectionId);
                        intent.putExtra("challengeTitle", challengeTitle);
                        startActivity(intent);

                        // Finishing here means going back from the result screen does not return
                        // to this finished challenge.
                        finish();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        // On failure the screen stays open with a toast, so the user can press
                        // submit again.
                        ToastUtil.showToastMsg(e.getMessage());

                        LogUtils.logMe("commitChallengeResult  Holo   onError 数据:" + e.getMessage());
                    }


                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the media player and stops the timer so no tick writes to the views of a
        // destroyed activity.
        MediaUtils.pauseAndRelease() ;

        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pauses media and engine playback when the screen leaves the foreground; recording itself
        // is not cancelled here.
        MediaUtils.pause() ;

        SingSongUtils.getInstance().stopPlayBack() ;
    }
}
