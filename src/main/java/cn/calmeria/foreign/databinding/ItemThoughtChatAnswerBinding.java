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

public abstract class ItemThoughtChatAnswerBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.NoScrollGridView gridViewAnswer;

  @NonNull
  public final android.widget.TextView tvAnswerChinese;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatItem mVm;

  protected ItemThoughtChatAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvilin.android.phoneapp.base.ui.widget.NoScrollGridView gridViewAnswer,
      android.widget.TextView tvAnswerChinese) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewAnswer = gridViewAnswer;
    this.tvAnswerChinese = tvAnswerChinese;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatItem Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemThoughtChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chat_answer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatAnswerBinding>inflateInternal(inflater, R.layout.item_thought_chat_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThoughtChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_thought_chat_answer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemThoughtChatAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemThoughtChatAnswerBinding>inflateInternal(inflater, R.layout.item_thought_chat_answer, null, false, component);
  }

  public static ItemThoughtChatAnswerBinding bind(@NonNull View view) {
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
  public static ItemThoughtChatAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemThoughtChatAnswerBinding)bind(component, view, R.layout.item_thought_chat_answer);
  }
}
