/*
 * Declares typed handles for the 13 named views of the study-result share layout and a
 * TMoveStudyTranscriptVm variable, with static factories for R.layout.layout_study_result_share.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the shorter forms pass DataBindingUtil's default component. The view fields are final
 * and are filled once in the constructor in parameter order. The model is stored in mVm, and getVm
 * reads it back. setVm is abstract, so the concrete instance returned by the factories decides how
 * a new model reaches the views.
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

import com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveStudyTranscriptVm;

public abstract class LayoutStudyResultShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogoTitle;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final ImageView ivUpperViewBg;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final TextView tvAbilityTitle;

  @NonNull
  public final TextView tvAbilityValue;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvStudyDayValue;

  @NonNull
  public final TextView tvStudyTimeValue;

  @NonNull
  public final TextView tvStudyTimeValueTitle;

  @NonNull
  public final TextView tvStudyTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The current transcript model; it is null until setVm is called.
   */
  @Bindable
  protected TMoveStudyTranscriptVm mVm;

  /**
   * The views arrive already found inside _root and are assigned one to one; _localFieldCount sets
   * how many observable slots the base class tracks.
   */
  protected LayoutStudyResultShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogoTitle, ImageView ivShareBg, ImageView ivUpperViewBg,
      ImageView ivUserHeader, RelativeLayout layoutShare, TextView tvAbilityTitle,
      TextView tvAbilityValue, TextView tvCourseTitle, TextView tvStudyDayValue,
      TextView tvStudyTimeValue, TextView tvStudyTimeValueTitle, TextView tvStudyTitle,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoTitle = ivLogoTitle;
    this.ivShareBg = ivShareBg;
    this.ivUpperViewBg = ivUpperViewBg;
    this.ivUserHeader = ivUserHeader;
    this.layoutShare = layoutShare;
    this.tvAbilityTitle = tvAbilityTitle;
    this.tvAbilityValue = tvAbilityValue;
    this.tvCourseTitle = tvCourseTitle;
    this.tvStudyDayValue = tvStudyDayValue;
    this.tvStudyTimeValue = tvStudyTimeValue;
    this.tvStudyTimeValueTitle = tvStudyTimeValueTitle;
    this.tvStudyTitle = tvStudyTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract because the concrete binding has to store the model and schedule its own rebind.
   */
  public abstract void setVm(@Nullable TMoveStudyTranscriptVm vm);

  @Nullable
  public TMoveStudyTranscriptVm getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutStudyResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStudyResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutStudyResultShareBinding>inflateInternal(inflater, R.layout.layout_study_result_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStudyResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and no attachment, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStudyResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStudyResultShareBinding>inflateInternal(inflater, R.layout.layout_study_result_share, null, false, component);
  }

  public static LayoutStudyResultShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStudyResultShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if this layout id resolves to this binding type.
    return (LayoutStudyResultShareBinding)bind(component, view, R.layout.layout_study_result_share);
  }
}
