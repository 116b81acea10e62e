/*
 * Holds typed references to the views of the item_actual_train_transcript layout and to the
 * ActualTrainTranscriptVm bound to it. The static inflate and bind factories create or attach an
 * instance for that layout through ViewDataBinding, passing the default component unless one is
 * given. The constructor then stores each view once. setVm is left abstract, so a subclass decides
 * how a new vm reaches the views, while getVm just reads the protected mVm field that the subclass
 * writes.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm;

public abstract class ItemActualTrainTranscriptBinding extends ViewDataBinding {

  /**
   * Every view field here is final, set once in the constructor from the argument of the same
   * name, and marked NonNull, so callers use the views directly without looking them up.
   */
  @NonNull
  public final CheckBox checkBoxShow;

  @NonNull
  public final ImageView ivResultLevel;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutResultContent;

  @NonNull
  public final ProgressBar progressBarGossipValue;

  @NonNull
  public final ProgressBar progressBarHearingValue;

  @NonNull
  public final ProgressBar progressBarPracticeValue;

  @NonNull
  public final RelativeLayout relativeLayoutGossip;

  @NonNull
  public final RelativeLayout relativeLayoutHearing;

  @NonNull
  public final RelativeLayout relativeLayoutPractice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinishCourseTitle;

  @NonNull
  public final TextView tvGossip;

  @NonNull
  public final TextView tvGossipValue;

  @NonNull
  public final TextView tvHearing;

  @NonNull
  public final TextView tvHearingValue;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvPracticeValue;

  @NonNull
  public final TextView tvTranscript;

  @NonNull
  public final TextView tvTranscriptTime;

  /**
   * Holds the last vm passed to setVm, or null before the first call; the Bindable mark lets
   * property-change notifications refer to this variable.
   */
  @Bindable
  protected ActualTrainTranscriptVm mVm;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable sources the
   * subclass may register. The view arguments must arrive in the order of the field assignments
   * below.
   */
  protected ItemActualTrainTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxShow, ImageView ivResultLevel, RelativeLayout layoutItem,
      RelativeLayout layoutResultContent, ProgressBar progressBarGossipValue,
      ProgressBar progressBarHearingValue, ProgressBar progressBarPracticeValue,
      RelativeLayout relativeLayoutGossip, RelativeLayout relativeLayoutHearing,
      RelativeLayout relativeLayoutPractice, TextView tvDate, TextView tvFinishCourseTitle,
      TextView tvGossip, TextView tvGossipValue, TextView tvHearing, TextView tvHearingValue,
      TextView tvPractice, TextView tvPracticeValue, TextView tvTranscript,
      TextView tvTranscriptTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxShow = checkBoxShow;
    this.ivResultLevel = ivResultLevel;
    this.layoutItem = layoutItem;
    this.layoutResultContent = layoutResultContent;
    this.progressBarGossipValue = progressBarGossipValue;
    this.progressBarHearingValue = progressBarHearingValue;
    this.progressBarPracticeValue = progressBarPracticeValue;
    this.relativeLayoutGossip = relativeLayoutGossip;
    this.relativeLayoutHearing = relativeLayoutHearing;
    this.relativeLayoutPractice = relativeLayoutPractice;
    this.tvDate = tvDate;
    this.tvFinishCourseTitle = tvFinishCourseTitle;
    this.tvGossip = tvGossip;
    this.tvGossipValue = tvGossipValue;
    this.tvHearing = tvHearing;
    this.tvHearingValue = tvHearingValue;
    this.tvPractice = tvPractice;
    this.tvPracticeValue = tvPracticeValue;
    this.tvTranscript = tvTranscript;
    this.tvTranscriptTime = tvTranscriptTime;
  }

  public abstract void setVm(@Nullable ActualTrainTranscriptVm vm);

  /**
   * Returns null until setVm has stored a vm.
   */
  @Nullable
  public ActualTrainTranscriptVm getVm() {
    return mVm;
  }

  /**
   * Inflates the layout under an optional parent; with attachToRoot true the new root is added to
   * that parent, as LayoutInflater does.
   */
  @NonNull
  public static ItemActualTrainTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here: inflateInternal inflates R.layout.item_actual_train_transcript
   * and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static ItemActualTrainTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualTrainTranscriptBinding>inflateInternal(inflater, R.layout.item_actual_train_transcript, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's own layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ItemActualTrainTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActualTrainTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualTrainTranscriptBinding>inflateInternal(inflater, R.layout.item_actual_train_transcript, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_actual_train_transcript instead of inflating a new
   * one; the layout id passed along ties the view to this binding type.
   */
  public static ItemActualTrainTranscriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActualTrainTranscriptBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemActualTrainTranscriptBinding)bind(component, view, R.layout.item_actual_train_transcript);
  }
}
