package com.pelvilin.android.phoneapp.business.thoughtmove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.LayoutVideoPlayerContentTmBinding;

import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveStudyVm;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyVo;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import org.yczbj.ycvideoplayerlib.VideoPlayer;
import org.yczbj.ycvideoplayerlib.VideoPlayerController;

/**
 * Video area of the thought-move study screens: the player of layout_video_player_content_tm and a
 * back button over it, which hands the tap to the screen through OnCallBackListener (the screen's
 * own toolbar is hidden while the video is shown).
 */
public class VideoPlayerTmView extends FrameLayout {
    private VideoPlayer videoPlayer;
    private VideoPlayerController controller;
    private OnCallBackListener onCallBackListener;

    public VideoPlayerTmView(Context context) {
        this(context, null);
    }

    public VideoPlayerTmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutVideoPlayerContentTmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_video_player_content_tm, this, true);
        videoPlayer = binding.videoPlayer;

        ImageView ivBack = new ImageView(context);
        ivBack.setImageResource(R.drawable.ic_navigation);
        int size = DisplayUtil.dpToPixel(context, 48.0F);
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallBackListener != null) {
                    onCallBackListener.onCallBack();
                }
            }
        });
        addView(ivBack, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
    }

    /**
     * Builds a fresh controller titled with the study's title. The study data carries no video
     * address, so no clarity is set and the player shows its cover until one is given.
     */
    public void setVideoPlayerVm(ThoughtMoveStudyVm vm) {
        videoPlayer.setPlayerType(111);
        controller = new VideoPlayerController(getContext());
        if (vm != null && vm.model.get() != null) {
            ThoughtMoveStudyVo vo = vm.model.get();
            controller.setTitle(vo.getTitle() == null ? "" : vo.getTitle());
        }
        controller.setViewHide(false);
        videoPlayer.setController(controller);
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public void onPause() {
        videoPlayer.pause();
    }

    public void onDestroy() {
        videoPlayer.release();
    }

    public interface OnCallBackListener {
        void onCallBack();
    }
}
