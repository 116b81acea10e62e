/*
 * Static helpers that swap a voice icon for an animated drawable and restore it. The original
 * drawable of each view is kept in a weak map between start and stop, and the most recently
 * started animation is held in one shared field that pause and resume act on. Call start before
 * stop for a view to get its icon back. Only one animation at a time can be paused or resumed.
 */
package com.pelvilin.android.phoneapp.utils;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.calmeria.foreign.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The "audio playing" animation on a voice icon. Starting it keeps the icon the view had, and
 * stopping puts that icon back. The last started animation can be paused and resumed.
 */
public class AnimationImageUtils {
    /**
     * Weak keys, so a view that is garbage-collected drops out of the map without a stop call.
     */
    private static final Map<ImageView, Drawable> originalIcons = new WeakHashMap<>();
    /**
     * Only the last started animation is tracked. Starting a second view replaces it, and pause
     * and resume then act on that one only.
     */
    private static AnimationDrawable currentAnimation;

    public static void startAnimationPlayAudio(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        // The original is saved only when the view is not already animating under this map. A
        // second start on the same view skips this and keeps the first saved icon instead of
        // saving the animation over it.
        if (!(drawable instanceof AnimationDrawable) || !originalIcons.containsKey(imageView)) {
            originalIcons.put(imageView, drawable);
            imageView.setImageResource(R.drawable.voice_bugle_play_animation);
            drawable = imageView.getDrawable();
        }
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            // Stopped first so that start runs again even when the animation was already running.
            animation.stop();
            animation.start();
            currentAnimation = animation;
        }
    }

    public static void stopAnimationAndResetIcon(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
            // Clears the shared reference only when it points at this view's animation, so
            // stopping another view leaves the current one pausable.
            if (drawable == currentAnimation) {
                currentAnimation = null;
            }
        }
        // containsKey is used because the saved original may itself be null. Views never started
        // here keep their drawable.
        if (originalIcons.containsKey(imageView)) {
            imageView.setImageDrawable(originalIcons.remove(imageView));
        }
    }

    /**
     * Holds the running animation on its current frame.
     */
    public static void pauseAnimation() {
        if (currentAnimation != null && currentAnimation.isRunning()) {
            currentAnimation.stop();
        }
    }

    public static void resumeAnimation() {
        // Restarts the last started animation only if it is not already running. It does nothing
        // after stop has cleared it.
        if (currentAnimation != null && !currentAnimation.isRunning()) {
            currentAnimation.start();
        }
    }
}
