/*
 * Declares the typed view handles and the vm variable for the item_video_to_question_ask_voice
 * layout: a level image, a pronounce image, the asker's head image and the ask container. Static
 * factories inflate that layout or bind an already inflated view of it, and every overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The two-argument and three-argument
 * forms supply DataBindingUtil.getDefaultComponent(). setVm is left to the concrete subclass,
 * which controls what is marked for rebinding.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;

public abstract class ItemVideoToQuestionAskVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPronounce;

  @NonNull
  public final ImageView ivUserAskHead;

  @NonNull
  public final LinearLayout llUserAsk;

  @Bindable
  protected VideoToQuestionItem mVm;

  /**
   * The views are fixed for the binding's lifetime. _localFieldCount tells the base class how many
   * observables to track.
   */
  protected ItemVideoToQuestionAskVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLevel, ImageView ivPronounce, ImageView ivUserAskHead,
      LinearLayout llUserAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivPronounce = ivPronounce;
    this.ivUserAskHead = ivUserAskHead;
    this.llUserAsk = llUserAsk;
  }

  public abstract void setVm(@Nullable VideoToQuestionItem Vm);

  @Nullable
  public VideoToQuestionItem getVm() {
    return mVm;
  }

  /**
   * The layout is inflated into root and attached when attachToRoot is true. Otherwise root, if
   * given, only supplies layout params.
   */
  @NonNull
  public static ItemVideoToQuestionAskVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoToQuestionAskVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoToQuestionAskVoiceBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_video_to_question_ask_voice, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent and stays detached until the caller adds it.
   */
  @NonNull
  public static ItemVideoToQuestionAskVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoToQuestionAskVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoToQuestionAskVoiceBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_video_to_question_ask_voice, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_video_to_question_ask_voice instead of inflating a new
   * one.
   */
  public static ItemVideoToQuestionAskVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoToQuestionAskVoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVideoToQuestionAskVoiceBinding)bind(component, view, cn.calmeria.foreign.R.layout.item_video_to_question_ask_voice);
  }
}
