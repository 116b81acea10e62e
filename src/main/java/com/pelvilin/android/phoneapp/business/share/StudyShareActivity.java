/*
 * Shows a saved image and lets the user share it to WeChat Moments or a WeChat chat through the
 * Umeng share SDK. initBinding reads the file path from the launching intent, loads it as a bitmap
 * for the thumbnail and wires the two share buttons. Each click builds a fresh ShareAction from
 * the same file and passes it to the shared UMShareAPI, with this activity as the share listener.
 * onActivityResult and onDestroy forward to that same UMShareAPI instance, so it must be created
 * in onCreate before either runs.
 */
package com.pelvilin.android.phoneapp.business.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ActivityStudyShareBinding;

import com.pelvilin.android.phoneapp.base.ui.BaseActivity;
import com.pelvilin.android.phoneapp.utils.BitmapUtils;
import com.pelvilin.android.phoneapp.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

/**
 * 学习分享界面
 */
public class StudyShareActivity extends BaseActivity implements UMShareListener {

    private ActivityStudyShareBinding mBinding;
    private String filePath;    //文件路径
    private Bitmap bitmap;      //文件对应的bitmap

    /**
     * Obtained in onCreate and used by both click handlers, onActivityResult and onDestroy; clicks
     * can only come after onCreate has finished, so it is set by then.
     */
    UMShareAPI shareAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus();
        shareAPI = UMShareAPI.get(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Passes every activity result on to the share SDK so a share that returns through
            // another app can complete and report back to the listener methods below.
            shareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the share SDK drop what it holds for this activity once the screen is gone.
        shareAPI.release();
    }

    @Override
    protected void initBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_study_share);
        // The path is kept because getShareAction reads it again on every click; the bitmap is
        // used only for the on-screen thumbnail.
        filePath = getIntent().getStringExtra("filePath");
        bitmap = BitmapUtils.getBitmap(filePath);        //获取图片
        mBinding.ivThumbnail.setImageBitmap(bitmap);  //设置图片

        //监听分享到朋友圈
        mBinding.btnShareCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareAction shareAction = getShareAction();
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                // This activity is passed as the listener, so the result arrives in onStart,
                // onResult, onError or onCancel below.
                shareAPI.doShare(StudyShareActivity.this, shareAction, StudyShareActivity.this);
            }
        });
        //监听分享到微信
        mBinding.btnShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareAction shareAction = getShareAction();
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                shareAPI.doShare(StudyShareActivity.this, shareAction, StudyShareActivity.this);
            }
        });
    }

    /**
     *  获取分享的操作类ShareAction
     */
    private ShareAction getShareAction(){
        // The image is rebuilt from the file path on each click and set as its own thumbnail, so
        // the shared preview matches the full image; this relies on the filePath extra being
        // present.
        File file = new File(filePath);
        UMImage image = new UMImage(this, file);
        image.setThumb(image);
        ShareAction shareAction = new ShareAction(this).withMedia(image);
        return shareAction;
    }
    @Override
    protected void initView() {
        initToolbar();
    }

    private void initToolbar() {
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_navigation);//可设置顶部返回按钮图标
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarListener();
    }

    /**
     * 导航栏返回按钮监听事件
     */
    private void toolbarListener() {
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * 监听分享开始时的事件
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {


    }

    /**
     * 监听分享完成时的事件
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    /**
     * 监听分享出错时事件
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Of the four share callbacks, only a failure gives the user feedback; start, success and
        // cancel are silent.
        ToastUtil.showToastMsg("分享失败");
    }

    /**
     * 监听分享取消的事件
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
