/*
 * Sizes a voice-message background view's width from the voice length in three bands, then
 * converts dp to pixels and reapplies the layout params.
 */
package com.pelvilin.android.phoneapp.utils;

import android.view.ViewGroup;

public class VoiceLayoutParmsUtils {
    public static void setVoiceLayoutParms(ViewGroup audioViewBg, int voiceLength) {
        int width;
        if (voiceLength<3) {
            width = 60;//dp
        } else if (voiceLength <23) {
            // For example, a length of 10 gives 20 + 100 = 120dp.
            width =  20 + voiceLength*10;
        } else {
            width = 230;//dp
        }
        ViewGroup.LayoutParams layoutParams = audioViewBg.getLayoutParams();
        layoutParams.width = DisplayUtil.dpToPixel(audioViewBg.getContext(), width);
        audioViewBg.setLayoutParams(layoutParams);
    }
}
