/*
 * Holds typed references to the views of the layout_actual_train_result_share layout, together
 * with an ActualTrainTranscriptVm. The views include five ImageView fields and four layout
 * containers. There are also four HorProgressView fields and four RelativeLayout fields named for
 * gossip, hearing, reading and writing, each with a matching label and value TextView, plus text
 * views for course, study and user details. The static inflate and bind methods pass this one
 * layout id to the data binding library, which builds the concrete subclass that supplies every
 * view through the protected constructor. The view model goes in through the abstract setVm and
 * comes back from getVm.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class LayoutActualTrainResultShareBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so each one refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final ImageView ivLogoTitle;

  @NonNull
  public final ImageView ivResultLevel;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final ImageView ivUpperViewBg;

  @NonNull
  public final ImageView ivUserHeader;

  @NonNull
  public final RelativeLayout layoutResultContent;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final LinearLayout layoutStudyDetail;

  /**
   * The four progress fields use the app's HorProgressView type, not a platform widget, so callers
   * work with whatever methods that class exposes.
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

  @NonNull
  public final TextView tvCourseTitle;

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

  /**
   * The study day and study time value fields are plain TextViews; any formatting of those values
   * is left to the code that fills them.
   */
  @NonNull
  public final TextView tvStudyDayValue;

  @NonNull
  public final TextView tvStudyTimeValue;

  @NonNull
  public final TextView tvStudyTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWriting;

  @NonNull
  public final TextView tvWritingValue;

  @Bindable
  protected ActualTrainTranscriptVm mVm;

  /**
   * Parameter order must match the order in which the concrete subclass passes views. Swapping two
   * arguments of the same type, such as two TextViews, would still compile but would put each view
   * in the wrong field.
   */
  protected LayoutActualTrainResultShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogoTitle, ImageView ivResultLevel, ImageView ivShareBg,
      ImageView ivUpperViewBg, ImageView ivUserHeader, RelativeLayout layoutResultContent,
      RelativeLayout layoutShare, LinearLayout layoutStudyDetail,
      HorProgressView progressBarGossipValue, HorProgressView progressBarHearingValue,
      HorProgressView progressBarReadingValue, HorProgressView progressBarWritingValue,
      RelativeLayout relativeLayoutGossiping, RelativeLayout relativeLayoutHearing,
      RelativeLayout relativeLayoutReading, RelativeLayout relativeLayoutWriting,
      TextView tvCourseTitle, TextView tvGossip, TextView tvGossipValue, TextView tvHearing,
      TextView tvHearingValue, TextView tvReading, TextView tvReadingValue, TextView tvStudyDayValue,
      TextView tvStudyTimeValue, TextView tvStudyTitle, TextView tvUserName, TextView tvWriting,
      TextView tvWritingValue) {
    // The superclass must be built before any view field is assigned; _localFieldCount tells it
    // how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoTitle = ivLogoTitle;
    this.ivResultLevel = ivResultLevel;
    this.ivShareBg = ivShareBg;
    this.ivUpperViewBg = ivUpperViewBg;
    this.ivUserHeader = ivUserHeader;
    this.layoutResultContent = layoutResultContent;
    this.layoutShare = layoutShare;
    this.layoutStudyDetail = layoutStudyDetail;
    this.progressBarGossipValue = progressBarGossipValue;
    this.progressBarHearingValue = progressBarHearingValue;
    this.progressBarReadingValue = progressBarReadingValue;
    this.progressBarWritingValue = progressBarWritingValue;
    this.relativeLayoutGossiping = relativeLayoutGossiping;
    this.relativeLayoutHearing = relativeLayoutHearing;
    this.relativeLayoutReading = relativeLayoutReading;
    this.relativeLayoutWriting = relativeLayoutWriting;
    this.tvCourseTitle = tvCourseTitle;
    this.tvGossip = tvGossip;
    this.tvGossipValue = tvGossipValue;
    this.tvHearing = tvHearing;
    this.tvHearingValue = tvHearingValue;
    this.tvReading = tvReading;
    this.tvReadingValue = tvReadingValue;
    this.tvStudyDayValue = tvStudyDayValue;
    this.tvStudyTimeValue = tvStudyTimeValue;
    this.tvStudyTitle = tvStudyTitle;
    this.tvUserName = tvUserName;
    this.tvWriting = tvWriting;
    this.tvWritingValue = tvWritingValue;
  }

  /**
   * Abstract, so the concrete subclass implements how a new view model is stored and how view
   * updates follow from it.
   */
  public abstract void setVm(@Nullable ActualTrainTranscriptVm vm);

  @Nullable
  public ActualTrainTranscriptVm getVm() {
    // Returns whatever setVm last stored, or null if nothing has been stored.
    return mVm;
  }

  @NonNull
  public static LayoutActualTrainResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutActualTrainResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated share layout is added to root; with false, root only
    // supplies layout parameters for its outer view.
    return ViewDataBinding.<LayoutActualTrainResultShareBinding>inflateInternal(inflater, R.layout.layout_actual_train_result_share, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActualTrainResultShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is a detached view tree; this fits building a view
    // that is not shown inside an existing container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static LayoutActualTrainResultShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so no parent-derived layout parameters are
    // applied.
    return ViewDataBinding.<LayoutActualTrainResultShareBinding>inflateInternal(inflater, R.layout.layout_actual_train_result_share, null, false, component);
  }

  public static LayoutActualTrainResultShareBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static LayoutActualTrainResultShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_actual_train_result_share for the library's lookup to return
    // this binding type, which the cast relies on.
    return (LayoutActualTrainResultShareBinding)bind(component, view, R.layout.layout_actual_train_result_share);
  }
}
