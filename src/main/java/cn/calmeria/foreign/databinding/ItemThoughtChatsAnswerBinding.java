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

public abstract class ItemThoughtChatsAnswerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivUserAnswerHead;

  @NonNull
  public final android.widget.LinearLayout llUserAnswer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewAnswer;

  @NonNull
  public final android.widget.TextView tvAnswerChinese;

  @NonNull
  public final android.widget.CheckBox tvAnswerRight;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem mVm;

  protected ItemThoughtChatsAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivUserAnswerHead,
      android.widget.LinearLayout llUserAnswer,
      androidx.recyclerview.widget.RecyclerView recycleViewAnswer,
      android.widget.TextView tvAnswerChinese,
      android.widget.CheckBox tvAnswerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAnswerHead = ivUserAnswerHead;
    this.llUserAnswer = llUserAnswer;
    this.recycleViewAnswer = recycleViewAnswer;
    this.tvAnswerChinese = tvAnswerChinese;
    this.tvAnswerRight = tvAnswerRight;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemThoughtChatsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chats_answer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatsAnswerBinding>inflateInternal(inflater, R.layout.item_thought_chats_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThoughtChatsAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chats_answer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatsAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatsAnswerBinding>inflateInternal(inflater, R.layout.item_thought_chats_answer, null, false, component);
  }

  public static ItemThoughtChatsAnswerBinding bind(@NonNull View view) {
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
  public static ItemThoughtChatsAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThoughtChatsAnswerBinding)bind(component, view, R.layout.item_thought_chats_answer);
  }
}
