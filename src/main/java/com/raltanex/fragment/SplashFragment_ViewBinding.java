/*
 * Fills SplashFragment's four view fields from the inflated root and sends clicks on the countdown
 * text to onViewClicked; unbind undoes both. The constructor throws if any required id is missing
 * or holds a view of a different type, so the layout and the fields must stay in step.
 */
package com.raltanex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

import com.raltanex.view.CustomVideoView;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View textCountViewClickView;

  @UiThread
  public SplashFragment_ViewBinding(final SplashFragment target, View source) {
    this.target = target;

    View view;
    target.mImageSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'mImageSplash'", ImageView.class);
    target.mVideoSplash = Utils.findRequiredViewAsType(source, R.id.videoSplash, "field 'mVideoSplash'", RelativeLayout.class);
    // The view is found untyped first, to attach the listener, then cast for the field; the
    // message names both the field and the method for error reports.
    view = Utils.findRequiredView(source, R.id.textCountView, "field 'textCountView' and method 'onViewClicked'");
    target.textCountView = Utils.castView(view, R.id.textCountView, "field 'textCountView'", TextView.class);
    textCountViewClickView = view;
    // The debouncing listener ignores quick repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.customVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'customVideoView'", CustomVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    // A second unbind throws; this.target is cleared before the fields so that a repeat call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageSplash = null;
    target.mVideoSplash = null;
    target.textCountView = null;
    target.customVideoView = null;

    textCountViewClickView.setOnClickListener(null);
    textCountViewClickView = null;
  }
}
