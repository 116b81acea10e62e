/*
 * Binds FlopCardFragment's recycleCard field to the R.id.recycleCard view of the inflated layout
 * and clears that field again on unbind.
 */
package com.raltanex.fragment.testquestion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class FlopCardFragment_ViewBinding implements Unbinder {
  private FlopCardFragment target;

  public FlopCardFragment_ViewBinding(FlopCardFragment target, View source) {
    this.target = target;

    // Throws if the layout has no such id or if the view is not a RecyclerView.
    target.recycleCard = Utils.findRequiredViewAsType(source, R.id.recycleCard, "field 'recycleCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FlopCardFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleCard = null;
  }
}
