/*
 * Gives typed access to the toolbar_no_bound layout: its six views are exposed as final fields,
 * alongside two bindable variables. A WordsVm supplies the toolbar texts and a Presenter receives
 * clicks. The concrete subclass implements the setters, which store into mVmWord and mListener and
 * schedule a rebind; the getters here simply return those fields. Instances come from the inflate
 * overloads or from bind on an existing view, and each delegates to ViewDataBinding with
 * R.layout.toolbar_no_bound.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.main.vm.WordsVm;

public abstract class ToolbarNoBoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final RelativeLayout rlRightToolbar;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final ImageView titlebarRightIv;

  @NonNull
  public final TextView titlebarRightTv;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * The subclass's executeBindings reads this to fill the title and right-hand texts; when it is
   * null, both texts are set to null.
   */
  @Bindable
  protected WordsVm mVmWord;

  /**
   * Read when a click happens rather than at bind time, so replacing it takes effect on the next
   * click without a rebind.
   */
  @Bindable
  protected Presenter mListener;

  /**
   * Each view argument is assigned to its field exactly once here; the subclass decides which
   * bindings-array slot feeds each one.
   */
  protected ToolbarNoBoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackToolbar, RelativeLayout rlRightToolbar, RelativeLayout rlToolbar,
      ImageView titlebarRightIv, TextView titlebarRightTv, TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbar = ivBackToolbar;
    this.rlRightToolbar = rlRightToolbar;
    this.rlToolbar = rlToolbar;
    this.titlebarRightIv = titlebarRightIv;
    this.titlebarRightTv = titlebarRightTv;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  public abstract void setVmWord(@Nullable WordsVm vmWord);

  @Nullable
  public WordsVm getVmWord() {
    return mVmWord;
  }

  public abstract void setListener(@Nullable Presenter listener);

  @Nullable
  public Presenter getListener() {
    return mListener;
  }

  @NonNull
  public static ToolbarNoBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNoBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarNoBoundBinding>inflateInternal(inflater, R.layout.toolbar_no_bound, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNoBoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNoBoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ToolbarNoBoundBinding>inflateInternal(inflater, R.layout.toolbar_no_bound, null, false, component);
  }

  public static ToolbarNoBoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarNoBoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from toolbar_no_bound.
    return (ToolbarNoBoundBinding)bind(component, view, R.layout.toolbar_no_bound);
  }
}
