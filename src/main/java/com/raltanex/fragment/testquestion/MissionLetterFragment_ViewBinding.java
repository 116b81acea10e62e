/*
 * Binds MissionLetterFragment's two RecyclerView fields and its car ImageView to the views with
 * matching ids in the inflated layout, and nulls all three fields on unbind.
 */
package com.raltanex.fragment.testquestion;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class MissionLetterFragment_ViewBinding implements Unbinder {
  private MissionLetterFragment target;

  public MissionLetterFragment_ViewBinding(MissionLetterFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view has a different type, so the layout
    // must contain all three views.
    target.recycleWordTop = Utils.findRequiredViewAsType(source, R.id.recycleWordTop, "field 'recycleWordTop'", RecyclerView.class);
    target.recycleWordBottom = Utils.findRequiredViewAsType(source, R.id.recycleWordBottom, "field 'recycleWordBottom'", RecyclerView.class);
    target.imageCar = Utils.findRequiredViewAsType(source, R.id.imageCar, "field 'imageCar'", ImageView.class);
  }

  @Override
  public void unbind() {
    MissionLetterFragment target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so fragment code must not touch them after unbind.
    target.recycleWordTop = null;
    target.recycleWordBottom = null;
    target.imageCar = null;
  }
}
