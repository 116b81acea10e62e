/*
 * Declares the typed view handles and the vm variable for the item_video_to_question_ask layout,
 * and provides static factories that inflate that layout or attach to an existing view of it.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with this layout id. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setVm and decide which dirty state it sets.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;

public abstract class ItemVideoToQuestionAskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserAskHead;

  @NonNull
  public final LinearLayout llUserAsk;

  @NonNull
  public final TextView tvAsk;

  @Bindable
  protected VideoToQuestionItem mVm;

  /**
   * _localFieldCount is the number of observables the subclass tracks. The view references are
   * final and assigned only here.
   */
  protected ItemVideoToQuestionAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAskHead, LinearLayout llUserAsk, TextView tvAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAskHead = ivUserAskHead;
    this.llUserAsk = llUserAsk;
    this.tvAsk = tvAsk;
  }

  public abstract void setVm(@Nullable VideoToQuestionItem Vm);

  @Nullable
  public VideoToQuestionItem getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. A non-null root also supplies
   * layout params for the inflated root element.
   */
  @NonNull
  public static ItemVideoToQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoToQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoToQuestionAskBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_video_to_question_ask, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is not attached and its root layout_ attributes have
   * no parent to resolve against.
   */
  @NonNull
  public static ItemVideoToQuestionAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoToQuestionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoToQuestionAskBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_video_to_question_ask, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_video_to_question_ask, without
   * inflating a new one.
   */
  public static ItemVideoToQuestionAskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoToQuestionAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoToQuestionAskBinding)bind(component, view, cn.calmeria.foreign.R.layout.item_video_to_question_ask);
  }
}
