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

public abstract class ActivitySyntacticInterpretationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnEnterFlexbox;

  @NonNull
  public final android.widget.ImageView ivPlayAudio;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity mClickListener;

  @Bindable
  protected com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemSynVo mSentence;

  protected ActivitySyntacticInterpretationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnEnterFlexbox,
      android.widget.ImageView ivPlayAudio,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnterFlexbox = btnEnterFlexbox;
    this.ivPlayAudio = ivPlayAudio;
    this.toolbar = toolbar;
  }

  public abstract void setClickListener(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity ClickListener);

  @Nullable
  public com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveStudySyntacticInterpretationActivity getClickListener() {
    return mClickListener;
  }

  public abstract void setSentence(@Nullable com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemSynVo Sentence);

  @Nullable
  public com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMStudyDetailItemSynVo getSentence() {
    return mSentence;
  }

  @NonNull
  public static ActivitySyntacticInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_syntactic_interpretation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySyntacticInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySyntacticInterpretationBinding>inflateInternal(inflater, R.layout.activity_syntactic_interpretation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyntacticInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_syntactic_interpretation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySyntacticInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySyntacticInterpretationBinding>inflateInternal(inflater, R.layout.activity_syntactic_interpretation, null, false, component);
  }

  public static ActivitySyntacticInterpretationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySyntacticInterpretationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySyntacticInterpretationBinding)bind(component, view, R.layout.activity_syntactic_interpretation);
  }
}
