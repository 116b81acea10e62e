/*
 * Runs a whole-imitation study session: the study items passed in the Intent are shown one
 * fragment at a time, and each fragment reports its recording result through a shared listener. A
 * result with an audio URL unlocks the next button, and the results are kept in a list with one
 * entry per page position. When the last page is passed, or the user confirms leaving early, the
 * results are totalled and uploaded. A completed upload shows a result fragment and fills a share
 * card, whose background comes from a cached or newly fetched image. The microphone and then
 * storage permissions must be granted before the recording engine is set up.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWholeImitateStudyBinding;

import com.bumptech.glide.Glide;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.BaseFragment;
import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;
import com.pelvilin.android.phoneapp.base.ui.widget.ShareResultDialog;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.business.wholeimitate.impl.OnWholeImitateStudyListener;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCallBackBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyBody;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ScreenCaptureUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;
import com.ixdaro.ai.singsong.SingSongUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Presenter lets the layout binding send the share and finish clicks to onClick,
 * because initBinding registers this activity as the binding's listener.
 */
public class WholeImitateStudyActivity extends BaseActivity implements Presenter {

    /**
     * These values are matched against getType() of each study item in startReplaceFragment and
     * setVideoImage; any other type value produces no fragment and no image change.
     */
    private static final int TYPE_SYMBOL = 1;   //trailer类型为符号
    private static final int TYPE_WORD = 2;   //trailer类型为单词
    private static final int TYPE_SYNTAX = 3;   //trailer类型为语句
    private static final int TYPE_SENTENCE = 4;   //trailer类型为情景句

    /**
     * Becomes true only when position has moved past the last item, and it decides whether back
     * closes the screen directly or first asks for confirmation.
     */
    private boolean isFinish;
    /**
     * Index of the next item to show. After page i is shown it holds i + 1, so the page on screen
     * is position - 1, which onBackBean and calculateResult both rely on.
     */
    private int position = 0;
    private int sectionId;
    /**
     * Total item count of the section when it is non-zero. The passed list may then be only the
     * remaining tail, so progress counts the items that came before it as already done.
     */
    private int detailNum;
    private List<WholeImitateStudyDetailVo> baseWholeImitates;
    private String imageUrl;
    private String title = "全息模仿学习";

    /**
     * Recording results, at most one per page position: a repeat for the same position overwrites
     * the slot instead of being added.
     */
    private List<WholeImitateCallBackBean> wholeImitateCallBackBeans;
    private ActivityWholeImitateStudyBinding binding;
    private OnWholeImitateStudyListener onWholeImitateStudyListener;

    /**
     * Gate for the next button, set only through setButtonStyle.
     */
    private boolean clickAble;

    /**
     * Set once in onCreate; calculateResult measures the session length from here.
     */
    private long startTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // Without extras every field keeps its default: the list stays null, so no page is shown
        // and the progress bar is left untouched.
        if (getIntent().getExtras() != null) {
            baseWholeImitates = (List<WholeImitateStudyDetailVo>) getIntent().getSerializableExtra("wholeValues");
            sectionId = getIntent().getIntExtra("sectionId", 0);
            imageUrl = getIntent().getStringExtra("imageUrl");
            title = getIntent().getStringExtra("title");
            detailNum = getIntent().getIntExtra("detailNum", 0);
        }
        super.onCreate(savedInstanceState);
        // Starts the permission chain that onRequestPermissionsResult continues: microphone first,
        // then storage, then engine setup.
        SingSongUtils.getInstance().recordPermissionChecks(this);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whole_imitate_study);
        binding.setListener(this);
    }

    @Override
    protected void initView() {
        initToolbar();
        initListener();                 //录音监听
        initData();
        initProgressBar();         // 初始化进度条
        startFirstFragment();        //默认第一界面
        initShareLayout();
        loadShareImg(UserInfo.shareImgId);
    }

    private void initShareLayout() {
        binding.layoutShare.tvAbilityTitle.setText(getResources().getString(R.string.txt_voice_title));
        binding.layoutShare.tvAbilityTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_share_voice_value), null, null, null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        // 权限请求被中断时数组为空
        if (permissions.length == 0 || results.length == 0) {
            return;
        }
        // Only the first permission and its first result are examined, because each step of the
        // chain asks for a single permission.
        String permission = permissions[0];
        int result = results[0];
        if ("".equals(permission) || permission == null) {
            return;
        }
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                if (result == PackageManager.PERMISSION_GRANTED) {
                    // Microphone granted, so the chain moves on to the storage check.
                    SingSongUtils.getInstance().sdCardPermissionChecks(this);
                } else {
                    Toast.makeText(this, "录音权限申请失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                if (result == PackageManager.PERMISSION_GRANTED) {
                    SingSongUtils.getInstance().initSingEnge(this);
                } else {
                    Toast.makeText(this, "SD卡权限申请失败", Toast.LENGTH_SHORT).show();
                    // Without storage permission the activity closes; a denied microphone only
                    // shows a toast and keeps the screen open.
                    finish();
                }
                break;
        }

    }

    /**
     * 开启第一个界面
     */
    private void startFirstFragment() {
        if (baseWholeImitates != null && baseWholeImitates.size() > 0) {
            startReplaceFragment();
        }
    }

    //进度条：
    private void initProgressBar() {
        if (baseWholeImitates != null && baseWholeImitates.size() > 0) {
            int progress;
            // Gives the same value that startReplaceFragment sets for the first page. With
            // detailNum 0 and 4 items this is 1 / 4 * 100 = 25; with detailNum 10 and 4 items it
            // is (10 - 4 + 1) / 10 * 100 = 70.
            if (detailNum == 0)
                progress = (int) (1.0 / baseWholeImitates.size() * 100);
            else {
                progress = (int) ((double) (detailNum - baseWholeImitates.size() + 1) / detailNum * 100);
            }

            binding.progressBarWholeImitate.setProgress(progress);
        }
    }

    // 初始化数据
    private void initData() {
        wholeImitateCallBackBeans = new ArrayList<>();
    }

    //录音监听
    private void initListener() {
        onWholeImitateStudyListener = new OnWholeImitateStudyListener() {
            @Override
            public void onBackBean(WholeImitateCallBackBean wholeImitateCallBackBean) {
                LogUtils.loge("全息模仿学习结果：" + wholeImitateCallBackBean);
                if (wholeImitateCallBackBean != null) {
                    // Only a result that carries an audio URL unlocks the next button; any other
                    // result is still stored.
                    if (!TextUtils.isEmpty(wholeImitateCallBackBean.getAudioUrl()))
                        setButtonStyle(true);

                    if (!queryIsAdded(wholeImitateCallBackBean)) {
                        wholeImitateCallBackBeans.add(wholeImitateCallBackBean);
                    } else {
                        // A repeated position overwrites index position - 1, which is the page on
                        // screen. The guard keeps that index inside the list, and it lines up with
                        // the page only while results were added in page order.
                        if (position <= wholeImitateCallBackBeans.size())
                            wholeImitateCallBackBeans.set(position - 1, wholeImitateCallBackBean); //更新数据
                    }
                }
            }

            @Override
            public void btnStateChange(boolean state) {
                // The fragment's state is inverted here: true locks the next button and false
                // unlocks it.
                setButtonStyle(!state);
            }
        };
        binding.btnNextPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving on is refused until a recording result has unlocked the button.
                if (clickAble)
                    startReplaceFragment();
                else
                    ToastUtil.showToastMsg("还没有录音哦");

            }
        });

    }

    /**
     * Stores the gate and greys the button text out when it is locked. The colors come from the
     * recording library's resources.
     */
    private void setButtonStyle(boolean isClick) {
        clickAble = isClick;
        if (isClick)
            binding.btnNextPage.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_66));
        else {
            binding.btnNextPage.setTextColor(getResources().getColor(com.ixdaro.ai.R.color.color_99));
        }

    }

    /**
     * 进入下一页
     */
    private void startReplaceFragment() {
        // Past the last item the session counts as complete, and the full result is uploaded
        // instead of opening another page.
        if (position >= baseWholeImitates.size()) {
            isFinish = true;
            calculateResult(true);
        } else {
            isFinish = false;
            // Each branch hands the fragment its item with the section image applied and its page
            // index. It also attaches the shared listener, so every page type reports through
            // onBackBean and btnStateChange.
            BaseFragment fragment = null;
            switch (baseWholeImitates.get(position).getType()) {
                case TYPE_SYMBOL:
                    fragment = WholeImitateSoundmarkFragment.newInstance
                            (setVideoImage(baseWholeImitates.get(position), TYPE_SYMBOL), position);
                    ((WholeImitateSoundmarkFragment) fragment).setWholeImitateSoundmarkListener(onWholeImitateStudyListener);
                    break;
                case TYPE_WORD:
                    fragment = WholeImitateWordFragment.newInstance(setVideoImage(baseWholeImitates.get(position), TYPE_WORD), position);
                    ((WholeImitateWordFragment) fragment).setWholeImitateWordListener(onWholeImitateStudyListener);
                    break;
                case TYPE_SYNTAX:
                    fragment = WholeImitateSyntaxFragment.newInstance(setVideoImage(baseWholeImitates.get(position), TYPE_SYNTAX), position);
                    ((WholeImitateSyntaxFragment) fragment).setWholeImitateSentenceListener(onWholeImitateStudyListener);
                    break;
                case TYPE_SENTENCE:
                    fragment = WholeImitateSentenceFragment.newInstance(setVideoImage(baseWholeImitates.get(position), TYPE_SENTENCE), position);
                    ((WholeImitateSentenceFragment) fragment).setWholeImitateSentenceListener(onWholeImitateStudyListener);
                    break;
            }
            if (fragment != null) {
                // A new page starts locked until its own recording comes back.
                setButtonStyle(false);
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
            }
            // On the last item the button label changes to the finish text; the next press then
            // reaches the upload branch above.
            if (position == baseWholeImitates.size() - 1) {
                binding.btnNextPage.setText(getResources().getString(R.string.study_finish));
            }
            position = position + 1;
            // Counts the page just opened as done. With detailNum 10 and 4 items, the third page
            // gives (10 - 4 + 3) / 10 * 100 = 90 and the fourth gives 100. With detailNum 0 the
            // third of 4 gives 75.
            int progress;
            if (detailNum == 0)
                progress = (int) ((double) (position) / baseWholeImitates.size() * 100);
            else {
                progress = (int) ((double) (detailNum - baseWholeImitates.size() + position) / detailNum * 100);
            }

            binding.progressBarWholeImitate.setProgress(progress);
        }

    }

    /**
     * Changes the item in place and returns the same object. The section image is copied onto the
     * sub-object that matches the type, and only when an image URL was passed and that sub-object
     * exists.
     */
    private WholeImitateStudyDetailVo setVideoImage(WholeImitateStudyDetailVo wholeImitateStudyDetailVo, int type) {
        if (!TextUtils.isEmpty(imageUrl)) {
            switch (type) {
                case TYPE_SYMBOL:
                    if (wholeImitateStudyDetailVo.getPhoneticSymbol() != null)
                        wholeImitateStudyDetailVo.getPhoneticSymbol().setImage(imageUrl);
                    break;
                case TYPE_WORD:
                    if (wholeImitateStudyDetailVo.getWord() != null)
                        wholeImitateStudyDetailVo.getWord().setImage(imageUrl);
                    break;
                case TYPE_SYNTAX:
                    if (wholeImitateStudyDetailVo.getSyntax() != null)
                        wholeImitateStudyDetailVo.getSyntax().setImage(imageUrl);
                    break;
                case TYPE_SENTENCE:
                    if (wholeImitateStudyDetailVo.getSentence() != null)
                        wholeImitateStudyDetailVo.getSentence().setImage(imageUrl);
                    break;
            }
        }

        return wholeImitateStudyDetailVo;
    }


    /**
     * 计算各项参数得分并上传
     */
    private void calculateResult(boolean isAllFinish) {
        // Despite its name this adds up the overall scores. For example, two results with overall
        // "80" and "90.5", durations 3 and 5, and URLs u1 and u2 produce score 170.5, record
        // duration 8 and record "u1;u2".
        double seconds = 0;
        int validSeconds = 0;
        StringBuilder sb = new StringBuilder();
        WholeImitateStudyBody wholeImitateStudyBody = new WholeImitateStudyBody();
        if (wholeImitateCallBackBeans != null && wholeImitateCallBackBeans.size() > 0) {
            // The progress id comes from the newest result in the list. With no results it is
            // never set, the totals stay zero and the record string is empty.
            wholeImitateStudyBody.setProgressId(wholeImitateCallBackBeans.get(wholeImitateCallBackBeans.size() - 1).getProgressId());
            for (int i = 0; i < wholeImitateCallBackBeans.size(); i++) {
                // On an early exit a bean that belongs to the page still on screen is left out of
                // the totals and the record list. The newest bean's progressId is still the one
                // sent.
                if (!isAllFinish && wholeImitateCallBackBeans.get(i).getPosition() == position - 1) {
                    continue;
                }
                WholeImitateCallBackBean wholeImitateCallBackBean = wholeImitateCallBackBeans.get(i);
                if (sb.length() > 0)
                    sb.append(";");
                validSeconds = validSeconds + wholeImitateCallBackBean.getRecordDuration();
                // A missing overall score counts as 0.
                seconds += Double.parseDouble(wholeImitateCallBackBean.getOverall() != null ? wholeImitateCallBackBean.getOverall() : "0");
                sb.append(wholeImitateCallBackBean.getAudioUrl());
            }
        }
        endTime = System.currentTimeMillis();
        // The cast applies before the division, so elapsed milliseconds are made an int and then
        // divided with whole-number division: 95,400 ms becomes 95 seconds.
        int duration = (int) (endTime - startTime) / 1000;
        wholeImitateStudyBody.setDuration(duration);
        wholeImitateStudyBody.setRecordDuration(validSeconds);
        wholeImitateStudyBody.setScore(seconds);
        wholeImitateStudyBody.setRecord(sb.toString());
        wholeImitateStudyBody.setFinish(isAllFinish);

        wholeImitateStudyBody.setSectionId(sectionId);
        // The loading dialog stays up until onNext or onError closes it.
        DialogUtils.showLoadingDialog(this, "全息模仿学习数据上传中...");
        AppRepository.getWholeImitateRepository().commitWholeImitateResult(wholeImitateStudyBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ResponseResultVo>() {
                    @Override
                    public void onNext(ResponseResultVo responseResultVo) {
                        DialogUtils.closeLoadingDialog();
                        if (isAllFinish) {
                            WholeImitateStudyResultVo wholeImitateStudyResultVo = new WholeImitateStudyResultVo();
                            // The time shown is the duration the server returns, not the local
                            // count sent above.
                            wholeImitateStudyResultVo.setUserTime(DateUtil.formatSecondToTimeStr((long) responseResultVo.getDuration()));
                            wholeImitateStudyResultVo.setSectionId(sectionId);
                            wholeImitateStudyResultVo.setTitle(title);
                            wholeImitateStudyResultVo.setValue(responseResultVo.getAddAbility() != null ? ((Double) responseResultVo.getAddAbility()).doubleValue() : 0.0);
                            // The voice value is a fraction scaled to a percentage, so 0.42
                            // becomes 42.0 before DisplayUtil.getInt turns it into an int.
                            wholeImitateStudyResultVo.setProgress(responseResultVo.getVoice() != null ? DisplayUtil.getInt(((Double) responseResultVo.getVoice()).doubleValue() * 100.0) : 0);
                            WholeImitateStudyResultFragment fragment = WholeImitateStudyResultFragment.newInstance(wholeImitateStudyResultVo);
                            // Allows committing after the state has been saved, because the
                            // response can arrive while the activity is in the background.
                            getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
                            // Switches the screen to its finished layout: the finish controls are
                            // shown, and the next button and progress bar are hidden.
                            binding.llFinish.setVisibility(View.VISIBLE);
                            binding.btnNextPage.setVisibility(View.GONE);
                            binding.progressBarWholeImitate.setVisibility(View.GONE);
                            setShareContent(wholeImitateStudyResultVo);
                        } else {
                            // An early exit closes the screen once the partial upload succeeds.
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        // Any upload failure closes the screen, whether the session was complete
                        // or not.
                        finish();
                    }
                });

    }

    private void setShareContent(WholeImitateStudyResultVo wholeImitateStudyResultVo) {
        // A learn-day count of 0 is taken to mean the user info is not loaded yet, so it is read
        // back from the cache.
        if (UserInfo.learnDay == 0) {
            UserInfo.parseUserInfoFromChache();
        }

        binding.layoutShare.tvUserName.setText(UserInfo.nickname);
        ImageViewBindingAdapter.loadRoundImage(binding.layoutShare.ivUserHeader, getResources().getDrawable(R.drawable.bg_heard_default), UserInfo.avatar);
        binding.layoutShare.tvCourseTitle.setText("我正在参加" + "《" + CourseNameType.getCourseTitle(UserInfo.courseId) + "》课程");
        binding.layoutShare.tvStudyTitle.setText("全息模仿学习完成");
        binding.layoutShare.tvStudyDayValue.setText(String.valueOf(UserInfo.learnDay));
        binding.layoutShare.tvStudyTimeValue.setText(wholeImitateStudyResultVo.getUserTime());
        // The ability gain is prefixed with a plus sign, so 1.5 shows as "+1.5".
        binding.layoutShare.tvAbilityValue.setText("+" + wholeImitateStudyResultVo.getValue());

    }

    private void loadShareImg(long id) {
        String imgUrlCache = PreferenceManager.getDefaultSharedPreferences(this).getString("shareimg_url", "");
        // A previously cached background is drawn at once, so the card is not empty while the
        // request runs.
        if (!TextUtils.isEmpty(imgUrlCache)) {
            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), imgUrlCache);
            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), imgUrlCache);
        }

        AppRepository.getHomeIndexRepository().getShareImage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {
                    @Override
                    public void onNext(ShareVo shareVo) {
                        // The id and path are stored so later screens reuse this image.
                        UserInfo.shareImgId = shareVo.getId();
                        PreferenceManager.getDefaultSharedPreferences(WholeImitateStudyActivity.this).edit().putString("shareimg_url", shareVo.getPath()).apply();
                        // Left before the answer came: the path is kept, nothing is drawn.
                        if (isDestroyed()) {
                            return;
                        }
                        // With no cached image the fresh path is drawn now. Otherwise the cached
                        // image stays on screen and the new one is only downloaded into Glide's
                        // cache for next time.
                        if (TextUtils.isEmpty(imgUrlCache)) {
                            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), shareVo.getPath());
                            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), shareVo.getPath());

                        } else {
                            Glide.with(WholeImitateStudyActivity.this).load(shareVo.getPath()).submit();

                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }
                });
    }

    /**
     * 判断当前数据是否重复添加
     */
    public boolean queryIsAdded(WholeImitateCallBackBean wholeImitateCallBackBean) {
        // Results are matched only by page position, with a linear scan over the stored list.
        for (WholeImitateCallBackBean wholeImitateCallBackBean1 : wholeImitateCallBackBeans) {
            if (wholeImitateCallBackBean.getPosition() == wholeImitateCallBackBean1.getPosition()) {
                return true;
            }
        }
        return false;
    }

    private void initToolbar() {
        binding.toolbarWholeImitate.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarWholeImitate);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar arrow goes through onBackPressed, so it gets the same exit confirmation as
        // the system back key.
        toolbarListener();
    }

    private void toolbarListener(){
        binding.toolbarWholeImitate.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Once the session is complete back behaves normally; before that it asks whether to
        // leave.
        if (isFinish) {
            super.onBackPressed();
        } else {
            confirmDialog();
        }
    }

    public void confirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this, getResources().getString(R.string.confirm_back_title), getResources().getString(R.string.confirm_back),
                getResources().getString(R.string.continue_study));
        dialog.show();
        dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                dialog.dismiss();
                // This dialog is only opened from onBackPressed while isFinish is false, so
                // confirming uploads a partial result. The activity then closes when the request
                // ends.
                calculateResult(isFinish);
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The recording engine is released before the base class finishes tearing the activity
        // down.
        SingSongUtils.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // The share card view is rendered into a bitmap and saved, and its file path is
                // handed to the share screen.
                String bpPath = BitmapUtils.saveBitmap(this, ScreenCaptureUtils.getViewBp(binding.layoutShare.layoutShare));
                Intent intent = new Intent(this, StudyShareActivity.class);
                intent.putExtra("filePath", bpPath);
                startActivity(intent);
                break;
            case R.id.tv_finish:
                finish();
                break;
        }
    }

    /**
     * The result dialog opens together with the share panel, and closing the share panel also
     * cancels this dialog through the listener.
     */
    public void showShareDialog(Context context, Bitmap bitmap) {
        ShareResultDialog srd = new ShareResultDialog(context, bitmap);
        UmengSdkUtils.getInstance().shareShow(this, "全息模仿学习结果", bitmap);
        UmengSdkUtils.getInstance().setOnShareListener(new UmengSdkUtils.OnShareListener() {
            @Override
            public void onCancelDialog() {
                srd.cancel();
            }
        });

        srd.show();
    }

}
