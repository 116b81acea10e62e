/*
 * Declares the study result layout's views, its included share layout and two bindable variables,
 * a transcript view model and a Presenter listener. Static inflate and bind overloads resolve
 * R.layout.activity_thought_move_result through the data binding library and cast the result to
 * this type. Overloads without a component forward with DataBindingUtil.getDefaultComponent(). The
 * constructor stores each view and registers the included binding, and a subclass implements both
 * setters and the binding logic.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveStudyTranscriptVm;

public abstract class ActivityThoughtMoveResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutStudyResultShareBinding layoutShare;

  /**
   * A custom horizontal progress view, bound like the other views and given no values in this
   * type.
   */
  @NonNull
  public final HorProgressView progressBarThoughtValue;

  @NonNull
  public final Toolbar toolbarThoughtMoveResult;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvThoughtAbility;

  @NonNull
  public final TextView tvThoughtValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field holds the transcript view model returned by getVm, and it may be null.
   */
  @Bindable
  protected TMoveStudyTranscriptVm mVm;

  /**
   * This field holds the click presenter returned by getListener, and it may be null.
   */
  @Bindable
  protected Presenter mListener;

  protected ActivityThoughtMoveResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutStudyResultShareBinding layoutShare,
      HorProgressView progressBarThoughtValue, Toolbar toolbarThoughtMoveResult,
      TextView tvDuration, TextView tvFinish, TextView tvShare, TextView tvThoughtAbility,
      TextView tvThoughtValue, TextView tvTitle) {
    // The local field count given here sets how many observable fields the superclass tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShare = layoutShare;
    // Registering the included binding as contained makes this binding its container, so the
    // child's rebind requests are forwarded here.
    setContainedBinding(this.layoutShare);
    this.progressBarThoughtValue = progressBarThoughtValue;
    this.toolbarThoughtMoveResult = toolbarThoughtMoveResult;
    this.tvDuration = tvDuration;
    this.tvFinish = tvFinish;
    this.tvShare = tvShare;
    this.tvThoughtAbility = tvThoughtAbility;
    this.tvThoughtValue = tvThoughtValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the view model for this layout, and a null value is accepted.
   */
  public abstract void setVm(@Nullable TMoveStudyTranscriptVm vm);

  @Nullable
  public TMoveStudyTranscriptVm getVm() {
    return mVm;
  }

  /**
   * Implementations store the presenter used for clicks and may schedule a rebind, and a null
   * value is accepted.
   */
  public abstract void setListener(@Nullable Presenter listener);

  @Nullable
  public Presenter getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityThoughtMoveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards with the default component, and attachToRoot decides whether the
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, which this
    // line casts to this type.
    return (ActivityThoughtMoveResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_thought_move_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThoughtMoveResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return (ActivityThoughtMoveResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_thought_move_result, null, false, component);
  }

  public static ActivityThoughtMoveResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThoughtMoveResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds an already inflated view, and the cast assumes the view came from this layout.
    return (ActivityThoughtMoveResultBinding)bind(component, view, R.layout.activity_thought_move_result);
  }
}
