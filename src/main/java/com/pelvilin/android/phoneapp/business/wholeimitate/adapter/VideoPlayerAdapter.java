/*
 * Static helper that hands a study view model to a video player view through setVideoPlayerVm; it
 * keeps no state of its own.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate.adapter;

import com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;

public class VideoPlayerAdapter {

    public static void setVideoPlayer(VideoPlayerWiView view, WholeImitateStudyVm vm){
        view.setVideoPlayerVm(vm);
    }
}
