/*
 * Hands a study view model to a player view, so the view receives the same ThoughtMoveStudyVm
 * instance it is given.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove.adapter;

import com.pelvilin.android.phoneapp.business.thoughtmove.view.VideoPlayerTmView;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveStudyVm;

public class VideoPlayerTmAdapter {
    public static void setVideoPlayer(VideoPlayerTmView videoPlayerTmView, ThoughtMoveStudyVm videoPlayerTmVm) {
        videoPlayerTmView.setVideoPlayerVm(videoPlayerTmVm);
    }
}
