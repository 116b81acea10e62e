/*
 * Wraps a video player and its cover image in a frame layout that another screen drives through
 * public calls. The two-argument constructor inflates the layout and finds the cover container,
 * cover image and player. A setup call, either from a study view model or from two plain urls,
 * then builds a new controller, loads the cover into both the cover image and the controller,
 * offers the video url under four clarity labels, rounds the player's corners and starts playback.
 * Later calls pause, resume, toggle or release that one player, and the controller's play-state
 * changes go to a single registered listener.
 */
package com.pelvilin.android.phoneapp.business.main.view;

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
import com.pelvilin.android.phoneapp.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

import org.yczbj.ycvideoplayerlib.VideoClarity;
import org.yczbj.ycvideoplayerlib.VideoPlayer;
import org.yczbj.ycvideoplayerlib.VideoPlayerController;

@Deprecated
public class VideoPlayerWiView extends FrameLayout implements VideoPlayerController.OnPlayStateChangedListener {

    private RelativeLayout startVideo;
    private ImageView ivStartPlay;
    private VideoPlayer videoPlayer;

    /**
     * The only receiver for play-state changes. Each setOnVideoStatusListener call replaces it,
     * and it stays null until one is made.
     */
    private OnVideoStateListener onVideoStateListener;
    private static String imageUri = "http://imgsrc.baidu.com/image/c0%3Dshijue%2C0%2C0%2C245%2C40/sign=304dee3ab299a9012f38537575fc600e/91529822720e0cf3f8b77cd50046f21fbe09aa5f.jpg";

    /**
     * Fallback video address that verifyVideoUrl and getClarites use when the given url is null or
     * empty.
     */
    private static String videoUri = "http://play.g3proxy.lecloud.com/vod/v2/MjUxLzE2LzgvbGV0di11dHMvMTQvdmVyXzAwXzIyLTExMDc2NDEzODctYXZjLTE5OTgxOS1hYWMtNDgwMDAtNTI2MTEwLTE3MDg3NjEzLWY1OGY2YzM1NjkwZTA2ZGFmYjg2MTVlYzc5MjEyZjU4LTE0OTg1NTc2ODY4MjMubXA0?b=259&mmsid=65565355&tm=1499247143&key=f0eadb4f30c404d49ff8ebad673d3742&platid=3&splatid=345&playid=0&tss=no&vtype=21&cvid=2026135183914&payff=0&pip=08cc52f8b09acd3eff8bf31688ddeced&format=0&sign=mb&dname=mobile&expect=1&tag=mobile&xformat=super";

    public VideoPlayerWiView(Context context) {
        super(context);
    }

    /**
     * The layout is inflated into this view first, with attach set to true so its views become
     * children here, because the three lookups below depend on it.
     */
    public VideoPlayerWiView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_video_player_content, this, true);
        startVideo = this.findViewById(R.id.relative_layout_video);
        ivStartPlay = this.findViewById(R.id.iv_start_play);
        videoPlayer = this.findViewById(R.id.video_player);

        // Tapping the cover container only makes the player visible; playback starts from a setup
        // method or startVideoPlay.
        startVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                videoPlayer.setVisibility(VISIBLE);
            }
        });

    }

    /**
     * Each call replaces the player's controller with a fresh one. A null vm or model skips the
     * cover and clarity steps, but the controller is still attached and playback still starts.
     */
    public void setVideoPlayerVm(WholeImitateStudyVm vm) {
        videoPlayer.setPlayerType(111);
        VideoPlayerController controller = new VideoPlayerController(getContext());

        if (vm != null) {
            if (vm.model != null) {
                String image = "";
                // The item type decides which part supplies the cover: 1 phonetic symbol, 2 word,
                // 3 syntax, 4 sentence. Any other type keeps the initial value.
                if (vm.model.get().getType() == 1) {
                    image = vm.model.get().getPhoneticSymbol().getImage();
                } else if (vm.model.get().getType() == 2) {
                    image = vm.model.get().getWord().getImage();
                } else if (vm.model.get().getType() == 3) {
                    image = vm.model.get().getSyntax().getImage();
                } else if (vm.model.get().getType() == 4) {
                    image = vm.model.get().getSentence().getImage();
                }

                //加载封面，其它控件必须配合其使用
                ImageViewBindingAdapter.loadRoundAngleImage(ivStartPlay, null, image, false);

                ImageViewBindingAdapter.loadRoundAngleImage(controller.imageView(), null, image, false);

                controller.setTitle("");
                // verifyVideoUrl swaps in videoUri for a missing url, and 0 is the position of the
                // 270P entry in the list getClarites builds.
                controller.setClarity(getClarites(verifyVideoUrl(vm.model.get().getVideo())), 0);
            }
        }

        controller.setViewHide(false);
        controller.setOnPlaystateChangedListener(this);
        videoPlayer.setController(controller);

        // View outlines and clipToOutline exist only from API 21, so older devices keep square
        // corners. The 10dp radius is converted to pixels for the display density.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            videoPlayer.setOutlineProvider(new TextureVideoViewOutlineProvider(DisplayUtil.dpToPixel(this.getContext(), 10.0F)));
            videoPlayer.setClipToOutline(true);
        }
        videoPlayer.start();
    }

    /**
     * Builds four entries that differ only in label and resolution text, and all of them use the
     * same url, so switching clarity does not change the source. For example, getClarites("")
     * gives four entries, all on videoUri.
     */
    public List<VideoClarity> getClarites(String url) {
        List<VideoClarity> clarities = new ArrayList<>();
        if (TextUtils.isEmpty(url)) {
            url = videoUri;
        }
        //标清
        clarities.add(new VideoClarity("标清", "270P", url));
        //高清
        clarities.add(new VideoClarity("高清", "480P", url));
        //超清
        clarities.add(new VideoClarity("超清", "720P", url));
        //蓝光
        clarities.add(new VideoClarity("蓝光", "1080P", url));
        return clarities;
    }

    public void onPause() {
        videoPlayer.pause();
    }

    public void onDestroy() {
        videoPlayer.release();
    }

    /**
     * Does the same setup as setVideoPlayerVm, but from plain urls. An empty imageUrl skips the
     * cover and title. An empty videoUrl skips the clarity list and the start, though the new
     * controller and rounded outline are still applied.
     */
    public void setVideoPlayerImageUrl(String imageUrl, String videoUrl) {
        videoPlayer.setPlayerType(111);
        VideoPlayerController controller = new VideoPlayerController(getContext());

        if (!TextUtils.isEmpty(imageUrl)) {
            //加载封面，其它控件必须配合其使用
            ImageViewBindingAdapter.loadRoundAngleImage(ivStartPlay, null, imageUrl, false);

            ImageViewBindingAdapter.loadRoundAngleImage(controller.imageView(), null, imageUrl, false);

            controller.setTitle("");
        }

        if (!TextUtils.isEmpty(videoUrl)) {
            controller.setClarity(getClarites(verifyVideoUrl(videoUrl)), 0);
        }

        controller.setViewHide(false);
        controller.setOnPlaystateChangedListener(this);
        videoPlayer.setController(controller);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            videoPlayer.setOutlineProvider(new TextureVideoViewOutlineProvider(DisplayUtil.dpToPixel(this.getContext(), 10.0F)));
            videoPlayer.setClipToOutline(true);
        }

        if (TextUtils.isEmpty(videoUrl)) return;

        videoPlayer.start();
    }

    /**
     * Calls MediaUtils.pause first, then shows and starts the player. Showing it matters when the
     * cover click has not yet revealed it.
     */
    public void startVideoPlay() {
        MediaUtils.pause();
        if (videoPlayer != null) {
            videoPlayer.setVisibility(VISIBLE);
            videoPlayer.start();
        }
    }

    public void pauseVideoPlay() {
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    public void stopAndReleaseVideoPlay() {
        if (videoPlayer != null) {
            videoPlayer.pause();
            videoPlayer.release();
        }
    }

    /**
     * Turns a boolean into the matching play state. true starts only when not playing and false
     * pauses only when playing, so repeating the same value does nothing more.
     */
    public void setStatus(boolean status) {
        if (videoPlayer != null) {
            if (!status) {
                if (videoPlayer.isPlaying()) videoPlayer.pause();
            } else {
                if (!videoPlayer.isPlaying()) videoPlayer.start();
            }
        }
    }

    /**
     * Changes only the cover container and cover image; the player and its controller keep their
     * enabled state.
     */
    public void setViewEnable(boolean status) {
        startVideo.setEnabled(status);
        ivStartPlay.setEnabled(status);
    }

    /**
     * The url is played as given (a secure address stays secure). A null or empty url yields
     * videoUri.
     */
    private String verifyVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            url = videoUri;
        }
        return url;
    }

    /**
     * The controller attached in either setup method calls this. The state code is forwarded
     * unchanged, or dropped when no listener is set.
     */
    @Override
    public void onPlayChanged(int state) {
        if(onVideoStateListener != null) {
            onVideoStateListener.videoStateChange(state);
        }
    }

    public interface OnVideoStateListener {
        void videoStateChange(int playState);
    }

    public void setOnVideoStatusListener(OnVideoStateListener onVideoStateListener) {
        this.onVideoStateListener = onVideoStateListener;
    }
}
