/*
 * Shows the result of a finished thought-move challenge and lists the challenge's transcript below
 * it. The result arrives as the "result" intent extra and is wrapped in a view model. Both the
 * list header and a hidden share card read that view model for the level image, time, accuracy and
 * ability score. The transcript is fetched from the repository five entries at a time, with the
 * next page number kept in mPageNum. The share button turns the share card into an image for
 * another screen. The challenge-again button asks for confirmation, loads the challenge detail,
 * opens the challenge screen and closes this one.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveChallengeResultBinding;
import cn.calmeria.foreign.databinding.ItemTmChallengeResultHeaderViewBinding;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.ConfirmDialog;
import com.pelvilin.android.phoneapp.base.ui.widget.ShareResultDialog;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.common.EmptyLayout;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtMoveTranscriptAdapter;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeResultVm;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughMoveTranscriptVm;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeResultVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptItemVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveChallengeVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.DialogUtils;
import com.pelvilin.android.phoneapp.utils.ListUtils;
import com.pelvilin.android.phoneapp.utils.LogUtils;
import com.pelvilin.android.phoneapp.utils.ScreenCaptureUtils;
import com.pelvilin.android.phoneapp.utils.ScrollNumberAnim;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class ThoughtMoveChallengeResultActivity extends BaseActivity implements Presenter {
    /**
     * Root binding, created in initBinding; holds the toolbar, the transcript list and the share
     * card layout.
     */
    private ActivityThoughtMoveChallengeResultBinding binding;
    /**
     * Stays null when the activity starts without extras, so every use below is guarded by a null
     * check.
     */
    private TMoveChallengeResultVm vm;
    /**
     * Sent to both repository requests; it keeps 3 unless getIntentData replaces it with the
     * result's section id.
     */
    private int sectionId = 3;
    private ThoughtMoveTranscriptAdapter adapter;
    /**
     * Header at the top of the transcript list. It exists only after initAdapter, so startAnim and
     * showLevel(false) must run after that.
     */
    private ItemTmChallengeResultHeaderViewBinding headerViewBinding;

    private EmptyLayout emptyLayout;
    /**
     * Holds only the most recently received page, not the whole list shown.
     */
    private List<TMoveChallengeTranscriptItemVo> transcriptItemVos;

    /**
     * One-based number of the next page to request; addData advances it, and onRetry resets it to
     * 1.
     */
    private int mPageNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both calls run before super.onCreate, so vm and sectionId are set before the base
        // class's creation work starts.
        setTranslucentStatus();
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    @Override protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thought_move_challenge_result);
        binding.setListener(this);
    }

    @Override protected void initView() {
        // Order matters: initAdapter creates headerViewBinding, which startAnim then writes into.
        initToolbar();
        initAdapter();
        startAnim();
        setShareContent();
        loadShareImg(UserInfo.shareImgId);
    }

    private void getIntentData() {
        if (getIntent().getExtras() != null) {
            // The extra must be a TMoveChallengeResultVo; a missing one leaves vm null and
            // sectionId at its default.
            vm = TMoveChallengeResultVm.transform((TMoveChallengeResultVo) getIntent().getExtras().get("result"));
            sectionId = vm.model.get().getSectionId();
        }

    }

    private void startAnim() {
        if (vm != null) {
            // Counts the header's value up to the result's syntax score over 1000 ms.
            ScrollNumberAnim.startAnim(headerViewBinding.tvHearingValue, (float) vm.model.get().getSyntax(), 1000);
        }
    }

    private void initAdapter() {
        adapter = new ThoughtMoveTranscriptAdapter(R.layout.item_thought_move_transcript, getBaseContext());
        emptyLayout = new EmptyLayout(ThoughtMoveChallengeResultActivity.this);
        emptyLayout.setEmptyLayout(R.layout.layout_empty_voice_progress);
        // Retry starts over from the first page instead of repeating whichever page failed.
        emptyLayout.setErrorLayoutAndCallback(R.layout.layout_error, new EmptyLayout.EmptyLayoutEventListener() {
            @Override public void onRetry() {
                mPageNum = 1;
                loadChallengeTranscript();
            }
        });
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyLayout.setLayoutParams(params);
        adapter.setEmptyView(emptyLayout);
        // Triggered by the adapter when the list is scrolled to its end, and fetches the page in
        // mPageNum.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override public void onLoadMoreRequested() {
                loadChallengeTranscript();
            }
        }, binding.recycleViewTranscript);
        binding.recycleViewTranscript.setLayoutManager(new LinearLayoutManager(ThoughtMoveChallengeResultActivity.this, RecyclerView.VERTICAL, false));
        binding.recycleViewTranscript.addItemDecoration(ListUtils.getHorDivider(getBaseContext(), com.ixdaro.ai.R.dimen.h_divider,
                com.ixdaro.ai.R.color.color_divider_eb));
        binding.recycleViewTranscript.setAdapter(adapter);

        headerViewBinding = getHeadView();
        headerViewBinding.executePendingBindings();
        adapter.addHeaderView(headerViewBinding.getRoot());
        // Keeps the header visible while the empty or error view is shown, so the result stays on
        // screen with no transcript.
        adapter.setHeaderAndEmpty(true);

        headerViewBinding.tvChallengeAgain.setOnClickListener(this);

        //设置等级图片
        if (vm != null) {
            showLevel(false);
        }

        // The first request is made here, after the adapter, empty view and header exist, because
        // the response handler uses all three.
        mPageNum = 1;
        loadChallengeTranscript();

    }

    private ItemTmChallengeResultHeaderViewBinding getHeadView() {
        ItemTmChallengeResultHeaderViewBinding headViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_tm_challenge_result_header_view, binding.recycleViewTranscript, false);
        if (vm != null) {
            headViewBinding.setVm(vm);
        }
        return headViewBinding;
    }

    /**
     * Requests page mPageNum with a page size of 5; the response decides the adapter's load-more
     * state and the empty or error view.
     */
    private void loadChallengeTranscript() {
        AppRepository.getThoughtMoveRepository()
                .getThoughtMoveChallengeTranscript(sectionId, mPageNum, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<TMoveChallengeTranscriptVo>() {
                    @Override
                    public void onNext(TMoveChallengeTranscriptVo tMoveChallengeTranscriptVo) {
                        LogUtils.loge("获取思维挪移挑战成绩单：" + tMoveChallengeTranscriptVo);
                        transcriptItemVos = tMoveChallengeTranscriptVo.getList();

                        // Only a non-null, empty first page shows the empty view; it returns
                        // before loadMoreEnd, so addData never runs and mPageNum stays at 1.
                        if (transcriptItemVos != null && transcriptItemVos.size() == 0 && mPageNum == 1) {
                            setPageEmpty();
                            return;
                        }

                        // A short page marks the end. For example, page 1 returns 5 items, so
                        // loading continues and mPageNum becomes 2. Page 2 then returns 3, so
                        // loading ends. A null list also ends loading, is not added, and leaves
                        // mPageNum unchanged.
                        if (transcriptItemVos == null || transcriptItemVos.size() < 5) {
                            adapter.loadMoreEnd();
                        }else {
                            adapter.loadMoreComplete();
                        }

                        if (transcriptItemVos != null) {
                            addData(transcriptItemVos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // mPageNum is not advanced, so the next load-more asks for the same page
                        // again. The empty view switches to its error layout.
                        setPageError();
                        adapter.loadMoreFail();
                        LogUtils.loge("思维挪移挑战成绩单请求失败");
                    }
                });
    }

    /**
     * The first page replaces the adapter's data, so a retry after an error does not duplicate
     * rows; later pages are appended. The page number moves forward only after data is handed
     * over, including an empty later page.
     */
    private void addData(List<TMoveChallengeTranscriptItemVo> list) {
        if (mPageNum == 1) {
            adapter.setNewData(ThoughMoveTranscriptVm.transform(list));
        } else {
            adapter.addData(ThoughMoveTranscriptVm.transform(list));
        }

        mPageNum++;
    }

    /**
     * Levels 1 to 4 choose perfect, great, good or retry images, for the share card when isShare
     * is true or for the list header otherwise. Any other level leaves the image unchanged.
     */
    private void showLevel(boolean isShare) {
        /*1 perfect, 2 great, 3 good, 4 retry*/
        switch (vm.model.get().getLevel()) {
            case 1:
                if (isShare) {
                    binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_challege_share_perfect);
                } else {
                    headerViewBinding.ivResultLevel.setImageResource(R.drawable.ic_have_bg_perfect);
                }
                break;
            case 2:
                if (isShare) {
                    binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_challege_share_great);
                } else {
                    headerViewBinding.ivResultLevel.setImageResource(R.drawable.ic_have_bg_great);
                }

                break;
            case 3:
                if (isShare) {
                    binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_challege_share_good);
                } else {
                    headerViewBinding.ivResultLevel.setImageResource(R.drawable.ic_have_bg_good);
                }

                break;
            case 4:
                if (isShare) {
                    binding.layoutShare.ivResultLevel.setImageResource(R.drawable.ic_challege_share_retry);
                } else {
                    headerViewBinding.ivResultLevel.setImageResource(R.drawable.ic_have_bg_retry);
                }

                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                onBackPressed();
                break;
            case R.id.tv_share:
                // Draws the share card layout into a bitmap and saves it. The returned path goes
                // to StudyShareActivity as "filePath".
                String filePath = BitmapUtils.saveBitmap(this, ScreenCaptureUtils.getViewBp(binding.layoutShare.layoutShare));
                Intent intent = new Intent(this, StudyShareActivity.class);
                intent.putExtra("filePath", filePath);
                startActivity(intent);
                break;
            // This id belongs to the header's button, which reaches this method through the
            // listener set in initAdapter.
            case R.id.tv_challenge_again:
                confirmDialog();
                break;
        }
    }


    private void setShareContent() {
        // A learnDay of 0 is taken to mean user info is not loaded yet, so it is read from the
        // cache before courseId is used.
        if (UserInfo.learnDay == 0) {
            UserInfo.parseUserInfoFromChache();
        }
        //设置课程标题
        binding.layoutShare.tvCourseTitle.setText("我正在参加《" + CourseNameType.getCourseTitle(UserInfo.courseId) + "》课程");
        binding.layoutShare.tvChallegeTitle.setText("思维挪移挑战成功");

        if (vm != null) {
            showLevel(true);

            binding.layoutShare.tvChallengeTime.setText(vm.model.get().getUseTime());
            // Rounds the accuracy to whole percent using the default locale; for example, 87.6
            // shows as "88%".
            binding.layoutShare.tvAccuracyValue.setText(String.format(Locale.getDefault(), "%.0f%%", vm.model.get().getAccuracy()));
            binding.layoutShare.tvAbilityValue.setText("+" + vm.model.get().getSyntax());
        }
    }

    /**
     * Shows the share background at once from the URL cached by an earlier run, then asks the
     * server for the current image for imgId.
     */
    private void loadShareImg(long imgId) {
        String imgUrlCache = PreferenceManager.getDefaultSharedPreferences(this).getString("shareimg_url", "");
        if (!TextUtils.isEmpty(imgUrlCache)) {
            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), imgUrlCache);
            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg,
                    getResources().getDrawable(R.drawable.share_default), imgUrlCache);
        }

        AppRepository.getHomeIndexRepository()
                .getShareImage(imgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {
                    @Override
                    public void onNext(ShareVo vo) {
                        // Both the id and the path are stored before the destroyed check, so the
                        // next screen that shares uses the newest image even if this one is gone.
                        UserInfo.shareImgId = vo.getId();
                        PreferenceManager.getDefaultSharedPreferences(ThoughtMoveChallengeResultActivity.this).edit().putString("shareimg_url", vo.getPath()).apply();
                        // Left before the answer came: the path is kept, nothing is drawn.
                        if (isDestroyed()) {
                            return;
                        }
                        // The cached-URL check captures the value read on entry. With no cached
                        // URL, nothing was drawn yet, so the fresh image is drawn now.
                        if (TextUtils.isEmpty(imgUrlCache)) {
                            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), vo.getPath());
                            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), vo.getPath());
                        } else {
                            // Something was already drawn from the cache, so the new image is only
                            // downloaded into Glide's cache for a later screen, with no target
                            // view.
                            Glide.with(ThoughtMoveChallengeResultActivity.this).load(vo.getPath()).submit();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds the result dialog around the given bitmap and opens the sharing panel with the same
     * bitmap. When the sharing helper reports a cancel, the dialog is closed.
     */
    public void showShareDialog(Context context, Bitmap bitmap) {
        ShareResultDialog shareResultDialog = new ShareResultDialog(context, bitmap);
        UmengSdkUtils.getInstance().shareShow(this, "思维挪移挑战结果", bitmap);
        UmengSdkUtils.getInstance().setOnShareListener(new UmengSdkUtils.OnShareListener() {
            @Override
            public void onCancelDialog() {
                shareResultDialog.cancel();
            }
        });
        shareResultDialog.show();
    }

    private void initToolbar() {
        binding.toolbarThoughtMoveChallenge.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarThoughtMoveChallenge);
        // Hides the action bar's own title while keeping the toolbar's navigation icon, which acts
        // as back.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarThoughtMoveChallenge.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * A blocking loading dialog covers the request and is closed on both success and error. The
     * request uses the same sectionId as the transcript.
     */
    private void loadThoughtMoveChallengeData() {
        DialogUtils.showLoadingDialog(ThoughtMoveChallengeResultActivity.this, "正在加载");

        AppRepository.getThoughtMoveRepository()
                .getThoughtMoveChallengeDetail(sectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ThoughtMoveChallengeVo>() {
                    @Override
                    public void onNext(ThoughtMoveChallengeVo thoughtMoveChallengeVo) {
                        DialogUtils.closeLoadingDialog();
                        // A non-null detail opens the challenge screen with it as
                        // "thoughtMoveChallenge" and finishes this result screen; a null detail
                        // only shows a toast.
                        if (thoughtMoveChallengeVo != null) {
                            Intent intent = new Intent(ThoughtMoveChallengeResultActivity.this, ThoughtMoveChallengeActivity.class);
                            intent.putExtra("thoughtMoveChallenge", thoughtMoveChallengeVo);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.showToastMsg("思维挪移挑战数据未获取到数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the screen stays open with no message to the user beyond what
                        // the base observer does.
                        DialogUtils.closeLoadingDialog();
                        LogUtils.loge("思维挪移挑战数据请求失败");
                    }
                });
    }

    private void setPageError() {
        // Guarded because emptyLayout is only created in initAdapter.
        if (emptyLayout != null) {
            emptyLayout.setErrorStatus();
        }
    }

    private void setPageEmpty() {
        if (emptyLayout != null) {
            emptyLayout.setEmptyStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Asks for confirmation before another challenge starts. Only confirming loads the challenge
     * data; cancelling just closes the dialog.
     */
    public void confirmDialog() {
        final ConfirmDialog dialog = new ConfirmDialog(this, getResources().getString(R.string.confirm_today_two_challenge),
                getResources().getString(R.string.confirm_continue_challenge), getResources().getString(R.string.confirm_think));
        dialog.show();

        dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                dialog.dismiss();
                loadThoughtMoveChallengeData();
            }

            @Override
            public void doCancel() {
                dialog.dismiss();
            }
        });
    }
}
