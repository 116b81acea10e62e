/*
 * Gives typed access to R.layout.layout_record_time_out_dialog and its one named view, the hint
 * TextView. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id, and the shorter forms supply DataBindingUtil's default component. With no
 * variables declared, callers fill the hint text themselves through tvHint.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class LayoutRecordTimeOutDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  /**
   * tvHint is passed in already found inside _root and stays fixed for the life of the binding.
   */
  protected LayoutRecordTimeOutDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
  }

  @NonNull
  public static LayoutRecordTimeOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordTimeOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false only takes layout parameters
    // from root.
    return ViewDataBinding.<LayoutRecordTimeOutDialogBinding>inflateInternal(inflater, R.layout.layout_record_time_out_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecordTimeOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordTimeOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is off, so the caller receives a detached view.
    return ViewDataBinding.<LayoutRecordTimeOutDialogBinding>inflateInternal(inflater, R.layout.layout_record_time_out_dialog, null, false, component);
  }

  public static LayoutRecordTimeOutDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordTimeOutDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if this layout id maps to this binding type.
    return (LayoutRecordTimeOutDialogBinding)bind(component, view, R.layout.layout_record_time_out_dialog);
  }
}
