/*
 * Holds the ThoughtMoveTranscriptDetailVm variable for the item_word_flicker_trainscript_child
 * layout and supplies static inflate and bind methods for it. No views are exposed as fields, so
 * the concrete subclass keeps its own view references. Every overload reaches ViewDataBinding with
 * that layout id, using the default component when none is passed. setVm is left abstract so the
 * subclass can mark itself dirty.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveTranscriptDetailVm;

public abstract class ItemWordFlickerTrainscriptChildBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setVm; null is allowed and leaves the bound texts null.
   */
  @Bindable
  protected ThoughtMoveTranscriptDetailVm mVm;

  /**
   * Only the observed-field count is passed up, because this type declares no view fields.
   */
  protected ItemWordFlickerTrainscriptChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ThoughtMoveTranscriptDetailVm vm);

  @Nullable
  public ThoughtMoveTranscriptDetailVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWordFlickerTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordFlickerTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type; attachToRoot decides
    // whether the root joins the parent.
    return (ItemWordFlickerTrainscriptChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_word_flicker_trainscript_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordFlickerTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWordFlickerTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and stays detached.
    return (ItemWordFlickerTrainscriptChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_word_flicker_trainscript_child, null, false, component);
  }

  public static ItemWordFlickerTrainscriptChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWordFlickerTrainscriptChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree of this layout instead of inflating a new one.
    return (ItemWordFlickerTrainscriptChildBinding)bind(component, view, R.layout.item_word_flicker_trainscript_child);
  }
}
