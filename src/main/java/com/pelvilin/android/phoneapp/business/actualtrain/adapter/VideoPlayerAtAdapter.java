/*
 * Static helper that hands the given ActualTrainVm to a VideoPlayerAtView through
 * setVideoPlayerVm.
 */
package com.pelvilin.android.phoneapp.business.actualtrain.adapter;

import com.pelvilin.android.phoneapp.business.actualtrain.view.VideoPlayerAtView;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;

public class VideoPlayerAtAdapter {


    public static void setVideoPlayer(VideoPlayerAtView view, ActualTrainVm vm) {
        view.setVideoPlayerVm(vm);
    }


}
