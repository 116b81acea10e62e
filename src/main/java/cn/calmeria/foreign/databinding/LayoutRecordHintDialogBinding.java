/*
 * Gives typed access to R.layout.layout_record_hint_dialog, a layout with no named views and no
 * variables. The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or
 * bind with that layout id, and the shorter forms fill in DataBindingUtil's default component.
 * inflate(inflater) passes a null parent and false, so the returned root stays detached until the
 * caller adds it.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class LayoutRecordHintDialogBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so only the base state is passed up.
   */
  protected LayoutRecordHintDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRecordHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecordHintDialogBinding>inflateInternal(inflater, R.layout.layout_record_hint_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecordHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecordHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same call as the four-argument form, with the parent fixed to null and attachment off.
    return ViewDataBinding.<LayoutRecordHintDialogBinding>inflateInternal(inflater, R.layout.layout_record_hint_dialog, null, false, component);
  }

  public static LayoutRecordHintDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecordHintDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id resolving to this binding type.
    return (LayoutRecordHintDialogBinding)bind(component, view, R.layout.layout_record_hint_dialog);
  }
}
