/*
 * Fills the activity's toolbar and title fields from a given view tree, which is the window's
 * decor view by default, and clears them again in unbind. findRequiredViewAsType fails with an
 * error naming the field if an id is missing or has the wrong type.
 */
package com.pelvilin.android.phoneapp.business.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class TrainingActivityWithFragment_ViewBinding implements Unbinder {
  private TrainingActivityWithFragment target;

  public TrainingActivityWithFragment_ViewBinding(TrainingActivityWithFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingActivityWithFragment_ViewBinding(TrainingActivityWithFragment target, View source) {
    this.target = target;

    target.textHeadTitle = Utils.findRequiredViewAsType(source, R.id.textHeadTitle, "field 'textHeadTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TrainingActivityWithFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textHeadTitle = null;
    target.toolbar = null;
  }
}
