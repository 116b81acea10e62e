/*
 * Shows the outcome of a finished word flicker challenge from a result bean passed in the intent.
 * It also loads a paged transcript list from the server and fills a hidden share card with the
 * same numbers. Two requests run at start: the transcript page and the share background image.
 * Each clears its own finish flag and opens the loading dialog, and the dialog closes only once
 * both flags are true again. From this screen the user can start a new challenge for the same
 * section, which replaces this activity, or capture the share card and hand it to the share
 * screen.
 */
package com.pelvilin.android.phoneapp.business.wordflicker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWordFlickerChallegeResultBinding;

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
import com.pelvilin.android.phoneapp.business.wordflicker.adapter.WordFlickerChallegeTranscriptAdapter;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlashReqBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitChallengeResultBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetChallengeContentBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerReportBean;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.ConfirmDialogUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.EmptyLayoutRvUtils;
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

import java.util.ArrayList;
import java.util.List;

public class WordFlickerChallegeResultctivity extends BaseActivity {
    /**
     * Assigned in initBinding, and every view access below goes through it, so initBinding has to
     * run before any method that touches views.
     */
    ActivityWordFlickerChallegeResultBinding binding;
    /**
     * Comes from the intent extra and feeds both the main result area and the share card. It stays
     * null if the intent carries no such extra.
     */
    private WordFlickerCommitChallengeResultBean wordFlickerCommitChallengeResultBean;
    /**
     * Number of challenges already done today. It decides whether the retry button is shown, and
     * one more than it is handed to the retry confirm dialog.
     */
    private int todayTime1;
    private WordFlickerChallegeTranscriptAdapter adapter;
    private ArrayList<WordFlashReqBean.ResultListBean> resultListBeanList;
    /**
     * Used as the section for the report list and for new challenge content. When there is an
     * intent, the starting value is replaced by the int extra "sectionId", which reads as 0 if
     * absent.
     */
    long selectionId = 3L;
    /**
     * Set false when a transcript request starts and true when it ends either way, so a failed
     * request still lets the shared loading dialog close.
     */
    private boolean getReportListFunDataLoadFinishBoolean;
    /**
     * Same role as the flag above, but for the share image request.
     */
    private boolean loadShareImgDataLoadFinishBoolean;
    private long timeRecieved;
    private long useTime = 1;
    private String totalAbility = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // The intent is read before super.onCreate, so the bean and section id are in place before
        // any setup the base class runs.
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Stored as a long here and cast back to int when passed on in
            // loadFlickerChallengeData, so that extra keeps the int type this line reads.
            selectionId = intent.getIntExtra("sectionId", 0);
            wordFlickerCommitChallengeResultBean = (WordFlickerCommitChallengeResultBean) intent.getSerializableExtra("wordFlickerCommitChallengeResultBean");
            LogUtils.logMe("wordFlickerCommitChallengeResultBean:" + wordFlickerCommitChallengeResultBean.toString());
        }
    }

    @Override
    protected void initBinding() {
        // Data binding inflates the layout and sets it as the content view in one call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_word_flicker_challege_result);


    }

    @Override
    protected void initView() {

        binding.toolbarFlickerChallegeResult.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarFlickerChallegeResult);
        // The toolbar is the action bar, but its default title is hidden so only the layout's own
        // views show.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarListener();
        // fillData2View already calls showLevel, so the call after it repeats the same image
        // choice.
        fillData2View(wordFlickerCommitChallengeResultBean);
        showLevel(NumConvertUtils.getIntValueFromObj(wordFlickerCommitChallengeResultBean.getPointLevel()));
        // The adapter must exist before loadData, because the response callbacks call loadMoreEnd,
        // loadMoreComplete and setNewData on it.
        initAdapter();
        loadData();

        // Starts the second of the two requests that share the loading dialog.
        initShareLayout();
    }

    private void initShareLayout() {
        // A learnDay of 0 is taken to mean user info is not loaded yet, so it is parsed from cache
        // before shareImgId and courseId are read below.
        if (UserInfo.learnDay == 0) {
            UserInfo.parseUserInfoFromChache();
        }
        loadShareImg(UserInfo.shareImgId);
        showLevelShare(NumConvertUtils.getIntValueFromObj(wordFlickerCommitChallengeResultBean.getPointLevel()));
        binding.layoutShare.tvChallegeTitle.setText("单词频闪挑战成功");

        binding.layoutShare.tvChallengeTimeTilte.setText("挑战用时");
        binding.layoutShare.tvChallengeTimeTilte.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_use_time), null, null, null);

        binding.layoutShare.tvAccuracyValueTitle.setText("正确率");
        binding.layoutShare.tvAccuracyValueTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_correct), null, null, null);

        binding.layoutShare.tvAbilityValueTitle.setText("词汇能力");
        binding.layoutShare.tvAbilityValueTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_ability_value), null, null, null);

        binding.layoutShare.tvCourseTitle.setText("我正在参加《" + CourseNameType.getCourseTitle(UserInfo.courseId) + "》课程");

        // Duration is in seconds and is multiplied by 1000 below to give the milliseconds the
        // formatter takes.
        int duration = NumConvertUtils.getIntValueFromObj(wordFlickerCommitChallengeResultBean.getDuration());
        Object addAbility = wordFlickerCommitChallengeResultBean.getAddAbility();
        binding.layoutShare.tvChallengeTime.setText(DateUtil.formatBeijing(NumConvertUtils.getIntValueFromObj(duration) * 1000, DateUtil.PATTERN_HMS));
        binding.layoutShare.tvAccuracyValue.setText(NumConvertUtils.getIntValueFromObj(wordFlickerCommitChallengeResultBean.getAccuracy()) + "%");
        // The ability gain is shown as a float with a leading plus sign; an accuracy of 87 on the
        // line above shows as "87%".
        binding.layoutShare.tvAbilityValue.setText("+" + NumConvertUtils.getFloatValueFromObj_float(addAbility));

    }

    /**
     * Either request may finish first: whichever sets its flag last finds both true and closes the
     * dialog, and the one finishing earlier leaves it open.
     */
    private void closeDialogShowByMutiBoolean() {
        if (getReportListFunDataLoadFinishBoolean
                && loadShareImgDataLoadFinishBoolean
           ) {
            DialogUtils.closeLoadingDialog();
        }
    }

    /**
     * Next page to request, starting at 1. addData raises it after each page is shown, and the
     * empty layout retry resets it to 1.
     */
    private int mPageNum = 1;

    private void loadData() {
        // Pages hold 5 rows. For example, the first call asks for page "1", and after it succeeds
        // mPageNum is 2, so the next load-more call asks for page "2".
        getReportListFun(KeyValueCache.getToken(), selectionId, "" + mPageNum, 5);
    }

    private void toolbarListener() {
        binding.toolbarFlickerChallegeResult.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initAdapter() {
        adapter = new WordFlickerChallegeTranscriptAdapter();
        // Binding attaches the adapter to the recycler view, which the load-more and empty-layout
        // helpers below work with.
        adapter.bindToRecyclerView(binding.rvTranscriptFlickerChallegeResult);

        NoScrollLinearLayoutManager noScrollLinearLayoutManager = new NoScrollLinearLayoutManager(
                getBaseContext(), LinearLayoutManager.VERTICAL, false);
        // Scrolling stays on so the list can move and reach the bottom, where the adapter asks for
        // more.
        noScrollLinearLayoutManager.setCanScrollVertivally(true);//是否滚动
        binding.rvTranscriptFlickerChallegeResult.setLayoutManager(noScrollLinearLayoutManager);
        binding.rvTranscriptFlickerChallegeResult.addItemDecoration(ListUtils.getHorDivider(getBaseContext(), com.ixdaro.ai.R.dimen.h_divider, com.ixdaro.ai.R.color.color_divider_eb));

        // Load-more reuses loadData, which reads the current mPageNum, so each trigger fetches the
        // page after the last one shown.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadData();
            }
        }, binding.rvTranscriptFlickerChallegeResult);

        adapter.setEnableLoadMore(true);

        // The retry resets to page 1, so the reloaded rows replace the list through setNewData
        // instead of being appended.
        EmptyLayoutRvUtils.getInstance().addEmptyLayout(WordFlickerChallegeResultctivity.this, adapter, R.layout.layout_empty_voice_progress, new EmptyLayout.EmptyLayoutEventListener() {
            @Override
            public void onRetry() {
                mPageNum = 1;
                loadData();
            }
        });
    }

    /**
     * Sets the level badge on the main screen. A level outside 1 to 4 leaves the current image
     * untouched.
     */
    private void showLevel(int levelGet) {
        LogUtils.logMe("单词频闪挑战结果  showLevel() called with: levelGet = [" + levelGet + "]");
        //等级（1，卓越；2，优秀；3，熟练；4，加油）
        switch (levelGet) {
            case 1:
                binding.ivResultLevelFlickerChallegeResult.setImageResource(R.drawable.ic_have_bg_perfect);
                break;
            case 2:
                binding.ivResultLevelFlickerChallegeResult.setImageResource(R.drawable.ic_have_bg_great);
                break;
            case 3:
                binding.ivResultLevelFlickerChallegeResult.setImageResource(R.drawable.ic_have_bg_good);
                break;
            case 4:
                binding.ivResultLevelFlickerChallegeResult.setImageResource(R.drawable.ic_have_bg_retry);
                break;
            default:
                break;
        }
    }

    /**
     * Same level mapping as showLevel, but it sets the share card's badge using the share variants
     * of the images.
     */
    private void showLevelShare(int levelGet) {
        LogUtils.logMe("单词频闪挑战结果  showLevel() called with: levelGet = [" + levelGet + "]");
        //等级（1，卓越；2，优秀；3，熟练；4，加油）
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
            default:
                break;
        }
    }

    private void fillData2View(WordFlickerCommitChallengeResultBean wordFlickerCommitChallengeResultBean) {
        // All bean values go through NumConvertUtils because the getters return loosely typed
        // objects.
        int todayTime = NumConvertUtils.getIntValueFromObj(wordFlickerCommitChallengeResultBean.getTodayTime());
        int duration = NumConvertUtils.getIntValueFromObj(wordFlickerCommitChallengeResultBean.getDuration());
        Object addAbility = wordFlickerCommitChallengeResultBean.getAddAbility();
        Object vocabulary = wordFlickerCommitChallengeResultBean.getVocabulary();
        showLevel(NumConvertUtils.getIntValueFromObj(wordFlickerCommitChallengeResultBean.getPointLevel()));

        binding.tvFinishCourseTitleFlickerChallegeResult.setText("你已完成今日第" + todayTime + "次单词频闪挑战");
        binding.tvTranscriptTimeFlickerChallegeResult.setText("用时" + DateUtil.formatBeijing(NumConvertUtils.getIntValueFromObj(duration) * 1000, DateUtil.PATTERN_HMS));
        ScrollNumberAnim.startAnim(binding.tvHearingValueFlickerChallegeResult, NumConvertUtils.getFloatValueFromObj_float(addAbility), 1000);
        // Vocabulary is a fraction scaled to a percentage for the progress bar, for example 0.35
        // becomes 35. The cast cuts off any remainder, so 0.357 gives 35.
        binding.pbHearingValueFlickerChallegeResult.setProgress((int) (NumConvertUtils.getFloatValueFromObj_float(vocabulary) * 100));

        todayTime1 = NumConvertUtils.getIntValueFromObj(wordFlickerCommitChallengeResultBean.getTodayTime()); //已经次数
        // Once the count reaches 2 the retry button is hidden and disabled. INVISIBLE keeps its
        // space in the layout, so the views around it do not shift. For example, a todayTime of 1
        // keeps it; 2 hides it.
        if (todayTime1 >= 2) {
            //隐藏再次挑战按钮
            binding.tvChallengeAgainFlickerChallengeResult.setVisibility(View.INVISIBLE);
            binding.tvChallengeAgainFlickerChallengeResult.setEnabled(false);
        } else {
            binding.tvChallengeAgainFlickerChallengeResult.setVisibility(View.VISIBLE);
            binding.tvChallengeAgainFlickerChallengeResult.setEnabled(true);
        }

    }


    /**
     * Handles taps by view id; ids not listed fall to the default case and do nothing.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_challenge_again_flicker_challenge_result:
                // todayTime1 + 1 is the number the next attempt would have today. Only a confirm
                // in the dialog starts loading new content.
                ConfirmDialogUtils.showConfirmDialog_back_holoChallengeResult(WordFlickerChallegeResultctivity.this, todayTime1 + 1, new ConfirmDialogUtils.ConfirmBtnListener() {
                    @Override
                    public void onConfirmClicked() {
                        loadFlickerChallengeData();
                    }
                });

                break;
            case R.id.tv_finish_flicker_challege:
                finish();
                break;
            case R.id.tv_share_flicker_challege_result:
                // The share card layout is captured as a bitmap and saved, and only the saved file
                // path is passed to the share screen.
                String filePath = BitmapUtils.saveBitmap(WordFlickerChallegeResultctivity.this, ScreenCaptureUtils.getViewBp(binding.layoutShare.layoutShare));
                Intent intent = new Intent(WordFlickerChallegeResultctivity.this, StudyShareActivity.class);
                intent.putExtra("filePath", filePath);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    /**
     * Fetches fresh challenge content for the same section. On success it opens the challenge
     * screen with that content and finishes this one. On error it stays here, closes the dialog
     * and shows the message.
     */
    private void loadFlickerChallengeData() {
        DialogUtils.showLoadingDialog_loading(WordFlickerChallegeResultctivity.this);
        AppRepository.getWordFlashRepository().getChallengeContent(KeyValueCache.getToken(),selectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WordFlickerGetChallengeContentBean>() {
                    @Override
                    public void onNext(WordFlickerGetChallengeContentBean wordFlickerGetChallengeContentBean) {
                        DialogUtils.closeLoadingDialog();
                        LogUtils.logMe(" getChallengeContent 数据:" + (wordFlickerGetChallengeContentBean != null ? wordFlickerGetChallengeContentBean.toString() : null));
                        Intent intent = new Intent(WordFlickerChallegeResultctivity.this, WordFlickerChallegeActivity.class);
                        intent.putExtra("sectionId", (int) selectionId);
                        intent.putExtra("wordFlickerGetChallengeContentBean", wordFlickerGetChallengeContentBean);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        DialogUtils.closeLoadingDialog();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getChallengeContent  onError 数据:" + e.getMessage());
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // forward the result to the Umeng share SDK
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }



    /**
     * Shows the dialog and clears its flag before the request so that closeDialogShowByMutiBoolean
     * waits for this page. Both callbacks set the flag again.
     */
    public void getReportListFun(String token, Long sectionId, String page, Integer pagesize) {
        getReportListFunDataLoadFinishBoolean = false; //将状态改成fasle
        DialogUtils.showLoadingDialog_loading(WordFlickerChallegeResultctivity.this);
        AppRepository.getWordFlashRepository().getReportList(token, sectionId, page, pagesize + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<WordFlickerReportBean>() {
                    @Override
                    public void onNext(WordFlickerReportBean wordFlickerReportBean) {
                        getReportListFunDataLoadFinishBoolean = true; //将状态改成true
                        closeDialogShowByMutiBoolean();
                        LogUtils.logMe(" getReportList 数据:" + (wordFlickerReportBean != null ? wordFlickerReportBean.toString() : null));
                        fillData2Report(wordFlickerReportBean, pagesize);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getReportListFunDataLoadFinishBoolean = true; //将状态改成true
                        closeDialogShowByMutiBoolean();
                        ToastUtil.showToastMsg(e.getMessage());
                        LogUtils.logMe("getReportList  onError 数据:" + e.getMessage());
                        // A load-more failure is reported to the adapter only for pages after the
                        // first, but the empty layout is put into its error state on any failure.
                        if (mPageNum > 1) {
                            adapter.loadMoreFail();
                        }
                        EmptyLayoutRvUtils.getInstance().setPageError();
                    }
                });
    }

    private void fillData2Report(WordFlickerReportBean wordFlickerReportBean, Integer pagesize) {
        // The empty view is used when the response is null, or when it holds an empty list while
        // the first page is being loaded. An empty list on a later page falls through: it is under
        // the page size, so it ends loading, and addData still advances the page.
        if (wordFlickerReportBean == null || (wordFlickerReportBean != null && wordFlickerReportBean.getList() != null && wordFlickerReportBean.getList().size() == 0 && mPageNum == 1)) {//列表没有数据
            EmptyLayoutRvUtils.getInstance().setPageEmpty();
            return;
        }
        // A short page marks the end. For example, 3 rows with a page size of 5 calls loadMoreEnd,
        // while exactly 5 rows allows another load-more. A null list also ends loading and adds
        // nothing.
        if (wordFlickerReportBean.getList() == null || wordFlickerReportBean.getList().size() < pagesize) {
            adapter.loadMoreEnd();
        } else {

            adapter.loadMoreComplete();
        }
        if (wordFlickerReportBean.getList() != null) {
            addData(wordFlickerReportBean.getList());
        }
    }

    /**
     * The first page replaces the adapter's rows and later pages append. The counter moves on only
     * here, so a failed or null-list page is asked for again on the next load.
     */
    private void addData(List<WordFlickerReportBean.ListBean> listBeanList) {
        if (mPageNum == 1) {
            adapter.setNewData(listBeanList);
        } else {
            adapter.addData(listBeanList);
        }
        mPageNum++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any media left playing is paused and released when the screen goes away.
        MediaUtils.pauseAndRelease();
    }


    /**
     * Asks for confirmation and finishes only on confirm. The back button below does not use this
     * and finishes at once.
     */
    public void popTipsAndExit() {
        ConfirmDialogUtils.showConfirmDialog_back_flickerChallenge(WordFlickerChallegeResultctivity.this, new ConfirmDialogUtils.ConfirmBtnListener() {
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

    /**
     * A path cached in default shared preferences is drawn at once. The request then fetches the
     * current image, and its path becomes the new cache value.
     */
    private void loadShareImg(long imageId) {
        loadShareImgDataLoadFinishBoolean = false;
        DialogUtils.showLoadingDialog_loading(WordFlickerChallegeResultctivity.this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String imgUrlCache = sharedPreferences.getString("shareimg_url", "");
        if (!TextUtils.isEmpty(imgUrlCache)) {
            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), imgUrlCache);
            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), imgUrlCache);
        }

        AppRepository.getHomeIndexRepository().getShareImage(imageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {
                    @Override
                    public void onNext(ShareVo vo) {
                        loadShareImgDataLoadFinishBoolean = true;
                        closeDialogShowByMutiBoolean();
                        // The returned id is kept in UserInfo, so the next call to this method
                        // asks with that id.
                        UserInfo.shareImgId = vo.getId();
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(WordFlickerChallegeResultctivity.this);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("shareimg_url", vo.getPath()).apply();
                        // Left before the answer came: the path is kept, nothing is drawn.
                        if (isDestroyed()) {
                            return;
                        }
                        // With no cached path nothing was drawn yet, so the fresh path is drawn
                        // now. Otherwise the cached image stays on screen and Glide only downloads
                        // the new one into its cache for later use.
                        if (TextUtils.isEmpty(imgUrlCache)) {
                            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), vo.getPath());
                            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), vo.getPath());
                        } else {
                            Glide.with(WordFlickerChallegeResultctivity.this)
                                    .load(vo.getPath())
                                    .submit();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.loge("获取全息模仿挑战录音列表失败  " + e.getMessage());
                        ToastUtil.showToastMsg(e.getMessage());
                        // The flag is set even on failure so the loading dialog shared with the
                        // transcript request can still close.
                        loadShareImgDataLoadFinishBoolean = true;
                        closeDialogShowByMutiBoolean();
                    }
                });
    }

    // 自定义分享
    public void showShareDialog(Context mContext, Bitmap tempBm) {
        // Builds a dialog around the bitmap and opens the Umeng share panel. Cancelling the panel
        // through the listener also dismisses this dialog.
        ShareResultDialog shareResultDialog = new ShareResultDialog(mContext, tempBm);
        UmengSdkUtils.getInstance().shareShow(WordFlickerChallegeResultctivity.this, "单词频闪战结果", tempBm);
        UmengSdkUtils.getInstance().setOnShareListener(new UmengSdkUtils.OnShareListener() {
            @Override
            public void onCancelDialog() {
                shareResultDialog.cancel();
            }
        });
        shareResultDialog.show();
    }


}
