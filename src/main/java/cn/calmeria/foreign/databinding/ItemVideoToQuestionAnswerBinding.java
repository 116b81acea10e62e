/*
 * Declares the view fields, the VideoToQuestionItem view model and the static inflate and bind
 * factories for the item_video_to_question_answer layout. The factories delegate to
 * ViewDataBinding with that layout id. A concrete subclass fills the four final view fields
 * through the constructor and implements setVm.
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

public abstract class ItemVideoToQuestionAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPronounce;

  @NonNull
  public final ImageView ivUserAnswerHead;

  @NonNull
  public final LinearLayout llUserAnswer;

  /**
   * The subclass reads this when binding, and its setVm also marks the binding dirty.
   */
  @Bindable
  protected VideoToQuestionItem mVm;

  /**
   * Views arrive already located and cast by the subclass, in this parameter order.
   */
  protected ItemVideoToQuestionAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLevel, ImageView ivPronounce, ImageView ivUserAnswerHead,
      LinearLayout llUserAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivPronounce = ivPronounce;
    this.ivUserAnswerHead = ivUserAnswerHead;
    this.llUserAnswer = llUserAnswer;
  }

  public abstract void setVm(@Nullable VideoToQuestionItem vm);

  @Nullable
  public VideoToQuestionItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemVideoToQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. root supplies layout parameters and becomes
    // the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoToQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is passed through with the layout id, and ViewDataBinding
    // chooses the binding class.
    return ViewDataBinding.<ItemVideoToQuestionAnswerBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_video_to_question_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoToQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoToQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemVideoToQuestionAnswerBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_video_to_question_answer, null, false, component);
  }

  public static ItemVideoToQuestionAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoToQuestionAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_video_to_question_answer.
    return (ItemVideoToQuestionAnswerBinding)bind(component, view, cn.calmeria.foreign.R.layout.item_video_to_question_answer);
  }
}
