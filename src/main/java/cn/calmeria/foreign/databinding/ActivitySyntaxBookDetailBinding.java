/*
 * Declares the seven views of the syntax book detail layout as public final fields, among them a
 * RecyclerView, two LinearLayouts and two TextViews. It offers static inflate and bind entry
 * points for R.layout.activity_syntax_book_detail. The shorter overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take one, and those delegate to
 * ViewDataBinding. Because the fields are final and set only by the constructor, a subclass has to
 * provide all seven views up front.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

public abstract class ActivitySyntaxBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToolbarSyntaxDetail;

  @NonNull
  public final LinearLayout llEmptySyntax;

  @NonNull
  public final LinearLayout llSyntaxDetail;

  @NonNull
  public final RecyclerView rlSyntaxDetail;

  @NonNull
  public final RelativeLayout rlToolbarSyntaxDetail;

  @NonNull
  public final TextView tvSumSyntaxs;

  @NonNull
  public final TextView tvTitleToolbarSyntaxDetail;

  /**
   * Parameters follow the alphabetical order of the field names, and each view is stored exactly
   * as given. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivitySyntaxBookDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackToolbarSyntaxDetail, LinearLayout llEmptySyntax,
      LinearLayout llSyntaxDetail, RecyclerView rlSyntaxDetail,
      RelativeLayout rlToolbarSyntaxDetail, TextView tvSumSyntaxs, TextView tvTitleToolbarSyntaxDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarSyntaxDetail = ivBackToolbarSyntaxDetail;
    this.llEmptySyntax = llEmptySyntax;
    this.llSyntaxDetail = llSyntaxDetail;
    this.rlSyntaxDetail = rlSyntaxDetail;
    this.rlToolbarSyntaxDetail = rlToolbarSyntaxDetail;
    this.tvSumSyntaxs = tvSumSyntaxs;
    this.tvTitleToolbarSyntaxDetail = tvTitleToolbarSyntaxDetail;
  }

  @NonNull
  public static ActivitySyntaxBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout unattached, with no parent, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyntaxBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySyntaxBookDetailBinding>inflateInternal(inflater, R.layout.activity_syntax_book_detail, null, false, component);
  }

  @NonNull
  public static ActivitySyntaxBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice but supplies the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyntaxBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false contributes only layout parameters; with true the root is
    // also added to it.
    return ViewDataBinding.<ActivitySyntaxBookDetailBinding>inflateInternal(inflater, R.layout.activity_syntax_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyntaxBookDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyntaxBookDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_syntax_book_detail for the cast to this type to hold.
    return (ActivitySyntaxBookDetailBinding)bind(component, view, R.layout.activity_syntax_book_detail);
  }
}
