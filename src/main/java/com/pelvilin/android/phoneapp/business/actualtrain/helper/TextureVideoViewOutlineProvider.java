package com.pelvilin.android.phoneapp.business.actualtrain.helper;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Gives a view a rounded-rectangle outline of the given corner radius, so that with
 * setClipToOutline(true) the video is drawn with rounded corners.
 */
public class TextureVideoViewOutlineProvider extends ViewOutlineProvider {
    private final float mRadius;

    public TextureVideoViewOutlineProvider(float radius) {
        this.mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
