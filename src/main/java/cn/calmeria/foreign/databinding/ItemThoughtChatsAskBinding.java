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

public abstract class ItemThoughtChatsAskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUserAskHead;

  @NonNull
  public final android.widget.LinearLayout llUserAsk;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewAsk;

  @NonNull
  public final android.widget.TextView tvAskChinese;

  @NonNull
  public final android.widget.CheckBox tvAskRight;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem mVm;

  protected ItemThoughtChatsAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivUserAskHead,
      android.widget.LinearLayout llUserAsk,
      androidx.recyclerview.widget.RecyclerView recycleViewAsk,
      android.widget.TextView tvAskChinese,
      android.widget.CheckBox tvAskRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAskHead = ivUserAskHead;
    this.llUserAsk = llUserAsk;
    this.recycleViewAsk = recycleViewAsk;
    this.tvAskChinese = tvAskChinese;
    this.tvAskRight = tvAskRight;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemThoughtChatsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chats_ask, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatsAskBinding>inflateInternal(inflater, R.layout.item_thought_chats_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThoughtChatsAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chats_ask, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatsAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatsAskBinding>inflateInternal(inflater, R.layout.item_thought_chats_ask, null, false, component);
  }

  public static ItemThoughtChatsAskBinding bind(@NonNull View view) {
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
  public static ItemThoughtChatsAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThoughtChatsAskBinding)bind(component, view, R.layout.item_thought_chats_ask);
  }
}
