package com.ixdaro.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdaro.livegame.R;

public abstract class ItemGameWordsMatchingSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textWord;

  protected ItemGameWordsMatchingSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textWord = textWord;
  }

  @NonNull
  public static ItemGameWordsMatchingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_game_words_matching_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemGameWordsMatchingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameWordsMatchingSelectBinding>inflateInternal(inflater, R.layout.item_game_words_matching_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameWordsMatchingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_game_words_matching_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemGameWordsMatchingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGameWordsMatchingSelectBinding>inflateInternal(inflater, R.layout.item_game_words_matching_select, null, false, component);
  }

  public static ItemGameWordsMatchingSelectBinding bind(@NonNull View view) {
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
  public static ItemGameWordsMatchingSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameWordsMatchingSelectBinding)bind(component, view, R.layout.item_game_words_matching_select);
  }
}
