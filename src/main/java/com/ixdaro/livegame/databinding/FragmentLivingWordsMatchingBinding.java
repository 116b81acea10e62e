package com.ixdaro.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdaro.livegame.R;

public abstract class FragmentLivingWordsMatchingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleSelect;

  protected FragmentLivingWordsMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycleResult,
      androidx.recyclerview.widget.RecyclerView recycleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleResult = recycleResult;
    this.recycleSelect = recycleSelect;
  }

  @NonNull
  public static FragmentLivingWordsMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_living_words_matching, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLivingWordsMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivingWordsMatchingBinding>inflateInternal(inflater, R.layout.fragment_living_words_matching, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivingWordsMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_living_words_matching, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLivingWordsMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLivingWordsMatchingBinding>inflateInternal(inflater, R.layout.fragment_living_words_matching, null, false, component);
  }

  public static FragmentLivingWordsMatchingBinding bind(@NonNull View view) {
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
  public static FragmentLivingWordsMatchingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLivingWordsMatchingBinding)bind(component, view, R.layout.fragment_living_words_matching);
  }
}
