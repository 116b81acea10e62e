/*
 * Binds LineFragment's linkView field to the R.id.linkView view of the inflated layout and nulls
 * that field on unbind.
 */
package com.raltanex.fragment.testquestion;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

import com.raltanex.view.LinkLineView;

public class LineFragment_ViewBinding implements Unbinder {
  private LineFragment target;

  public LineFragment_ViewBinding(LineFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or if the view is not a LinkLineView.
    target.linkView = Utils.findRequiredViewAsType(source, R.id.linkView, "field 'linkView'", LinkLineView.class);
  }

  @Override
  public void unbind() {
    LineFragment target = this.target;
    // Calling unbind twice throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkView = null;
  }
}
