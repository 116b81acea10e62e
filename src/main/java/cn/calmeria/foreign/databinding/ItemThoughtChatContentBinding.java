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

public abstract class ItemThoughtChatContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvThoughtHint;

  @NonNull
  public final android.view.View viewContentDivider;

  @Bindable
  protected com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtHintSent mVm;

  protected ItemThoughtChatContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvThoughtHint,
      android.view.View viewContentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvThoughtHint = tvThoughtHint;
    this.viewContentDivider = viewContentDivider;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtHintSent Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtHintSent getVm() {
    return mVm;
  }

  @NonNull
  public static ItemThoughtChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chat_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatContentBinding>inflateInternal(inflater, R.layout.item_thought_chat_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThoughtChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chat_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatContentBinding>inflateInternal(inflater, R.layout.item_thought_chat_content, null, false, component);
  }

  public static ItemThoughtChatContentBinding bind(@NonNull View view) {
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
  public static ItemThoughtChatContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThoughtChatContentBinding)bind(component, view, R.layout.item_thought_chat_content);
  }
}
