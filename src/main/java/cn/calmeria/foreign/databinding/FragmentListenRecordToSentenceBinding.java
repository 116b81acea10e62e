package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class FragmentListenRecordToSentenceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.TextView tvContent;

  protected FragmentListenRecordToSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInput,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentListenRecordToSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_listen_record_to_sentence, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListenRecordToSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListenRecordToSentenceBinding>inflateInternal(inflater, R.layout.fragment_listen_record_to_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListenRecordToSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_listen_record_to_sentence, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListenRecordToSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListenRecordToSentenceBinding>inflateInternal(inflater, R.layout.fragment_listen_record_to_sentence, null, false, component);
  }

  public static FragmentListenRecordToSentenceBinding bind(@NonNull View view) {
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
  public static FragmentListenRecordToSentenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListenRecordToSentenceBinding)bind(component, view, R.layout.fragment_listen_record_to_sentence);
  }
}
