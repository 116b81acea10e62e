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

public abstract class ItemThoughtChatAskBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.NoScrollGridView gridViewAsk;

  @NonNull
  public final android.widget.TextView tvAskChinese;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatItem mVm;

  protected ItemThoughtChatAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvilin.android.phoneapp.base.ui.widget.NoScrollGridView gridViewAsk,
      android.widget.TextView tvAskChinese) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewAsk = gridViewAsk;
    this.tvAskChinese = tvAskChinese;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatItem Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemThoughtChatAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chat_ask, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatAskBinding>inflateInternal(inflater, R.layout.item_thought_chat_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThoughtChatAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chat_ask, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatAskBinding>inflateInternal(inflater, R.layout.item_thought_chat_ask, null, false, component);
  }

  public static ItemThoughtChatAskBinding bind(@NonNull View view) {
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
  public static ItemThoughtChatAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThoughtChatAskBinding)bind(component, view, R.layout.item_thought_chat_ask);
  }
}
