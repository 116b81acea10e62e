/*
 * Connects each field of the grid's view holder to its view in an inflated item layout, and later
 * clears those references again. The constructor looks up each view by id under the given root and
 * assigns it to the holder. unbind() drops the holder and nulls every field, and it can run only
 * once per binding.
 */
package com.raltanex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class GridviewClassesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind() so that a second unbind is detected.
   */
  private GridviewClassesAdapter.ViewHolder target;

  public GridviewClassesAdapter$ViewHolder_ViewBinding(GridviewClassesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing under source or the view is not an
    // ImageView, so a layout without this id fails at bind time rather than later.
    target.iv_classes = Utils.findRequiredViewAsType(source, R.id.iv_classes, "field 'iv_classes'", ImageView.class);
    target.tv_state_classes = Utils.findRequiredViewAsType(source, R.id.tv_state_classes, "field 'tv_state_classes'", TextView.class);
    target.tv_time_classes = Utils.findRequiredViewAsType(source, R.id.tv_time_classes, "field 'tv_time_classes'", TextView.class);
    target.tv_num_classes = Utils.findRequiredViewAsType(source, R.id.tv_num_classes, "field 'tv_num_classes'", TextView.class);
    target.tv_title_classes = Utils.findRequiredViewAsType(source, R.id.tv_title_classes, "field 'tv_title_classes'", TextView.class);
    target.tv_type_classes = Utils.findRequiredViewAsType(source, R.id.tv_type_classes, "field 'tv_type_classes'", TextView.class);
    // The two containers bound here are the views whose widths the adapter recomputes after
    // layout.
    target.ll_container_classes = Utils.findRequiredViewAsType(source, R.id.ll_container_classes, "field 'll_container_classes'", LinearLayout.class);
    target.rl_content_classes = Utils.findRequiredViewAsType(source, R.id.rl_content_classes, "field 'rl_content_classes'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GridviewClassesAdapter.ViewHolder target = this.target;
    // A second call fails because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_classes = null;
    target.tv_state_classes = null;
    target.tv_time_classes = null;
    target.tv_num_classes = null;
    target.tv_title_classes = null;
    target.tv_type_classes = null;
    target.ll_container_classes = null;
    target.rl_content_classes = null;
  }
}
