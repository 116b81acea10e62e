/*
 * Binds the review class page's views to its activity's fields and sends taps on two images to the
 * activity's onViewClicked. The constructor does every lookup against one root view. unbind may be
 * called only once; it nulls each bound field and detaches both listeners.
 */
package com.raltanex.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class ReviewClassActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind clears it; unbind refuses to run when
   * this is already null.
   */
  private ReviewClassActivity target;

  private View imageFollowGoView;

  /**
   * imageBackLetterToMain is bound only for its tap, not to a field, so this is the only handle
   * unbind has on it.
   */
  private View imageBackLetterToMainView;

  @UiThread
  public ReviewClassActivity_ViewBinding(ReviewClassActivity target) {
    // Searches the whole decor view of the window, so all listed ids must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewClassActivity_ViewBinding(final ReviewClassActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that message.
    target.textHeadTitle = Utils.findRequiredViewAsType(source, R.id.textHeadTitle, "field 'textHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.frame_layout_count_down_flicker_challege = Utils.findRequiredViewAsType(source, R.id.frame_layout_count_down_flicker_challege, "field 'frame_layout_count_down_flicker_challege'", FrameLayout.class);
    target.letterClassTips = Utils.findRequiredViewAsType(source, R.id.letterClassTips, "field 'letterClassTips'", RelativeLayout.class);
    target.imageFollowTimes = Utils.findRequiredViewAsType(source, R.id.imageFollowTimes, "field 'imageFollowTimes'", ImageView.class);
    // imageFollowGo is both a field and a tap target. It is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.imageFollowGo, "field 'imageFollowGo' and method 'onViewClicked'");
    target.imageFollowGo = Utils.castView(view, R.id.imageFollowGo, "field 'imageFollowGo'", ImageView.class);
    imageFollowGoView = view;
    // The listener passes the tapped view so onViewClicked can tell the two images apart.
    // Debouncing ignores a tap that follows too closely on one just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageTip = Utils.findRequiredViewAsType(source, R.id.imageTip, "field 'imageTip'", ImageView.class);
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.imageTop, "field 'imageTop'", ImageView.class);
    target.letterClassFinish = Utils.findRequiredViewAsType(source, R.id.letterClassFinish, "field 'letterClassFinish'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imageBackLetterToMain, "method 'onViewClicked'");
    imageBackLetterToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewClassActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping the views after unbinding.
    target.textHeadTitle = null;
    target.toolbar = null;
    target.mViewPager = null;
    target.frame_layout_count_down_flicker_challege = null;
    target.letterClassTips = null;
    target.imageFollowTimes = null;
    target.imageFollowGo = null;
    target.imageTip = null;
    target.imageTop = null;
    target.letterClassFinish = null;

    // Removing the listeners drops their reference to the activity.
    imageFollowGoView.setOnClickListener(null);
    imageFollowGoView = null;
    imageBackLetterToMainView.setOnClickListener(null);
    imageBackLetterToMainView = null;
  }
}
