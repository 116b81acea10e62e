/*
 * Runs one practice session of a question list taken from the launching intent: a start screen,
 * then one question fragment per step, then a score upload and a shareable result card. Each
 * fragment reports its answer through a shared callback listener that fills voResults and unlocks
 * the next button. replaceFragment advances the position counter until it passes the last
 * question, then times the session and submits. The server's answer swaps in the transcript
 * fragment and fills the share layout. A background request refreshes the cached share background
 * image.
 */
package com.pelvilin.android.phoneapp.business.actualtrain;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityActualTrainBinding;

import com.bumptech.glide.Glide;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;
import com.pelvilin.android.phoneapp.base.ui.widget.ShareResultDialog;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.QuestionTypes;
import com.pelvilin.android.phoneapp.business.actualtrain.impl.OnActualTrainCallBackListener;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptBody;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.orm.server.ActualTrainServer;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.ScreenCaptureUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;
import com.ixdaro.ai.singsong.SingSongUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ActualTrainActivity extends BaseActivity implements Presenter {
    private ActivityActualTrainBinding binding;
    private OnActualTrainCallBackListener onActualTrainCallBackListener;
    private ActualTrainVo actualTrainVo;
    private String title;
    private List<ActualTrainQuestionVo> questionList;
    /**
     * One result per answered question, in answer order, so index i is meant to hold the answer to
     * question i; it is sent whole as the result list on submission.
     */
    private List<ActualTrainCallBackBean> voResults = new ArrayList<>();
    private int sectionId;
    private int part;
    private long startTime;
    private long endTime;
    private long oldTime;
    /**
     * Index of the next question to show, raised only after a fragment is installed, so while a
     * question is on screen it sits one past that question's index.
     */
    private int position;
    /**
     * Question type chosen at entry and passed to every replaceFragment call, so all questions of
     * one session use the same fragment kind; it becomes 13 once submission starts.
     */
    private int type; // 进入页面类型
    private ActualTrainTranscriptVo transcriptVo;
    private ActualTrainServer actualTrainServer;
    private ActualTrainTranscriptBody actualTrainTranscriptBody;
    /**
     * Copy of the entry type kept for the share card title, because type itself is overwritten
     * with 13 on submission.
     */
    private int courseType;
    /**
     * Gate for the next button: cleared each time a new question fragment is shown and set again
     * by the fragment's callback.
     */
    private boolean enable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // 先申请录音权限，再初始化引擎
        SingSongUtils.getInstance().recordPermissionChecks(ActualTrainActivity.this);
        // Extras are read before super.onCreate; initData later builds its state from
        // actualTrainVo, sectionId and part.
        if (getIntent().getExtras() != null) {
            type = (int) getIntent().getExtras().get("type");
            courseType = type;
            actualTrainVo = (ActualTrainVo) getIntent().getSerializableExtra("actualTrainVo");
            sectionId = getIntent().getExtras().getInt("sectionId");
            part = getIntent().getExtras().getInt("part");
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_actual_train);
        binding.setListener(this);
    }

    @Override
    protected void initView() {
        initToolbar();
        initData();
        initListener();
        loadShareImg(UserInfo.shareImgId);
    }

    /**
     * 录音权限申请
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permissions are asked one after another: audio is requested in onCreate, a granted audio
        // result leads to the SD card request, and a granted SD card result starts the engine.
        // Only the first entry of each result is read. A grantResult of 0 is
        // PackageManager.PERMISSION_GRANTED.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        String permissionStr = permissions[0];
        int grantResult = grantResults[0];
        if (!"".equals(permissionStr) && permissionStr != null) {
            switch (permissionStr) {
                case Manifest.permission.WRITE_EXTERNAL_STORAGE: // SD卡权限显示，引擎初始化
                    if (grantResult == 0) { // 权限允许
                        SingSongUtils.getInstance().initSingEnge(ActualTrainActivity.this);
                    } else {
                        Toast.makeText(ActualTrainActivity.this, "SD卡权限申请失败", Toast.LENGTH_SHORT).show();
                        // A denied SD card permission closes the page, while a denied audio
                        // permission only shows a toast and keeps it open.
                        finish();
                    }
                    break;
                case Manifest.permission.RECORD_AUDIO: // 录音，sd卡权限申请
                    if (grantResult == 0) { // 权限允许
                        SingSongUtils.getInstance().sdCardPermissionChecks(ActualTrainActivity.this);
                    } else {
                        Toast.makeText(ActualTrainActivity.this, "录音权限申请失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    private void initData() {
        // The transcript and the request body are created before the null check, so submission
        // still has objects to fill even when no actualTrainVo came in; questionList then stays
        // null and replaceFragment only shows a reload toast.
        transcriptVo = new ActualTrainTranscriptVo(sectionId, part);
        actualTrainTranscriptBody = new ActualTrainTranscriptBody();
        actualTrainServer = ActualTrainServer.newInstance(getApplicationContext());
        if (actualTrainVo != null) {
            title = actualTrainVo.getTitle();
            questionList = actualTrainVo.getQuestionList();
            actualTrainTranscriptBody.setActualTrainId(actualTrainVo.getId());
            binding.tvChallengeTitle.setText(title);
        }
    }

    /**
     * Sets the bar to the share of questions reached. With 5 questions, a currentItem of 2 gives 2
     * / 5 * 100 = 40, and the bar shows 40.
     */
    private void setProgressBar(int currentItem) {
        if (questionList != null) {
            double progress = (double) currentItem / questionList.size() * 100.0;
            binding.progressBarVoc.setProgress((int) progress);
        }
    }

    private void initListener() {
        onActualTrainCallBackListener = new OnActualTrainCallBackListener() {
            @Override
            public void onCallBack(ActualTrainCallBackBean bean) {
                // Any answer from the current fragment unlocks the next button, including a
                // changed answer to the same question.
                enable = true;
                if (!queryIsAdded(bean)) { // 如果存在list 就set position
                    voResults.add(bean); // 每题目回调结果加入到集合中
                } else {
                    // An existing result for this question is replaced at index position - 1, the
                    // slot of the question now on screen, since position was already advanced past
                    // it when its fragment was shown.
                    voResults.set(position - 1, bean);
                }
                Log.e("tag", "当前回调数" + voResults.size() + "结果：" + bean.toString());
            }

            @Override
            public void onFinish(boolean yes) {
                // The fragment can lock or unlock the next button on its own through onFinish.
                enable = yes;
            }
        };
    }

    /**
     * Shows the question at position using the fragment for questionType, or, once position equals
     * the list size, switches to submission instead. The bar is set to position + 1 before
     * showing, so the first of 4 questions shows 25%.
     */
    public void replaceFragment(int questionType) {
        if (questionList != null && questionList.size() > 0) {
            BaseFragment baseFragment = null;
            if (position == questionList.size()) { // 提交成绩
                type = 13;
                // Disabling the button during upload keeps a second tap from submitting twice;
                // commitResult's error path turns it back on.
                binding.btnNextCourse.setEnabled(false);
                questionType = 13;
            } else {
                setProgressBar(position + 1);
            }
            switch (questionType) {
                case QuestionTypes.TYPE_VOICE_TO_SCENE:  // 听语音选场景
                    binding.tvActualTypeTitle.setText("听语音选场景");
                    baseFragment = VoiceSelSceneFragment.newInstance(questionList.get(position));
                    ((VoiceSelSceneFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_VOICE_OR_MAP_TO_RESULT:  // 语音/图片选答案
                    binding.tvActualTypeTitle.setText("根据语音/图片选答案");
                    baseFragment = VoiceOrMapSelResultFragment.newInstance(questionList.get(position));
                    ((VoiceOrMapSelResultFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_ORAL_PRACTICE:  // 口语练习
                    binding.tvActualTypeTitle.setText("口语练习");
                    baseFragment = OralPracticeFragment.newInstance(questionList.get(position));
                    ((OralPracticeFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_SEE_VIDEO_TO_QUESTION:  // 看视频回答问题
                    binding.tvActualTypeTitle.setText("看视频回答问题");
                    baseFragment = SeeVideoToQuestionFragment.newInstance(questionList.get(position));
                    ((SeeVideoToQuestionFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_SCENE_ACTUAL:  // 情景实战
                    binding.tvActualTypeTitle.setText("情景实战");
                    baseFragment = SceneActualFragment.newInstance(questionList.get(position));
                    ((SceneActualFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_DUB_DRAIN: // 配音训练
                    binding.tvActualTypeTitle.setText("配音训练");
                    baseFragment = DubTrainFragment.newInstance(questionList.get(position));
                    ((DubTrainFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_LISTEN_VOICE_TO_GAP: // 听语音填空
                    binding.tvActualTypeTitle.setText("听语音填空");
                    baseFragment = ListenVoiceToGapFragment.newInstance(questionList.get(position));
                    ((ListenVoiceToGapFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_SEE_MAP_TO_WORD: // 看图填词 流式布局
                    binding.tvActualTypeTitle.setText("看图填词");
                    baseFragment = SeeMapToWordFlexBoxFragment.newInstance(questionList.get(position));
                    ((SeeMapToWordFlexBoxFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_WORD_SPELLING: // 单词拼写
                    binding.tvActualTypeTitle.setText("单词拼写");
                    baseFragment = WordSpellingFragment.newInstance(questionList.get(position));
                    ((WordSpellingFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_WORD_LINK: // 单词连线
                    binding.tvActualTypeTitle.setText("单词连线");
                    baseFragment = WordLinkFragment.newInstance(questionList.get(position));
                    ((WordLinkFragment) baseFragment).setOnCallBackListener(onActualTrainCallBackListener);
                    break;
                case QuestionTypes.TYPE_READ_CORRECT_SENTENCE: // 将句子正确顺序读出
                    binding.tvActualTypeTitle.setText("将句子正确顺序读出");
                    baseFragment = new ReadCorrectSentenceFragment();
                    break;
                case QuestionTypes.TYPE_LISTEN_RECORD_TO_SENTENCE: // 听录音完善句子
                    binding.tvActualTypeTitle.setText("听录音完善句子");
                    baseFragment = ListenRecordToSentenceFragment.newInstance(questionList.get(position));
                    break;
                // Submission builds no fragment, so position is not advanced and stays equal to
                // the list size; a retry after a failed upload comes back here.
                case 13: // 提交成绩
                    endTime = System.currentTimeMillis();
                    actualTrainServer.saveActualTrainNumber();
                    //计算使用时间
                    String useTime = DateUtil.formatSecondToTimeStr((endTime - startTime) / 1000L);
                    transcriptVo.setUserTime(useTime);
                    // The cast applies to the millisecond difference, which is then divided by
                    // 1000 in int arithmetic.
                    actualTrainTranscriptBody.setDuration((int) (endTime - startTime) / 1000);
                    actualTrainTranscriptBody.setActualTrainResultList(voResults);
                    commitResult();
                    break;
                case QuestionTypes.TYPE_TEST_XIANSHENG:
                    binding.tvActualTypeTitle.setText("先声测试");
                    baseFragment = new TestVoiceFragment();
                default:
                    break;
            }
            if (baseFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_actual, baseFragment).commit();
                // Each new question starts locked until its fragment reports an answer.
                enable = false;
                // When the question just shown is the last one, the next button is relabeled as
                // the submit action.
                if (position == questionList.size() - 1) {
                    binding.btnNextCourse.setText(getResources().getString(R.string.push_result));
                }
                position++;
            }
        } else {
            ToastUtil.showToastMsg("请重新加载数据…");
        }

    }

    /**
     * 提交测试数据
     */
    private void commitResult() {
        // Uploads the collected results; on success the page turns into the result view, on
        // failure the next button is re-enabled so the same submission can be tried again.
        DialogUtils.showLoadingDialog(this, "数据上传中...");
        AppRepository.getActualTrainRepository().commitActualTrainTranscript(actualTrainTranscriptBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ResponseResultVo>() {
                    @Override
                    public void onNext(ResponseResultVo data) {
                        // The loading dialog is closed before the destroyed check so it is
                        // dismissed even when the page is gone.
                        DialogUtils.closeLoadingDialog();
                        // Left before the answer came: the results are kept on the server.
                        if (isDestroyed()) {
                            return;
                        }
                        transcriptVo.setCourseTitle(title);
                        transcriptVo.setTranscriptVo(data);
                        // The answer may come while the page is in the background (state saved).
                        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout_actual,
                                ActualTrainTranscriptFragment.newInstance(transcriptVo)).commitAllowingStateLoss();
                        binding.tvActualTypeTitle.setText("实战训练");
                        binding.llFinish.setVisibility(View.VISIBLE);
                        // With the next button and progress bar hidden and the finish area shown,
                        // only finishing or sharing is left.
                        binding.btnNextCourse.setVisibility(View.GONE);
                        binding.progressBarVoc.setVisibility(View.GONE);
                        binding.layoutShare.setVm(ActualTrainTranscriptVm.transform(transcriptVo));
                        // The share card is filled last because it reads the user time and level
                        // that the transcript now holds.
                        setShareContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.btnNextCourse.setEnabled(true);
                        DialogUtils.closeLoadingDialog();
                    }
                });
    }

    private void initToolbar() {
        // toolbar初始化
        binding.toolbarActualTrain.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarActualTrain);
        // 不显示标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarListener();
    }

    /**
     * toolbar 监听
     */
    private void toolbarListener() {
        // 返回
        binding.toolbarActualTrain.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow goes through onBackPressed so a running session still
                // asks for confirmation.
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_actual_go: // 开始
                // The session clock starts on this tap, not when the page opens, so time spent on
                // the start screen is not counted.
                startTime = System.currentTimeMillis();
                binding.linearLayoutGo.setVisibility(View.GONE);
                binding.progressBarVoc.setVisibility(View.VISIBLE);
                // A single-question session shows the submit label from the start.
                if (questionList != null && questionList.size() == 1) {
                    binding.btnNextCourse.setText(getResources().getString(R.string.push_result));
                }
                replaceFragment(type);
                break;
            case R.id.btn_next_course: // 下一题

                // Next only moves on once the current fragment has called back; after a failed
                // upload enable is still true, so this resubmits.
                if (enable) {
                    replaceFragment(type);
                } else {
                    ToastUtil.showToastMsg("请完成题目");
                }
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_share:
                // 获取分享图片
                Bitmap shareBitmap = ScreenCaptureUtils.getViewBp(binding.layoutShare.layoutShare);
                String path = BitmapUtils.saveBitmap(ActualTrainActivity.this, shareBitmap);
                android.content.Intent intent = new Intent(this, StudyShareActivity.class);
                intent.putExtra("filePath", path);
                startActivity(intent);
                break;
        }
    }

    /**
     * 加载分享图片
     *
     * @param id
     */
    private void loadShareImg(long id) {
        // A share image URL cached from an earlier run is drawn at once, so the card has a
        // background before the network answers.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final String shareimgUrl = sp.getString("shareimg_url", "");
        if (!TextUtils.isEmpty(shareimgUrl)) {
            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), shareimgUrl);
            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), shareimgUrl);
        }
        // The request always runs, for the id in UserInfo.shareImgId; on success it stores the new
        // id and path for later runs.
        AppRepository.getHomeIndexRepository().getShareImage(id).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {
                    @Override
                    public void onNext(ShareVo data) {
                        UserInfo.shareImgId = data.getId();
                        PreferenceManager.getDefaultSharedPreferences(ActualTrainActivity.this)
                                .edit().putString("shareimg_url", data.getPath())
                                .apply();
                        // Left before the answer came: the path is kept, nothing is drawn.
                        if (isDestroyed()) {
                            return;
                        }
                        // With no cached URL the new image is drawn now; otherwise the new path is
                        // only fetched by Glide so it is ready in its cache, and the card keeps
                        // the image already drawn.
                        if (TextUtils.isEmpty(shareimgUrl)) {
                            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), data.getPath());
                            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), data.getPath());
                        } else {
                            Glide.with(ActualTrainActivity.this).load(data.getPath()).submit();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void setShareContent() {
        // A learnDay of 0 is taken to mean user info is not loaded yet, so it is parsed from the
        // cache before the card is filled.
        if (UserInfo.learnDay == 0) {
            UserInfo.parseUserInfoFromChache();
        }
        binding.layoutShare.tvUserName.setText(UserInfo.nickname);
        ImageViewBindingAdapter.loadRoundImage(binding.layoutShare.ivUserHeader, getResources().getDrawable(R.drawable.bg_heard_default), UserInfo.avatar);
        binding.layoutShare.tvCourseTitle.setText("我正在参加《" + CourseNameType.getCourseTitle(UserInfo.courseId) + "》课程");
        // Uses courseType, the entry type, because type already holds 13 at this point.
        binding.layoutShare.tvStudyTitle.setText(QuestionTypes.getCourseTitle(courseType) + "实战训练已完成");
        binding.layoutShare.tvStudyDayValue.setText(String.valueOf(UserInfo.learnDay));
        binding.layoutShare.tvStudyTimeValue.setText(transcriptVo.getUserTime());
        // The level comes from the server answer stored in the transcript.
        showLevel(transcriptVo.getLevel());
    }

    /**
     * Shows the result dialog and the share panel together; the share helper's cancel callback
     * closes the dialog.
     */
    public void showShareDialog(Context context, Bitmap bmp) {
        final ShareResultDialog shareRushDialog = new ShareResultDialog(context, bmp);
        UmengSdkUtils.getInstance().shareShow(this, "实战训练成绩单", bmp);
        UmengSdkUtils.getInstance().setOnShareListener(new UmengSdkUtils.OnShareListener() {
            @Override
            public void onCancelDialog() {
                shareRushDialog.cancel();
            }
        });
        shareRushDialog.show();
    }

    /**
     * Maps the result level to a badge: 1 perfect, 2 great, 3 good, 4 retry. Any other value
     * leaves the current image unchanged.
     */
    public void showLevel(int level) {
        switch (level) {
            case 1:
                binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_ac_result_share_perfect);
                break;
            case 2:
                binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_ac_result_share_great);
                break;
            case 3:
                binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_ac_result_share_good);
                break;
            case 4:
                binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_ac_result_share_retry);
                break;
        }
    }

    /**
     * 某题目集合是否存在
     *
     * @param bean
     * @return
     */
    public boolean queryIsAdded(ActualTrainCallBackBean bean) {
        // Linear scan of voResults comparing the question position each result reports; it returns
        // false on an empty list, so the first answer is always appended.
        boolean flag = false;
        for (ActualTrainCallBackBean demo : voResults) {
            if (bean.getPosition() == demo.getPosition()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    @Override
    public void onBackPressed() {
        // Leaving is direct on the start screen and after submission has begun (type 13); in the
        // middle of a session the confirm dialog is shown instead.
        if (binding.linearLayoutGo.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (type == 13) {
            super.onBackPressed();
        } else {
            confirmDialog();
        }
    }

    /**
     * Confirming closes the page and drops the unsent answers; cancelling only closes the dialog
     * and the session goes on.
     */
    public void confirmDialog() {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this, getResources().getString(R.string.actual_train_confirm_back_title),
                getResources().getString(R.string.confirm_back), getResources().getString(R.string.continue_challenge));
        confirmDialog.show();
        confirmDialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                confirmDialog.dismiss();
                finish();
            }

            @Override
            public void doCancel() {
                confirmDialog.dismiss();
            }
        });
    }

}
