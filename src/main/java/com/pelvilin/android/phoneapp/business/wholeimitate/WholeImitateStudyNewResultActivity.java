/*
 * Shows a study result passed in the launching Intent. It turns the WholeImitateStudyResultVo into
 * a view model for data binding, animates a progress bar and a scrolling number from it, and fills
 * a share card with the user's name, avatar, course title, learn days, time used and gained value.
 * The card's background is drawn first from a URL cached in default SharedPreferences under
 * "shareimg_url", then from a network request that refreshes both that key and the static
 * UserInfo.shareImgId. Tapping share captures the card view into a saved bitmap and hands its path
 * to StudyShareActivity.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityWholeImitateSentenceResultNewBinding;

import com.bumptech.glide.Glide;
import com.pelvilin.android.phoneapp.UserInfo;
import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.base.observer.NetRespObserver;
import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.business.common.CourseNameType;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm;
import com.pelvilin.android.phoneapp.models.vos.ShareVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.ScreenCaptureUtils;
import com.pelvilin.android.phoneapp.utils.ScrollNumberAnim;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 全息模仿句子学习结果
 */

public class WholeImitateStudyNewResultActivity extends BaseActivity {

    /**
     * Built from mVo in onCreate, and stays null when the Intent carries no result object.
     */
    private WholeImitateStudyResultVm wholeImitateStudyResultVm;
    private ActivityWholeImitateSentenceResultNewBinding mBinding;
    /**
     * Read from the Intent extra "WholeImitateStudyResultVo". When it is null, the view model, the
     * animation and the share text are all skipped.
     */
    private WholeImitateStudyResultVo mVo;
    /**
     * progressValue and voiceValue are copied from the view model once in onCreate and are only
     * read by startAnim.
     */
    private int progressValue;
    private double voiceValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, together with the read of the extra. mVo is only used after
        // super.onCreate, once mBinding exists.
        setTranslucentStatus();
        mVo = (WholeImitateStudyResultVo) getIntent().getSerializableExtra("WholeImitateStudyResultVo");
        super.onCreate(savedInstanceState);
        if (mVo != null) {
            setShareContent(mVo);
            wholeImitateStudyResultVm = WholeImitateStudyResultVm.transform(mVo);
            // mBinding is only assigned in initBinding, so this line relies on super.onCreate
            // having called it. Otherwise it would throw a NullPointerException.
            mBinding.setVm(wholeImitateStudyResultVm);
            progressValue = wholeImitateStudyResultVm.model.get().getProgress();
            voiceValue = wholeImitateStudyResultVm.model.get().getValue();
            startAnim();
        }
        // Runs even when there is no result, so the share background is still requested with the
        // id left in the static UserInfo.shareImgId.
        loadShareImg(UserInfo.shareImgId);
    }

    @Override
    protected void initBinding() {
        // Sets the content view and stores the binding that onCreate and every later method read
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(this
                , R.layout.activity_whole_imitate_sentence_result_new);
        mBinding.setListener(this);
    }

    private void startAnim() {
        mBinding.progressBarVoiceValue.setProgress(progressValue);
        // The double becomes a float through its String form: 12.5 gives "12.5" and then 12.5f.
        // That value and 1000 are handed to ScrollNumberAnim with the target text view.
        ScrollNumberAnim.startAnim(mBinding.tvVoiceValue, Float.parseFloat(String.valueOf(voiceValue)), 1000);
    }

    @Override
    protected void initView() {
        initToolbar();
        initShareLayout();
    }

    private void initToolbar() {
        mBinding.toolbarWholeImitate.setNavigationIcon(R.drawable.ic_navigation);
        setSupportActionBar(mBinding.toolbarWholeImitate);
        // Hides the action bar title. The navigation icon's click is routed to onBackPressed, so
        // it acts like the system back key.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mBinding.toolbarWholeImitate.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initShareLayout() {
        mBinding.layoutShare.tvAbilityTitle.setText(getResources().getString(R.string.txt_voice_title));
        mBinding.layoutShare.tvAbilityTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_share_voice_value),
                null, null, null);
    }

    /**
     * 填充分享内容
     */
    private void setShareContent(WholeImitateStudyResultVo wholeImitateStudyResultVo) {
        // Treats a learnDay of 0 as the static UserInfo fields not yet being filled, and calls
        // parseUserInfoFromChache before nickname, avatar, courseId and learnDay are read below. A
        // user whose real count is 0 triggers the same call on every visit.
        if (UserInfo.learnDay == 0) {
            UserInfo.parseUserInfoFromChache();
        }
        //用户信息
        mBinding.layoutShare.tvUserName.setText(UserInfo.nickname);
        ImageViewBindingAdapter.loadRoundImage(mBinding.layoutShare.ivUserHeader, getResources().getDrawable(R.drawable.bg_heard_default),
                UserInfo.avatar);
        // The course title is looked up from the static UserInfo.courseId through CourseNameType
        // and wrapped in the fixed sentence.
        mBinding.layoutShare.tvCourseTitle.setText("我正在参加" + "《" + CourseNameType.getCourseTitle(UserInfo.courseId) + "》课程");
        //课程信息
        mBinding.layoutShare.tvStudyTitle.setText("全息模仿学习完成");
        mBinding.layoutShare.tvStudyDayValue.setText(String.valueOf(UserInfo.learnDay));
        mBinding.layoutShare.tvStudyTimeValue.setText(wholeImitateStudyResultVo.getUserTime());
        // The gained value gets a leading plus sign, so a value printed as 3 reads "+3".
        mBinding.layoutShare.tvAbilityValue.setText("+" + wholeImitateStudyResultVo.getValue() + "");
    }

    private void loadShareImg(long sharedImgId) {
        // Kept final so the response callback can tell whether the cached image was already drawn.
        final String imgUrlCache;
        imgUrlCache = PreferenceManager.getDefaultSharedPreferences(this).getString("shareimg_url", "");
        // With a cached URL, the blurred background and the upper image are drawn at once from it,
        // with share_default as placeholder. With an empty value, nothing is drawn until the
        // network answers.
        if (!TextUtils.isEmpty(imgUrlCache)) {
            ImageViewBindingAdapter.loadRectAndBlurImage(mBinding.layoutShare.ivShareBg, getResources().
                    getDrawable(R.drawable.share_default), imgUrlCache);
            ImageViewBindingAdapter.loadRectAngleImage(mBinding.layoutShare.ivUpperViewBg,
                    getResources().getDrawable(R.drawable.share_default), imgUrlCache);
        }

        // Subscribed on the io scheduler and observed on the main thread, so the view work in
        // onNext runs on the UI thread.
        AppRepository.getHomeIndexRepository().getShareImage(sharedImgId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetRespObserver<ShareVo>() {
                    @Override
                    public void onNext(ShareVo shareVo) {
                        // The id and path from the response replace the stored ones even if the
                        // screen is gone.
                        UserInfo.shareImgId = shareVo.getId();
                        PreferenceManager.getDefaultSharedPreferences(WholeImitateStudyNewResultActivity.this)
                                .edit()
                                .putString("shareimg_url", shareVo.getPath())
                                .apply();
                        // Left before the answer came: the path is kept, nothing is drawn.
                        if (isDestroyed()) {
                            return;
                        }
                        // Draws the new path only when nothing was drawn from the cache. Otherwise
                        // the views keep the cached image for this visit.
                        if (TextUtils.isEmpty(imgUrlCache)) {
                            ImageViewBindingAdapter.loadRectAndBlurImage(mBinding.layoutShare.ivShareBg,
                                    getResources().getDrawable(R.drawable.share_default), shareVo.getPath());
                            ImageViewBindingAdapter.loadRectAngleImage(mBinding.layoutShare.ivUpperViewBg,
                                    getResources().getDrawable(R.drawable.share_default), shareVo.getPath());
                        } else {
                            // submit() fetches the new image into Glide with no target, so nothing
                            // on screen changes.
                            Glide.with(WholeImitateStudyNewResultActivity.this).load(shareVo.
                                    getPath()).submit();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the views keep whatever was drawn from the cache, if
                        // anything.
                        super.onError(e);
                    }
                });
    }

    public void shareClick(View view) {
        //截屏保存
        String filePath = BitmapUtils.saveBitmap(this, ScreenCaptureUtils.getViewBp(mBinding.layoutShare.layoutShare));
        Intent intent = new Intent(this, StudyShareActivity.class);
        // StudyShareActivity receives only the saved file's path, under "filePath".
        intent.putExtra("filePath", filePath);
        startActivity(intent);
    }

    public void finshClick(View view) {
        finish();
    }
}
