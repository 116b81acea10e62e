package com.ixdaro.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdaro.livegame.R;

public abstract class ItemLiveGameClearBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.ImageView ivResult;

  @NonNull
  public final android.widget.RelativeLayout rlContains;

  protected ItemLiveGameClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.ImageView ivResult,
      android.widget.RelativeLayout rlContains) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivResult = ivResult;
    this.rlContains = rlContains;
  }

  @NonNull
  public static ItemLiveGameClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_game_clear, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveGameClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameClearBinding>inflateInternal(inflater, R.layout.item_live_game_clear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGameClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_game_clear, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveGameClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameClearBinding>inflateInternal(inflater, R.layout.item_live_game_clear, null, false, component);
  }

  public static ItemLiveGameClearBinding bind(@NonNull View view) {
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
  public static ItemLiveGameClearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGameClearBinding)bind(component, view, R.layout.item_live_game_clear);
  }
}
