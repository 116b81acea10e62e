package com.ixdaro.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdaro.livegame.R;

public abstract class ItemLiveGameMouseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.ImageView ivErrorTip;

  @NonNull
  public final android.widget.ImageView ivSuccessTip;

  @NonNull
  public final android.widget.RelativeLayout rlMouse;

  protected ItemLiveGameMouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv,
      android.widget.ImageView ivErrorTip,
      android.widget.ImageView ivSuccessTip,
      android.widget.RelativeLayout rlMouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivErrorTip = ivErrorTip;
    this.ivSuccessTip = ivSuccessTip;
    this.rlMouse = rlMouse;
  }

  @NonNull
  public static ItemLiveGameMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_game_mouse, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveGameMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameMouseBinding>inflateInternal(inflater, R.layout.item_live_game_mouse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveGameMouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_live_game_mouse, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLiveGameMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveGameMouseBinding>inflateInternal(inflater, R.layout.item_live_game_mouse, null, false, component);
  }

  public static ItemLiveGameMouseBinding bind(@NonNull View view) {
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
  public static ItemLiveGameMouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveGameMouseBinding)bind(component, view, R.layout.item_live_game_mouse);
  }
}
