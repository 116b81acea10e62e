/*
 * Gives typed access to the views of the item_actual_train_result_header_view layout and holds the
 * ActualTrainTranscriptVm they show. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds ItemActualTrainResultHeaderViewBindingImpl. That subclass's
 * constructor hands every view found in the layout to this class's constructor. Callers then
 * supply a view model through setVm, and the subclass turns its model into text, progress values
 * and row visibility for these views.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm;

public abstract class ItemActualTrainResultHeaderViewBinding extends ViewDataBinding {
  /**
   * Has an id in the layout but no binding expression, so the subclass finds it by id and never
   * writes to it.
   */
  @NonNull
  public final ImageView ivResultLevel;

  @NonNull
  public final RelativeLayout layoutResultContent;

  /**
   * The four HorProgressView bars and the four RelativeLayout rows further down get their progress
   * and visibility from the subclass; a row is set to GONE when its progress value is -1.
   */
  @NonNull
  public final HorProgressView progressBarGossipValue;

  @NonNull
  public final HorProgressView progressBarHearingValue;

  @NonNull
  public final HorProgressView progressBarReadingValue;

  @NonNull
  public final HorProgressView progressBarWritingValue;

  @NonNull
  public final RelativeLayout relativeLayoutGossiping;

  @NonNull
  public final RelativeLayout relativeLayoutHearing;

  @NonNull
  public final RelativeLayout relativeLayoutReading;

  @NonNull
  public final RelativeLayout relativeLayoutWriting;

  /**
   * The text views ending in Value, plus tvFinishCourseTitle and tvTranscriptTime, get formatted
   * text in each binding pass; the plain label views such as tvGossip are only located by id.
   */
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
  public final TextView tvReading;

  @NonNull
  public final TextView tvReadingValue;

  @NonNull
  public final TextView tvTranscriptTime;

  @NonNull
  public final TextView tvWriting;

  @NonNull
  public final TextView tvWritingValue;

  @Bindable
  protected ActualTrainTranscriptVm mVm;

  /**
   * Each view argument is stored as given. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass may register listeners on; the subclass passes one, for the
   * view model's model field.
   */
  protected ItemActualTrainResultHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResultLevel, RelativeLayout layoutResultContent,
      HorProgressView progressBarGossipValue, HorProgressView progressBarHearingValue,
      HorProgressView progressBarReadingValue, HorProgressView progressBarWritingValue,
      RelativeLayout relativeLayoutGossiping, RelativeLayout relativeLayoutHearing,
      RelativeLayout relativeLayoutReading, RelativeLayout relativeLayoutWriting,
      TextView tvFinishCourseTitle, TextView tvGossip, TextView tvGossipValue, TextView tvHearing,
      TextView tvHearingValue, TextView tvReading, TextView tvReadingValue,
      TextView tvTranscriptTime, TextView tvWriting, TextView tvWritingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultLevel = ivResultLevel;
    this.layoutResultContent = layoutResultContent;
    this.progressBarGossipValue = progressBarGossipValue;
    this.progressBarHearingValue = progressBarHearingValue;
    this.progressBarReadingValue = progressBarReadingValue;
    this.progressBarWritingValue = progressBarWritingValue;
    this.relativeLayoutGossiping = relativeLayoutGossiping;
    this.relativeLayoutHearing = relativeLayoutHearing;
    this.relativeLayoutReading = relativeLayoutReading;
    this.relativeLayoutWriting = relativeLayoutWriting;
    this.tvFinishCourseTitle = tvFinishCourseTitle;
    this.tvGossip = tvGossip;
    this.tvGossipValue = tvGossipValue;
    this.tvHearing = tvHearing;
    this.tvHearingValue = tvHearingValue;
    this.tvReading = tvReading;
    this.tvReadingValue = tvReadingValue;
    this.tvTranscriptTime = tvTranscriptTime;
    this.tvWriting = tvWriting;
    this.tvWritingValue = tvWritingValue;
  }

  /**
   * The subclass stores the view model, marks it dirty and schedules a rebind, so the views catch
   * up on the next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable ActualTrainTranscriptVm vm);

  @Nullable
  public ActualTrainTranscriptVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemActualTrainResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActualTrainResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActualTrainResultHeaderViewBinding>inflateInternal(inflater, R.layout.item_actual_train_result_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActualTrainResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActualTrainResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualTrainResultHeaderViewBinding>inflateInternal(inflater, R.layout.item_actual_train_result_header_view, null, false, component);
  }

  /**
   * The view is expected to be the root of item_actual_train_result_header_view, because that
   * layout id is what selects the binding class built for it.
   */
  public static ItemActualTrainResultHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActualTrainResultHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemActualTrainResultHeaderViewBinding)bind(component, view, R.layout.item_actual_train_result_header_view);
  }
}
