/*
 * Shows the result screen after a thought-move study round and builds a share card from the same
 * numbers. The result object and title are read from the intent into fields before the base
 * creation step runs. initView then fills the header, the syntax progress bar and the animated
 * ability number, and copies the user's name, avatar, course, study days, time and ability gain
 * onto the share card. The card background is drawn from a cached URL first and then refreshed
 * from the network. Tapping share renders the card to a bitmap file and passes the file's path to
 * the share screen.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveResultBinding;

import com.bumptech.glide.Glide;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.base.ui.widget.ShareResultDialog;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.DateUtil;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.ScreenCaptureUtils;
import com.pelvilin.android.phoneapp.utils.ScrollNumberAnim;
import com.pelvilin.android.phoneapp.utils.UmengSdkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThoughtMoveStudyResultActivity extends BaseActivity implements Presenter {

    private ActivityThoughtMoveResultBinding binding;
    private String title;
    private int duration;
    private ResponseResultVo responseResultVo;
    /**
     * Syntax score scaled by 100 for the progress bar; it stays 0 when the result has no syntax
     * score.
     */
    private int progressValue = 0;
    /**
     * Ability gain, shown both as the scrolling number and on the share card; it is 0 when the
     * result carries none.
     */
    private double abilityV = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentStatus();
        // The intent data is read before super.onCreate, so the fields are already set for
        // whatever the base creation step runs.
        initData();
        super.onCreate(savedInstanceState);
    }

    private void initData() {
        if (getIntent() != null) {
            responseResultVo = (ResponseResultVo) getIntent().getExtras().get("result");
            title = getIntent().getExtras().getString("title");
            if (responseResultVo != null) {
                if (responseResultVo.getAddAbility() != null) {
                    abilityV = (double) responseResultVo.getAddAbility();
                }
                if (responseResultVo.getSyntax() != null) {
                    // For example, a syntax of 0.85 becomes 85.0 here before DisplayUtil.getInt
                    // turns it into the int progress.
                    int factor = DisplayUtil.getInt((double) responseResultVo.getSyntax() * 100);
                    progressValue = factor;
                }

                // The duration is read whenever a result exists; the header and the share card
                // both format it with DateUtil.formatSecondToTimeStr.
                duration = responseResultVo.getDuration();
            }
        }
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thought_move_result);
        binding.setListener(this);
    }

    @Override
    protected void initView() {
        initToolbar();
        // startAnim and setShareContent rely on the fields that initData filled; loadShareImg
        // starts with the id last stored in UserInfo.
        startAnim();
        setShareContent();
        loadShareImg(UserInfo.shareImgId);
    }

    private void loadShareImg(long shareImgId) {
        SharedPreferences spf = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty string means no background URL has been cached yet.
        String imgUrlCache = spf.getString("shareimg_url", "");
        // With a cached URL the card gets its background at once, without waiting for the request
        // below.
        if (!TextUtils.isEmpty(imgUrlCache)) {
            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), imgUrlCache);
            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), imgUrlCache);

        }
        AppRepository.getHomeIndexRepository().getShareImage(shareImgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {
                    @Override
                    public void onNext(ShareVo shareVo) {
                        // The returned id and path replace the stored ones, so the next visit asks
                        // for this image and draws it straight from the cached URL.
                        UserInfo.shareImgId = shareVo.getId();
                        //本地缓存分享背景图Url
                        spf.edit().putString("shareimg_url", shareVo.getPath()).apply();
                        // Left before the answer came: the path is kept, nothing is drawn.
                        if (isDestroyed()) {
                            return;
                        }
                        // The fresh path is drawn only if nothing was drawn from the cache;
                        // otherwise the card keeps the cached image for this visit.
                        if (TextUtils.isEmpty(imgUrlCache)) {
                            ImageViewBindingAdapter.loadRectAndBlurImage(binding.layoutShare.ivShareBg, getResources().getDrawable(R.drawable.share_default), shareVo.getPath());
                            ImageViewBindingAdapter.loadRectAngleImage(binding.layoutShare.ivUpperViewBg, getResources().getDrawable(R.drawable.share_default), shareVo.getPath());
                        } else {
                            // Glide's submit fetches the new image into its cache without showing
                            // it, so it is ready when a later visit draws it from the cached URL.
                            Glide.with(ThoughtMoveStudyResultActivity.this).load(shareVo.getPath()).submit();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void setShareContent() {
        // A learnDay of 0 is taken to mean the user info is not loaded yet, so it is parsed again
        // from the local cache before use.
        if (UserInfo.learnDay == 0) {
            UserInfo.parseUserInfoFromChache();
        }
        binding.layoutShare.tvUserName.setText(UserInfo.nickname);
        ImageViewBindingAdapter.loadRoundImage(binding.layoutShare.ivUserHeader, getResources().getDrawable(R.drawable.bg_heard_default), UserInfo.avatar);
        // This local title is the course line; the field title, used in the header, is the one
        // that came from the intent.
        String title = "我正在参加《" + CourseNameType.getCourseTitle(UserInfo.courseId) + "》课程";
        binding.layoutShare.tvCourseTitle.setText(title);
        binding.layoutShare.tvStudyTitle.setText("思维挪移学习完成");
        binding.layoutShare.tvStudyDayValue.setText(String.valueOf(UserInfo.learnDay));
        binding.layoutShare.tvStudyTimeValue.setText(DateUtil.formatSecondToTimeStr(Long.valueOf(duration)));
        // String concatenation prints the double as it is, so a gain of 3 shows as "+3.0".
        binding.layoutShare.tvAbilityValue.setText("+" + abilityV);
    }

    private void startAnim() {
        String durationStr = DateUtil.formatSecondToTimeStr((long) duration);
        binding.tvDuration.setText("用时 " + durationStr);
        String tipStr = "您已完成《" + title + "》的学习";
        binding.tvTitle.setText(tipStr);
        binding.progressBarThoughtValue.setProgress(progressValue);
        ScrollNumberAnim.startAnim(binding.tvThoughtValue, (float) abilityV, 1000);
    }

    private void initToolbar() {
        binding.toolbarThoughtMoveResult.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(binding.toolbarThoughtMoveResult);
        // The toolbar shows only the navigation icon; the default title is hidden.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolbarThoughtMoveResult.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Any other id falls through and nothing happens.
        switch (view.getId()) {
            case R.id.tv_finish:
                onBackPressed();
                break;
            case R.id.tv_share:
                // The share card is rendered to a bitmap and saved to a file; only the file path
                // goes to StudyShareActivity, not the bitmap itself.
                Bitmap bp = ScreenCaptureUtils.getViewBp(binding.layoutShare.layoutShare);
                String filePath = BitmapUtils.saveBitmap(this, bp);
                Intent intent = new Intent(this, StudyShareActivity.class);
                intent.putExtra("filePath", filePath);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the result dialog and the share panel together; the share listener cancels the dialog
     * when the share side reports a cancel.
     */
    public void showShareDialog(Context context, Bitmap bitmap) {
        ShareResultDialog shareResultDialog = new ShareResultDialog(context, bitmap);
        UmengSdkUtils.getInstance().shareShow(this, "思维挪移学习结果", bitmap);
        UmengSdkUtils.getInstance().setOnShareListener(new UmengSdkUtils.OnShareListener() {
            @Override
            public void onCancelDialog() {
                shareResultDialog.cancel();
            }
        });

        shareResultDialog.show();
    }
}
