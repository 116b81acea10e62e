package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class FragmentListenVoiceToGapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.ImageView ivPronounce;

  @NonNull
  public final android.widget.TextView tvContent;

  protected FragmentListenVoiceToGapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInput,
      android.widget.ImageView ivPronounce,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivPronounce = ivPronounce;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentListenVoiceToGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_listen_voice_to_gap, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListenVoiceToGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListenVoiceToGapBinding>inflateInternal(inflater, R.layout.fragment_listen_voice_to_gap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListenVoiceToGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_listen_voice_to_gap, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListenVoiceToGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListenVoiceToGapBinding>inflateInternal(inflater, R.layout.fragment_listen_voice_to_gap, null, false, component);
  }

  public static FragmentListenVoiceToGapBinding bind(@NonNull View view) {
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
  public static FragmentListenVoiceToGapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListenVoiceToGapBinding)bind(component, view, R.layout.fragment_listen_voice_to_gap);
  }
}
