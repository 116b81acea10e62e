/*
 * Declares the typed view handles and the vm variable for the whole-imitate sentence layout, and
 * offers static ways to get a binding for it, either by inflating the layout or by binding a view
 * already inflated from it. Each factory ends in ViewDataBinding, which creates the concrete
 * subclass for this layout id. That subclass supplies the views through the constructor and
 * implements setVm. Callers read the views through the public final fields and set the vm through
 * setVm.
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

/**
 * Each view field is assigned once in the constructor and does not change for the life of the
 * binding.
 */
public abstract class FragmentWholeImitateSentenceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbPlayBack;

  @NonNull
  public final android.widget.ImageView ivLevel;

  @NonNull
  public final android.widget.ImageView ivPronounce;

  @NonNull
  public final android.widget.CheckBox ivRecord;

  @NonNull
  public final android.widget.LinearLayout linearLayoutPlayBack;

  /**
   * The subclass casts the mapped view to this widget type, so the layout element must be of this
   * class or the cast fails.
   */
  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog recordHintDialog;

  @NonNull
  public final android.widget.TextView tvMeaning;

  @NonNull
  public final android.widget.TextView tvPlayRecordPop;

  @NonNull
  public final android.widget.TextView tvRecord;

  @NonNull
  public final android.widget.TextView tvSentence;

  @NonNull
  public final com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView videoPlayerView;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm mVm;

  protected FragmentWholeImitateSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbPlayBack,
      android.widget.ImageView ivLevel,
      android.widget.ImageView ivPronounce,
      android.widget.CheckBox ivRecord,
      android.widget.LinearLayout linearLayoutPlayBack,
      com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog recordHintDialog,
      android.widget.TextView tvMeaning,
      android.widget.TextView tvPlayRecordPop,
      android.widget.TextView tvRecord,
      android.widget.TextView tvSentence,
      com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView videoPlayerView) {
    // The local field count tells ViewDataBinding how many observable slots to keep for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPlayBack = cbPlayBack;
    this.ivLevel = ivLevel;
    this.ivPronounce = ivPronounce;
    this.ivRecord = ivRecord;
    this.linearLayoutPlayBack = linearLayoutPlayBack;
    this.recordHintDialog = recordHintDialog;
    this.tvMeaning = tvMeaning;
    this.tvPlayRecordPop = tvPlayRecordPop;
    this.tvRecord = tvRecord;
    this.tvSentence = tvSentence;
    this.videoPlayerView = videoPlayerView;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind, so the views catch up with
   * the new vm.
   */
  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm getVm() {
    // Returns whatever setVm last stored, or null if nothing was set.
    return mVm;
  }

  @NonNull
  public static FragmentWholeImitateSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_whole_imitate_sentence, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWholeImitateSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and hands the result to DataBindingUtil, which creates the
    // binding instance for this layout.
    return ViewDataBinding.<FragmentWholeImitateSentenceBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWholeImitateSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_whole_imitate_sentence, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWholeImitateSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout parameters
    // against any container.
    return ViewDataBinding.<FragmentWholeImitateSentenceBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_sentence, null, false, component);
  }

  public static FragmentWholeImitateSentenceBinding bind(@NonNull View view) {
    // The view must be the root of a view inflated from this layout, because bind looks it up by
    // the layout id.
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
  public static FragmentWholeImitateSentenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding created for this layout id being a subclass of this type.
    return (FragmentWholeImitateSentenceBinding)bind(component, view, R.layout.fragment_whole_imitate_sentence);
  }
}
