/*
 * Hosts a VideoPlayer in a frame and sets it up from an ActualTrainVm. setVideoPlayerVm builds a
 * fresh controller from the question model, with its cover image and a four-entry clarity list
 * that all point at one address, and attaches it. After that, setStatus, onPause and onDestroy
 * drive playback from the host's visibility and lifecycle. The controller exists only after
 * setVideoPlayerVm runs, so setViewEnable must be called after it.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.TextureVideoViewOutlineProvider;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.yczbj.ycvideoplayerlib.VideoClarity;
import org.yczbj.ycvideoplayerlib.VideoPlayer;
import org.yczbj.ycvideoplayerlib.VideoPlayerController;

public class VideoPlayerAtView extends FrameLayout
{
    private VideoPlayer videoPlayer;
    private VideoPlayerController controller;
    private static String imageUri = "http://imgsrc.baidu.com/image/c0%3Dshijue%2C0%2C0%2C245%2C40/sign=304dee3ab299a9012f38537575fc600e/91529822720e0cf3f8b77cd50046f21fbe09aa5f.jpg";
    /**
     * Fallback address, used by getClarites and verifyVideoUrl when the address they are given is
     * empty.
     */
    private static String videoUri = "http://play.g3proxy.lecloud.com/vod/v2/MjUxLzE2LzgvbGV0di11dHMvMTQvdmVyXzAwXzIyLTExMDc2NDEzODctYXZjLTE5OTgxOS1hYWMtNDgwMDAtNTI2MTEwLTE3MDg3NjEzLWY1OGY2YzM1NjkwZTA2ZGFmYjg2MTVlYzc5MjEyZjU4LTE0OTg1NTc2ODY4MjMubXA0?b=259&mmsid=65565355&tm=1499247143&key=f0eadb4f30c404d49ff8ebad673d3742&platid=3&splatid=345&playid=0&tss=no&vtype=21&cvid=2026135183914&payff=0&pip=08cc52f8b09acd3eff8bf31688ddeced&format=0&sign=mb&dname=mobile&expect=1&tag=mobile&xformat=super";

    public VideoPlayerAtView(Context context)
    {
        super(context);
    }

    /**
     * Inflates the layout into this view and keeps the VideoPlayer found in it; the other methods
     * call into that player.
     */
    public VideoPlayerAtView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_video_player_content_at, this, true);
        videoPlayer = ((VideoPlayer) findViewById(R.id.video_player));
    }

    /**
     * Each call replaces the controller. The image and clarities are set only when vm and its
     * model field are non-null; otherwise the controller is attached without them.
     */
    public void setVideoPlayerVm(ActualTrainVm vm)
    {
        videoPlayer.setPlayerType(111);
        controller = new VideoPlayerController(getContext());
        if(vm!=null&&vm.model!=null)
        {
            controller.setTitle("");
            ImageViewBindingAdapter.loadRoundAngleImage(controller.imageView(),null,vm.model.get().getImage(),false);
            // The 0 picks the first entry, "270P", as the starting clarity.
            controller.setClarity(getClarites(verifyVideoUrl(vm.model.get().getVideo())), 0);
        }
        controller.setViewHide(false);
        videoPlayer.setController(controller);
        // setOutlineProvider and setClipToOutline exist only from API 21, so older devices skip
        // the rounded clipping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            videoPlayer.setOutlineProvider(new TextureVideoViewOutlineProvider(DisplayUtil.dpToPixel(getContext(), 10.0F)));
            videoPlayer.setClipToOutline(true);
        }
    }

    /**
     * Gives four labelled entries that share the same address, so switching clarity changes only
     * the label. For example, "x" yields four entries that all play "x", and an empty string
     * yields four entries with the static videoUri.
     */
    public List<VideoClarity> getClarites(String videoUri)
    {
        List<VideoClarity> clarities = new ArrayList<>();
        if (TextUtils.isEmpty(videoUri))
        {
            videoUri = VideoPlayerAtView.videoUri;
        }
        clarities.add(new VideoClarity("标清", "270P", videoUri));
        clarities.add(new VideoClarity("高清", "480P", videoUri));
        clarities.add(new VideoClarity("超清", "720P", videoUri));
        clarities.add(new VideoClarity("蓝光", "1080P", videoUri));
        return clarities;
    }

    public void onPause()
    {
        videoPlayer.pause();
    }

    public void onDestroy()
    {
        videoPlayer.release();
    }

    /**
     * Empty or null input yields the static videoUri. Otherwise the address is played as given,
     * so a secure address stays secure.
     */
    private String verifyVideoUrl(String videoUrl)
    {
        if (TextUtils.isEmpty(videoUrl))
        {
            videoUrl = videoUri;
        }
        return videoUrl;
    }

    /**
     * Each branch checks isPlaying first, so repeated calls with the same value neither restart
     * nor re-pause the player. setStatus does nothing while videoPlayer is null.
     */
    public void setStatus(boolean isShown)
    {
        if(videoPlayer!=null)
        {
            if(isShown)
            {
                if(!videoPlayer.isPlaying())
                    videoPlayer.start();
            }else
            {
                if(videoPlayer.isPlaying())
                   videoPlayer.pause();
            }
        }
    }

    /**
     * Throws if setVideoPlayerVm has not yet created the controller.
     */
    public void setViewEnable(boolean enable)
    {
        controller.setStartEnable(enable);
    }
}
