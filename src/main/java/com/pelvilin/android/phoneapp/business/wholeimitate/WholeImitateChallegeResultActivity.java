/*
 * Shows the result of one whole-imitation challenge, taken from the result object in the launching
 * Intent, and lets the user share it, leave, or start another challenge for the same section. The
 * result fills the visible score card and a separate share card. A paged list of recordings for
 * the section is fetched from the repository into a load-more adapter. That request and the
 * share-image request start together and share one loading dialog, which each response tries to
 * close; it closes only once both completion flags are true. The challenge-again path fetches the
 * challenge detail, opens the challenge screen and finishes this one.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWholeImitateChallegeResultBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.ShareResultDialog;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.common.NoScrollLinearLayoutManager;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.WholeImitateChallegeTranscriptAdapter;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateChallengeReportBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCommitChallengeResultHolo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateGetChallengeDetailBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.ConfirmDialogUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.MediaUtils;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;
import com.pelvilin.android.phoneapp.utils.ScreenCaptureUtils;
import com.pelvilin.android.phoneapp.utils.ScrollNumberAnim;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WholeImitateChallegeResultActivity extends BaseActivity {

    /**
     * Set in initBinding; every view access below goes through it, so it must exist before
     * initView runs.
     */
    ActivityWholeImitateChallegeResultBinding binding;

    /**
     * From the Intent, 0 when the extra is missing; used for the record list and challenge detail
     * requests and forwarded when challenging again.
     */
    private int sectionId;
    /**
     * Only read to forward to the next challenge screen in reChallenge.
     */
    private String challengeTitle;
    /**
     * Today's challenge count from the result; stays 0 if the value cannot be converted. At 2 or
     * more the challenge-again button is hidden, and confirm dialogs show todayTime + 1.
     */
    private int todayTime;
    /**
     * Default instance used when there is no Intent; getIntentData replaces it with the extra,
     * which is null if that extra is absent.
     */
    private WholeImitateCommitChallengeResultHolo wholeImitateCommitChallengeResultHolo = new WholeImitateCommitChallengeResultHolo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both run before super.onCreate, so the Intent fields are filled before the base class's
        // onCreate runs.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Cast of the serialized extra; yields null when the Intent lacks it.
            wholeImitateCommitChallengeResultHolo = (WholeImitateCommitChallengeResultHolo) intent.getSerializableExtra("wholeImitateCommitChallengeResultHolo");
            sectionId = intent.getIntExtra("sectionId", 0);
            challengeTitle = intent.getStringExtra("challengeTitle");
            LogUtils.logMe("wholeImitateCommitChallengeResultHolo:" + (wholeImitateCommitChallengeResultHolo != null ? wholeImitateCommitChallengeResultHolo.toString() : ""));
        }
    }

    @Override
    protected void initBinding() {
        // Inflates the layout, sets it as the content view and keeps the generated binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_whole_imitate_challege_result);
    }

    @Override
    protected void initView() {
        initToolbar();
        // Runs before initShareLayout and the later dialogs, which read todayTime and the result
        // values.
        fillIntentData2View();
        // Must precede getRecordList, whose callbacks use adapter and emptyLayout.
        initAdapter();
        getRecordList();
        initShareLayout();
    }

    private void initShareLayout() {
        // learnDay of 0 is taken as "not loaded yet", so cached user info is parsed before
        // shareImgId and courseId are read below.
        if (UserInfo.learnDay == 0) {
            UserInfo.parseUserInfoFromChache();
        }
        loadShareImg(UserInfo.shareImgId);
        // Levels 1 to 4 pick a share-card image; any other value leaves the image as it was.
        showLevelShare(NumConvertUtils.getIntValueFromObj(wholeImitateCommitChallengeResultHolo.getPointLevel()));
        binding.layoutShare.tvChallegeTitle.setText("全息模仿挑战成功");
        binding.layoutShare.tvChallengeTimeTilte.setText("挑战用时");
        binding.layoutShare.tvChallengeTimeTilte.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_use_time), null, null, null);
        // The accuracy row is hidden, although its title and value are still filled below.
        binding.layoutShare.llAccuracy.setVisibility(View.GONE);
        binding.layoutShare.tvAccuracyValueTitle.setText("正确率");
        binding.layoutShare.tvAccuracyValueTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_correct), null, null, null);
        binding.layoutShare.tvAbilityValueTitle.setText("语音能力");
        binding.layoutShare.tvAbilityValueTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_share_voice_value), null, null, null);

        binding.layoutShare.tvCourseTitle.setText("我正在参加《" + CourseNameType.getCourseTitle(UserInfo.courseId) + "》课程");
        int intValueFromObj = NumConvertUtils.getIntValueFromObj(wholeImitateCommitChallengeResultHolo.getDuration());
        Object addAbility = wholeImitateCommitChallengeResultHolo.getAddAbility();
        // Duration is in seconds and multiplied by 1000 before formatting; for example 75 becomes
        // 75000 and is formatted with the hour-minute-second pattern.
        binding.layoutShare.tvChallengeTime.setText(DateUtil.formatBeijing(NumConvertUtils.getIntValueFromObj(intValueFromObj) * 1000, DateUtil.PATTERN_HMS));
        binding.layoutShare.tvAccuracyValue.setText(NumConvertUtils.getIntValueFromObj(wholeImitateCommitChallengeResultHolo.getAccuracy()) + "%");
        // Ability gain shown with a leading plus, e.g. 1.5 becomes "+1.5".
        binding.layoutShare.tvAbilityValue.setText("+" + NumConvertUtils.getFloatValueFromObj_float(addAbility));
    }

    private void fillIntentData2View() {
        LogUtils.logMe("wholeImitateCommitChallengeResultHolo:" + (wholeImitateCommitChallengeResultHolo != null ? wholeImitateCommitChallengeResultHolo.toString() : ""));
        Object pointLevel = wholeImitateCommitChallengeResultHolo.getPointLevel();
        todayTime = 0;
        if (wholeImitateCommitChallengeResultHolo != null) {
            try {
                // The try keeps todayTime at 0 if the conversion throws.
                todayTime = NumConvertUtils.getIntValueFromObj(wholeImitateCommitChallengeResultHolo.getTodayTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Object duration = wholeImitateCommitChallengeResultHolo.getDuration();
        Object voice = wholeImitateCommitChallengeResultHolo.getVoice();
        Object addAbility = wholeImitateCommitChallengeResultHolo.getAddAbility();
        // A null level maps to 0, which matches no case in showLevel, so the level image keeps its
        // layout default.
        showLevel(pointLevel != null ? NumConvertUtils.getIntValueFromObj(pointLevel) : 0);
        binding.tvFinishCourseTitleImitateChallengeResult.setText("你已完成今日第" + todayTime + "次全息模仿挑战");
        binding.tvTranscriptTimeImitateChallengeResult.setText("用时  " + DateUtil.formatBeijing(NumConvertUtils.getIntValueFromObj(duration) * 1000, DateUtil.PATTERN_HMS));
        // Animates the ability value up to addAbility, with 1000 as the duration argument.
        ScrollNumberAnim.startAnim(binding.tvHearingValueImitateChallengeResult, NumConvertUtils.getFloatValueFromObj_float(addAbility), 1000);
        // Voice is scaled by 100 and truncated for the progress bar, e.g. 0.756 gives 75.
        binding.progressBarHearingValueImitateChallengeResult.setProgress((int) (NumConvertUtils.getFloatValueFromObj_float(voice) * 100));
        // Both visibility and enabled state are set, so at two or more challenges today the button
        // can neither be seen nor clicked.
        if (todayTime >= 2) {
            binding.tvChallengeAgainHolo.setVisibility(View.INVISIBLE);
            binding.tvChallengeAgainHolo.setEnabled(false);
        } else {
            binding.tvChallengeAgainHolo.setVisibility(View.VISIBLE);
            binding.tvChallengeAgainHolo.setEnabled(true);
        }
    }

    private WholeImitateChallegeTranscriptAdapter adapter;

    private void initAdapter() {
        // Binding to the RecyclerView lets the adapter manage the load-more footer and the empty
        // view.
        adapter = new WholeImitateChallegeTranscriptAdapter();
        adapter.bindToRecyclerView(binding.rvTranscriptImitateChallengeResult);

        NoScrollLinearLayoutManager layoutManager = new NoScrollLinearLayoutManager(this.getBaseContext(), RecyclerView.VERTICAL, false);
        // The custom manager is told to allow vertical scrolling.
        layoutManager.setCanScrollVertivally(true);
        binding.rvTranscriptImitateChallengeResult.setLayoutManager(layoutManager);
        binding.rvTranscriptImitateChallengeResult.addItemDecoration(ListUtils.getHorDivider(this.getBaseContext(), com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider_eb));
        // Load-more calls getRecordList with the current mPageNum, which addData advanced after
        // the previous page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getRecordList();
            }
        }, binding.rvTranscriptImitateChallengeResult);

        // One layout serves both the empty and the error state; retry resets mPageNum so the first
        // page replaces any shown data.
        emptyLayout = new EmptyLayout(this);
        emptyLayout.setEmptyLayout(R.layout.layout_empty_voice_report);
        emptyLayout.setErrorLayoutAndCallback(R.layout.layout_error, new EmptyLayout.EmptyLayoutEventListener() {
            @Override
            public void onRetry() {
                // 重新获取数据
                mPageNum = 1;

                getRecordList();
            }
        });
        // Match-parent params make the empty or error view fill the list area.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        emptyLayout.setLayoutParams(layoutParams);
        adapter.setEmptyView(emptyLayout);
    }

    /**
     * Same level mapping as showLevel, but with the share-card images.
     */
    private void showLevelShare(int levelGet) {
        LogUtils.logMe("单词频闪挑战结果  showLevel() called with: levelGet = [" + levelGet + "]");
        switch (levelGet) {
            case 1:
                binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_challege_share_perfect);
                break;
            case 2:
                binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_challege_share_great);
                break;
            case 3:
                binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_challege_share_good);
                break;
            case 4:
                binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_challege_share_retry);
                break;
        }
    }

    private void showLevel(int levelGet) {
        switch (levelGet) {
            case 1:
                binding.ivResultLevelImitateChallengeResult.setImageResource(R.drawable.ic_have_bg_perfect);
                break;
            case 2:
                binding.ivResultLevelImitateChallengeResult.setImageResource(R.drawable.ic_have_bg_great);
                break;
            case 3:
                binding.ivResultLevelImitateChallengeResult.setImageResource(R.drawable.ic_have_bg_good);
                break;
            case 4:
                binding.ivResultLevelImitateChallengeResult.setImageResource(R.drawable.ic_have_bg_retry);
                break;
        }
    }

    private void initToolbar() {
        binding.toolbarImitateChallengeResult.setNavigationIcon(R.drawable.ic_navigation);
        // The toolbar becomes the action bar with its title hidden; the navigation icon finishes
        // the screen.
        setSupportActionBar(binding.toolbarImitateChallengeResult);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarImitateChallengeResult.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back finishes directly instead of calling the default behaviour.
        finish();
    }

    /**
     * Asks whether to start challenge todayTime + 1; confirming only finishes this screen.
     */
    public void popTipsAndUpdateCurrentProcess() {
        ConfirmDialogUtils.showConfirmDialog(this, "是否开始今日第" + (todayTime + 1) + "次挑战?", "再想想", "继续挑战", new ConfirmDialogUtils.ConfirmBtnListener() {
            @Override
            public void onConfirmClicked() {
                finish();
            }
        });
    }


    //互斥显示加载对话框 标志位
    private boolean getRecordListDataLoadFinishBoolean;

    /**
     * Next page to request, starting at 1; advanced only in addData, so empty or failed responses
     * leave it unchanged.
     */
    private int mPageNum = 1;

    /**
     * Clears its completion flag and shows the loading dialog before requesting page mPageNum with
     * 20 items for sectionId.
     */
    private void getRecordList() {
        getRecordListDataLoadFinishBoolean = false;
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getWholeImitateRepository()
                .getWholeImitateChallengeRecordList(sectionId, 4, mPageNum, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WholeImitateChallengeReportBean>() {
                    @Override
                    public void onNext(WholeImitateChallengeReportBean wholeImitateChallengeReportBean) {
                        // The dialog closes here only if the share-image request has already
                        // finished too.
                        getRecordListDataLoadFinishBoolean = true;
                        closeDialogShowByMutiBoolean();
                        LogUtils.logMe("请求结果录音列表  wholeImitateChallengeReportBean:" + (wholeImitateChallengeReportBean != null ? wholeImitateChallengeReportBean.toString() : ""));
                        // An empty first page shows the empty state and returns before touching
                        // load-more state or data.
                        if (wholeImitateChallengeReportBean != null && wholeImitateChallengeReportBean.getList() != null
                                && wholeImitateChallengeReportBean.getList().size() == 0 && mPageNum == 1) {
                            setPageEmpty();
                            return;
                        }
                        // Fewer than 20 items, or no list, ends loading more; exactly 20 allows
                        // another request. For example 20 items on page 1 completes and the next
                        // load asks for page 2, while 7 items ends the list.
                        if (wholeImitateChallengeReportBean == null || wholeImitateChallengeReportBean.getList() == null
                                || wholeImitateChallengeReportBean.getList().size() < 20) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        if (wholeImitateChallengeReportBean != null && wholeImitateChallengeReportBean.getList() != null) {
                            addData(wholeImitateChallengeReportBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error state is set on any failure; loadMoreFail is called only for
                        // pages after the first, where the footer is active.
                        setPageError();
                        if (mPageNum > 1) {
                            adapter.loadMoreFail();
                        }
                        LogUtils.loge("获取全息模仿挑战录音列表失败  " + e.getMessage());
                        ToastUtil.showToastMsg(e.getMessage());

                        // The flag is set on failure as well, so the shared dialog can still
                        // close.
                        getRecordListDataLoadFinishBoolean = true;
                        closeDialogShowByMutiBoolean();
                    }
                });
    }

    /**
     * Each flag is reset when its request starts. On a load-more call the share flag is already
     * true, so the dialog closes as soon as the list answers.
     */
    private void closeDialogShowByMutiBoolean() {
        if (getRecordListDataLoadFinishBoolean && loadShareImgDataLoadFinishBoolean) {
            DialogUtils.closeLoadingDialog();
        }
    }


    /**
     * Page 1 replaces the adapter data, later pages append; the page counter then moves to the
     * next page.
     */
    private void addData(List<WholeImitateChallengeReportBean.ListBean> list) {
        if (mPageNum == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        mPageNum++;
    }

    private EmptyLayout emptyLayout;

    private void setPageError() {
        // Guards against callbacks arriving before initAdapter created the empty layout.
        if (emptyLayout != null) {
            emptyLayout.setErrorStatus();
        }
    }

    private void setPageEmpty() {
        // Same guard as in setPageError.
        if (emptyLayout != null) {
            emptyLayout.setEmptyStatus();
        }
    }


    /**
     * Dispatches clicks by view id: finish, share, or challenge again.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish_imitate_challenge_result:
                finish();
                break;
            case R.id.tv_share_imitate_challenge_result:
                // Draws the share-card layout into a bitmap, saves it, and passes the saved file
                // path to the share screen.
                String filePath = BitmapUtils.saveBitmap(WholeImitateChallegeResultActivity.this, ScreenCaptureUtils.getViewBp(binding.layoutShare.layoutShare));
                Intent intent = new Intent(WholeImitateChallegeResultActivity.this, StudyShareActivity.class);
                intent.putExtra("filePath", filePath);
                startActivity(intent);
                break;
            case R.id.tv_challenge_again_holo:
                // The dialog is given todayTime + 1 as the number of the next challenge; only
                // confirming starts reChallenge.
                ConfirmDialogUtils.showConfirmDialog_back_holoChallengeResult(this, todayTime + 1, new ConfirmDialogUtils.ConfirmBtnListener() {
                    @Override
                    public void onConfirmClicked() {
                        reChallenge();
                    }
                });
                break;
        }
    }

    /**
     * Fetches the challenge detail with the cached token and sectionId. On success it opens the
     * challenge screen with section, title and detail, then finishes this one; on error it closes
     * the dialog, shows the message and stays.
     */
    private void reChallenge() {
        DialogUtils.showLoadingDialog_loading(this);
        AppRepository.getWholeImitateRepository()
                .getChallengeDetail(KeyValueCache.getToken(), sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WholeImitateGetChallengeDetailBean>() {
                    @Override
                    public void onNext(WholeImitateGetChallengeDetailBean wholeImitateGetChallengeDetailBean) {
                        DialogUtils.closeLoadingDialog();
                        Intent intent = new Intent(WholeImitateChallegeResultActivity.this, WholeImitateChallegeActivity.class);
                        intent.putExtra("sectionId", sectionId);
                        intent.putExtra("challengeTitle", challengeTitle);
                        intent.putExtra("wholeImitateGetChallengeDetailBean", wholeImitateGetChallengeDetailBean);
                        startActivity(intent);

                        finish();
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so its share flows can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets the adapter update its playback state before shared media playback is paused, so
        // items do not show as playing.
        if (adapter != null) {
            adapter.refreshPlayerState();
        }
        MediaUtils.pause();
    }

    /**
     * Completion flag of the share-image request, read together with the record-list flag in
     * closeDialogShowByMutiBoolean.
     */
    private boolean loadShareImgDataLoadFinishBoolean;

    /**
     * Shows the cached share image at once, then fetches the current one by id and stores its id
     * and path for later use.
     */
    private void loadShareImg(long shareImgId) {
        loadShareImgDataLoadFinishBoolean = false;
        DialogUtils.showLoadingDialog_loading(WholeImitateChallegeResultActivity.this);

        //先显示之前的图片 加载这一次获取成功的
        String imgUrlCache = PreferenceManager.getDefaultSharedPreferences(this).getString("shareimg_url", "");
        // With a cached path, both share backgrounds are drawn now from it, the upper one as a
        // rectangle and the background blurred.
        if (!TextUtils.isEmpty(imgUrlCache)) {
            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), imgUrlCache);
            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), imgUrlCache);
        }

        AppRepository.getHomeIndexRepository()
                .getShareImage(shareImgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {
                    @Override
                    public void onNext(ShareVo shareVo) {
                        //用户设置中的id
                        UserInfo.shareImgId = shareVo.getId();

                        //保存到本地
                        PreferenceManager.getDefaultSharedPreferences(WholeImitateChallegeResultActivity.this)
                                .edit()
                                .putString("shareimg_url", shareVo.getPath())
                                .apply();

                        if (isDestroyed()) {
                            // Left before the answer came: the path is kept, nothing is drawn.
                        } else if (TextUtils.isEmpty(imgUrlCache)) {
                            // With no cached image the fresh path is drawn straight away.
                            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), shareVo.getPath());
                            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), shareVo.getPath());
                        } else {
                            // The cached image is already shown, so the new one is only loaded
                            // through Glide, not displayed; it is used from the stored path next
                            // time.
                            Glide.with(WholeImitateChallegeResultActivity.this).load(shareVo.getPath()).submit();
                        }
                        loadShareImgDataLoadFinishBoolean = true;
                        closeDialogShowByMutiBoolean();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtil.showToastMsg(e.getMessage());

                        LogUtils.logMe("getShareImage Holo  onError 数据:" + e.getMessage());
                        // Set on failure too, so a failed image request does not keep the dialog
                        // open.
                        loadShareImgDataLoadFinishBoolean = true;

                        closeDialogShowByMutiBoolean();
                    }
                });
    }

    /**
     * Builds a dialog around the bitmap, opens the SDK share panel with a fixed title, and cancels
     * the dialog when the SDK reports the panel closed.
     */
    public void showShareDialog(Context context, Bitmap bitmap) {
        final ShareResultDialog shareResultDialog = new ShareResultDialog(context, bitmap);
        UmengSdkUtils.getInstance().shareShow(this, "全息模仿挑战结果", bitmap);

        UmengSdkUtils.getInstance().setOnShareListener(new UmengSdkUtils.OnShareListener() {
            @Override
            public void onCancelDialog() {
                shareResultDialog.cancel();
            }
        });
        shareResultDialog.show();
    }

}
