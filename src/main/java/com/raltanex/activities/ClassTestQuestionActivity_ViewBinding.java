/*
 * Binds the class test question page's views to its activity's fields and routes taps on two
 * buttons to the activity's onViewClicked. All lookups happen once, in the constructor, against
 * one root view. unbind undoes the binding by nulling the fields and detaching both listeners, and
 * it may be called only once.
 */
package com.raltanex.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdaro.ai.R;
import com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager;

public class ClassTestQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Set to the bound activity until unbind, which clears it; a null here is how a second unbind is
   * detected.
   */
  private ClassTestQuestionActivity target;

  private View backView;

  /**
   * backBtn is bound only for its tap and has no activity field, so this is the only reference
   * unbind has for detaching its listener.
   */
  private View backBtnView;

  @UiThread
  public ClassTestQuestionActivity_ViewBinding(ClassTestQuestionActivity target) {
    // Searches the window's decor view, so every bound id must be present in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTestQuestionActivity_ViewBinding(final ClassTestQuestionActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw. The quoted text names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // Both buttons call the same onViewClicked and pass the tapped view, so the activity can tell
    // them apart. The debouncing listener ignores a tap that follows too closely on one just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only looked up and cast to the expected type, which throws on a mismatch. No
    // listener is attached to them, so unbind only has to null them.
    target.mViewPager = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.viewPager, "field 'mViewPager'", NoSlideViewpager.class);
    target.rootBgView = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.rootBgView, "field 'rootBgView'", RelativeLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.topView, "field 'topView'", RelativeLayout.class);
    target.textPoints = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.textPoints, "field 'textPoints'", TextView.class);
    target.imageStar1 = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.imageStar1, "field 'imageStar1'", ImageView.class);
    target.imageStar2 = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.imageStar2, "field 'imageStar2'", ImageView.class);
    target.imageStar3 = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.imageStar3, "field 'imageStar3'", ImageView.class);
    target.finishQuestionGifView = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.finishQuestionGifView, "field 'finishQuestionGifView'", RelativeLayout.class);
    target.imageFinishGif2 = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.imageFinishGif2, "field 'imageFinishGif2'", ImageView.class);
    target.imageFinishGif = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.imageFinishGif, "field 'imageFinishGif'", ImageView.class);
    target.imageCountDownTime = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.imageCountDownTime, "field 'imageCountDownTime'", ImageView.class);
    target.imageLoading = Utils.findRequiredViewAsType(source, cn.calmeria.foreign.R.id.imageLoading, "field 'imageLoading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onViewClicked'");
    backBtnView = view;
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
    ClassTestQuestionActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.back = null;
    target.mViewPager = null;
    target.rootBgView = null;
    target.topView = null;
    target.textPoints = null;
    target.imageStar1 = null;
    target.imageStar2 = null;
    target.imageStar3 = null;
    target.finishQuestionGifView = null;
    target.imageFinishGif2 = null;
    target.imageFinishGif = null;
    target.imageCountDownTime = null;
    target.imageLoading = null;

    // Removing the listeners drops their reference to the activity, because each listener holds
    // target.
    backView.setOnClickListener(null);
    backView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
