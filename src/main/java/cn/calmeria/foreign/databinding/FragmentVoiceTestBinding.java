package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class FragmentVoiceTestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbPlayBack;

  @NonNull
  public final android.widget.CheckBox ivRecord;

  @NonNull
  public final android.widget.TextView tvTranslateSentence;

  protected FragmentVoiceTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbPlayBack,
      android.widget.CheckBox ivRecord,
      android.widget.TextView tvTranslateSentence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPlayBack = cbPlayBack;
    this.ivRecord = ivRecord;
    this.tvTranslateSentence = tvTranslateSentence;
  }

  @NonNull
  public static FragmentVoiceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_voice_test, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVoiceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceTestBinding>inflateInternal(inflater, R.layout.fragment_voice_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_voice_test, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVoiceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceTestBinding>inflateInternal(inflater, R.layout.fragment_voice_test, null, false, component);
  }

  public static FragmentVoiceTestBinding bind(@NonNull View view) {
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
  public static FragmentVoiceTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceTestBinding)bind(component, view, R.layout.fragment_voice_test);
  }
}
