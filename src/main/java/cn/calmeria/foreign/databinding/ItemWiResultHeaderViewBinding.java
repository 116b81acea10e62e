/*
 * Exposes the result header layout's HorProgressView and two text views, and holds the
 * WholeImitateStudyResultVm variable that the concrete subclass formats into its views. Every
 * inflate and bind overload resolves to R.layout.item_wi_result_header_view through
 * ViewDataBinding, and the default component is supplied when none is passed. setVm is abstract so
 * the subclass can flag a rebind, while getVm returns the field as stored.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm;

public abstract class ItemWiResultHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final HorProgressView progressBarVoiceValue;

  @NonNull
  public final TextView tvVoiceT;

  @NonNull
  public final TextView tvVoiceValue;

  /**
   * Only the subclass's setVm writes it; null is allowed and yields default values in the bound
   * texts.
   */
  @Bindable
  protected WholeImitateStudyResultVm mVm;

  /**
   * The subclass resolves the views before passing them in; _localFieldCount sizes the base
   * class's observed-field slots.
   */
  protected ItemWiResultHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorProgressView progressBarVoiceValue, TextView tvVoiceT, TextView tvVoiceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarVoiceValue = progressBarVoiceValue;
    this.tvVoiceT = tvVoiceT;
    this.tvVoiceValue = tvVoiceValue;
  }

  public abstract void setVm(@Nullable WholeImitateStudyResultVm vm);

  @Nullable
  public WholeImitateStudyResultVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWiResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWiResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type; attachToRoot decides
    // whether the root joins the parent.
    return (ItemWiResultHeaderViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wi_result_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWiResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWiResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and stays detached.
    return (ItemWiResultHeaderViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_wi_result_header_view, null, false, component);
  }

  public static ItemWiResultHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWiResultHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return (ItemWiResultHeaderViewBinding)bind(component, view, R.layout.item_wi_result_header_view);
  }
}
