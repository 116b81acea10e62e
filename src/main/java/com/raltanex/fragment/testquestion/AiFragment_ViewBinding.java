/*
 * Binds AiFragment's views from the inflated layout. Each required view is looked up by id, cast
 * to its field type and assigned. imagePlay and imageProgressPlay also get debouncing click
 * listeners that pass the tapped view to onViewClicked. The two clickable views are kept so unbind
 * can detach their listeners, and unbind nulls every bound field and works only once.
 */
package com.raltanex.fragment.testquestion;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

import com.pelvanex.baselib.widget.CustomCircleProgress;

public class AiFragment_ViewBinding implements Unbinder {
  private AiFragment target;

  /**
   * Held only so unbind can remove its listener; imageProgressPlayView is kept for the same
   * reason.
   */
  private View imagePlayView;

  private View imageProgressPlayView;

  @UiThread
  public AiFragment_ViewBinding(final AiFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imagePlay, "field 'imagePlay' and method 'onViewClicked'");
    target.imagePlay = Utils.castView(view, R.id.imagePlay, "field 'imagePlay'", ImageView.class);
    imagePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textWord = Utils.findRequiredViewAsType(source, R.id.textWord, "field 'textWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageProgressPlay, "field 'imageProgressPlay' and method 'onViewClicked'");
    target.imageProgressPlay = Utils.castView(view, R.id.imageProgressPlay, "field 'imageProgressPlay'", ImageView.class);
    imageProgressPlayView = view;
    // The same handler serves both views, and onViewClicked branches on the id of the view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customProgress = Utils.findRequiredViewAsType(source, R.id.customProgress, "field 'customProgress'", CustomCircleProgress.class);
    target.imageRecordGif = Utils.findRequiredViewAsType(source, R.id.imageRecordGif, "field 'imageRecordGif'", ImageView.class);
    target.imageAi = Utils.findRequiredViewAsType(source, R.id.imageAI, "field 'imageAi'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AiFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePlay = null;
    target.textWord = null;
    target.imageProgressPlay = null;
    target.customProgress = null;
    target.imageRecordGif = null;
    target.imageAi = null;

    imagePlayView.setOnClickListener(null);
    imagePlayView = null;
    imageProgressPlayView.setOnClickListener(null);
    imageProgressPlayView = null;
  }
}
