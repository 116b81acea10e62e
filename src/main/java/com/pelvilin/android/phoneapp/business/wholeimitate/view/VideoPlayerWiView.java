/*
 * Shows one study item's video in a VideoPlayer with rounded corners and a cover image, and
 * reports playback state to a listener set by the host. The two-argument constructor inflates the
 * layout and finds the child views. setVideoPlayerVm then builds a new controller from the item
 * model, picks the cover image by the model's type, offers four clarity entries and starts
 * playback. Calls that use the controller, such as setViewEnable, need setVideoPlayerVm to have
 * run first. The host forwards pause and destroy to the player and switches playback with
 * setStatus.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.TextureVideoViewOutlineProvider;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.yczbj.ycvideoplayerlib.VideoClarity;
import org.yczbj.ycvideoplayerlib.VideoPlayer;
import org.yczbj.ycvideoplayerlib.VideoPlayerController;

public class VideoPlayerWiView extends FrameLayout implements VideoPlayerController.OnPlayStateChangedListener{

    /**
     * Fallback video URL, used when the model has no video.
     */
    private static String videoUri = "http://play.g3proxy.lecloud.com/vod/v2/MjUxLzE2LzgvbGV0di11dHMvMTQvdmVyXzAwXzIyLTExMDc2NDEzODctYXZjLTE5OTgxOS1hYWMtNDgwMDAtNTI2MTEwLTE3MDg3NjEzLWY1OGY2YzM1NjkwZTA2ZGFmYjg2MTVlYzc5MjEyZjU4LTE0OTg1NTc2ODY4MjMubXA0?b=259&mmsid=65565355&tm=1499247143&key=f0eadb4f30c404d49ff8ebad673d3742&platid=3&splatid=345&playid=0&tss=no&vtype=21&cvid=2026135183914&payff=0&pip=08cc52f8b09acd3eff8bf31688ddeced&format=0&sign=mb&dname=mobile&expect=1&tag=mobile&xformat=super";
    private static  String imageUri = "http://imgsrc.baidu.com/image/c0%3Dshijue%2C0%2C0%2C245%2C40/sign=304dee3ab299a9012f38537575fc600e/91529822720e0cf3f8b77cd50046f21fbe09aa5f.jpg";

    private VideoPlayer videoPlayer;
    private VideoPlayerController controller;
    private RelativeLayout startVideo;
    private ImageView ivStartPlay;

    public VideoPlayerWiView(Context context) {
        // This constructor inflates nothing, so the child view fields stay null.
        super(context);
    }

    public VideoPlayerWiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor inflates the layout and looks up the child views that the other
        // methods use.
        LayoutInflater.from(context).inflate(R.layout.layout_video_player_content, this, true);

        startVideo = (RelativeLayout) findViewById(R.id.relative_layout_video);
        ivStartPlay = (ImageView) findViewById(R.id.iv_start_play);
        videoPlayer = (VideoPlayer) findViewById(R.id.video_player);

        // Tapping the cover container only makes the player visible; it does not start playback.
        startVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                 videoPlayer.setVisibility(VISIBLE);
            }
        });
    }


    public void setVideoPlayerVm(WholeImitateStudyVm vm) {

        videoPlayer.setPlayerType(111);
        // A new controller is made on every call and replaces the previous one on the player.
        controller = new VideoPlayerController(getContext());

        if (vm != null && vm.model != null) {
            String image = "";
            // The model type chooses which nested object supplies the cover image. Any other type
            // keeps the initial value.
            if (vm.model.get().getType() == 1) {

                image = vm.model.get().getPhoneticSymbol().getImage();

            } else if (vm.model.get().getType() == 2) {

                image = vm.model.get().getWord().getImage();

            } else if (vm.model.get().getType() == 3) {

                image = vm.model.get().getSyntax().getImage();

            } else if (vm.model.get().getType() == 4) {

                image = vm.model.get().getSentence().getImage();

            }


            // The same image is loaded into both the cover view and the controller's own image
            // view.
            ImageViewBindingAdapter.loadRoundAngleImage(ivStartPlay, null, image, false);
            ImageViewBindingAdapter.loadRoundAngleImage(controller.imageView(), null, image, false);

            controller.setTitle("");

           List<VideoClarity> clarities = getClarites(verifyVideoUrl(vm.model.get().getVideo()));

            // Index 0 selects the first entry, the 270P one.
            controller.setClarity(clarities, 0);
        }

        controller.setViewHide(false);
        // Registering this view routes the controller's state changes to onPlayChanged.
        controller.setOnPlaystateChangedListener(VideoPlayerWiView.this);


        videoPlayer.setController(controller);

        // 设置圆角
        if (Build.VERSION.SDK_INT >= 21) {
            // Outline clipping exists from API 21, so older devices get square corners. The radius
            // is 10 dp converted to pixels.
            videoPlayer.setOutlineProvider(
                    new TextureVideoViewOutlineProvider(DisplayUtil.dpToPixel(getContext(), 10.0F))
            );
            videoPlayer.setClipToOutline(true);
        }

        // Playback starts as soon as setup is done.
        videoPlayer.start();
    }


    /**
     * Builds four clarity entries that all point at the same URL, so choosing a clarity changes
     * only the label. An empty uri is first replaced by the fallback URL.
     */
    public List<VideoClarity> getClarites(String uri) {
        List<VideoClarity> clarities = new ArrayList<>();

        if(TextUtils.isEmpty(uri)) {
            uri = videoUri;
        }
        clarities.add(new VideoClarity("标清", "270P", uri));
        clarities.add(new VideoClarity("高清", "480P", uri));
        clarities.add(new VideoClarity("超清", "720P", uri));
        clarities.add(new VideoClarity("蓝光", "1080P", uri));
        return clarities;
    }


    public void onPause() {
        videoPlayer.pause();
    }

    public void onDestroy() {
        videoPlayer.release();
    }

    /**
     * true resumes only a player that is not playing, and false pauses only one that is playing.
     * Repeated calls with the same value therefore do nothing.
     */
    public void setStatus(boolean start) {

        // view 没有加载就不要进行播放
        if (videoPlayer != null) {
            if (!start) {
                if (videoPlayer.isPlaying()) {
                    videoPlayer.pause();
                }
            } else {
                if (!videoPlayer.isPlaying()) {
                    videoPlayer.start();
                }
            }
        }
    }

    /**
     * Uses the controller without a null check, so setVideoPlayerVm must have run first.
     */
    public void setViewEnable(boolean enable) {
        startVideo.setEnabled(enable);
        ivStartPlay.setEnabled(enable);
        controller.setStartEnable(enable);
    }


    /**
     * Returns uri unless it is null or empty; in that case it returns the fallback URL.
     */
    private String verifyVideoUrl(String uri) {
        if (!TextUtils.isEmpty(uri)) {
            return uri;
        } else {
            return videoUri;
        }
    }


    /**
     * Passes the controller's play state on unchanged. With no listener set, the state is dropped.
     */
    @Override
    public void onPlayChanged(int playState) {
        if (onVideoStateListener != null) {
            onVideoStateListener.videoStateChange(playState);
        }
    }



    private OnVideoStateListener onVideoStateListener;

    public void setOnVideoStatusListener(OnVideoStateListener onVideoStateListener) {
        this.onVideoStateListener = onVideoStateListener;

    }

    public boolean getShowFullScreenOrNot_VD(){
        // Returns false until setVideoPlayerVm has created a controller.
        return controller != null && controller.getShowFullScreenOrNot();
    }

    public void click2ExitFullScreen_VD(){
        // Acts only while the controller reports full screen and does nothing otherwise.
        if (controller != null && controller.getShowFullScreenOrNot()) {
            controller.click2ExitFullScreen();
        }
    }

    /**
     * Host callback that receives every play state value reported by the controller.
     */
    public interface OnVideoStateListener {
        void videoStateChange(int playState);
    }
}
