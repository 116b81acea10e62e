/*
 * Declares the view fields, the VideoToQuestionItem view model and the static inflate and bind
 * factories for the item_video_to_question_answer_text layout. Each factory hands that layout id
 * to ViewDataBinding, which returns a subclass that fills the final view fields through the
 * constructor and implements setVm. The overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class ItemVideoToQuestionAnswerTextBinding extends ViewDataBinding {
  /**
   * In this layout, ivLevel is a TextView, while the field of the same name in
   * ItemVideoToQuestionAnswerBinding is an ImageView.
   */
  @NonNull
  public final TextView ivLevel;

  @NonNull
  public final ImageView ivUserAnswerHead;

  @NonNull
  public final LinearLayout llUserAnswer;

  @NonNull
  public final TextView tvAnswerRight;

  /**
   * Left for a subclass to read when binding; setVm is the only setter declared for it here.
   */
  @Bindable
  protected VideoToQuestionItem mVm;

  /**
   * Views arrive already located and cast, in this parameter order, and _localFieldCount is the
   * subclass's count of observable slots.
   */
  protected ItemVideoToQuestionAnswerTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivLevel, ImageView ivUserAnswerHead,
      LinearLayout llUserAnswer, TextView tvAnswerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivUserAnswerHead = ivUserAnswerHead;
    this.llUserAnswer = llUserAnswer;
    this.tvAnswerRight = tvAnswerRight;
  }

  public abstract void setVm(@Nullable VideoToQuestionItem vm);

  @Nullable
  public VideoToQuestionItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemVideoToQuestionAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and becomes the parent of the inflated view when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoToQuestionAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null; it is passed through with the layout id, and ViewDataBinding
    // chooses the binding class.
    return ViewDataBinding.<ItemVideoToQuestionAnswerTextBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_video_to_question_answer_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoToQuestionAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoToQuestionAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemVideoToQuestionAnswerTextBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_video_to_question_answer_text, null, false, component);
  }

  public static ItemVideoToQuestionAnswerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoToQuestionAnswerTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_video_to_question_answer_text.
    return (ItemVideoToQuestionAnswerTextBinding)bind(component, view, cn.calmeria.foreign.R.layout.item_video_to_question_answer_text);
  }
}
