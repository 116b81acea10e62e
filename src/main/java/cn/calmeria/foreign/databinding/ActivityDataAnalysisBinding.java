/*
 * Holds direct references to the thirteen views of the data analysis layout and provides the
 * static entry points that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.activity_data_analysis; the shorter ones fill in DataBindingUtil's
 * default component, and the two-argument one also uses root null and attachToRoot false. Both
 * bind overloads end in ViewDataBinding.bind with the same layout id. The fields are final and
 * assigned once in the protected constructor, so a concrete subclass must locate the views and
 * pass them in the declared parameter order.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityDataAnalysisBinding extends ViewDataBinding {
  /**
   * The implementation fills this from mapping slot 13, the view with id btn_refresh.
   */
  @NonNull
  public final android.widget.Button btnRefresh;

  @NonNull
  public final android.widget.LinearLayout childAnalysis;

  /**
   * The implementation fills this from slot 1; titlebarRightIv below is the other ImageView and
   * comes from slot 2.
   */
  @NonNull
  public final android.widget.ImageView ivBackToolbarDataAnalysis;

  /**
   * llNoNet comes from slot 12, and childAnalysis, the other LinearLayout, comes from slot 3.
   */
  @NonNull
  public final android.widget.LinearLayout llNoNet;

  /**
   * The three progress views share one type, so a swap of their constructor arguments would not be
   * caught at compile time; the implementation passes slots 10, 6 and 8 for the syntax, voc and
   * voice bars.
   */
  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarSyntaxDataAnalysis;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarVocDataAnalysis;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarVoiceDataAnalysis;

  /**
   * The implementation fills this from slot 4, with rvDataAnalysis below coming from slot 11.
   */
  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.RadarView radarViewDataAnalysis;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDataAnalysis;

  @NonNull
  public final android.widget.ImageView titlebarRightIv;

  /**
   * The text views come from slots 9, 5 and 7; in the id map each sits just before its progress
   * bar.
   */
  @NonNull
  public final android.widget.TextView tvSyntaxDataAnalysis;

  @NonNull
  public final android.widget.TextView tvVocDataAnalysis;

  @NonNull
  public final android.widget.TextView tvVoiceDataAnalysis;

  /**
   * Parameters run in alphabetical field order, not layout order. A subclass must match this order
   * exactly, because swapping any two same-typed parameters (the two LinearLayouts, the two
   * ImageViews, the three progress views or the three TextViews) would bind the wrong view to a
   * field with no compile error.
   */
  protected ActivityDataAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnRefresh,
      android.widget.LinearLayout childAnalysis,
      android.widget.ImageView ivBackToolbarDataAnalysis,
      android.widget.LinearLayout llNoNet,
      com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarSyntaxDataAnalysis,
      com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarVocDataAnalysis,
      com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarVoiceDataAnalysis,
      com.pelvilin.android.phoneapp.base.ui.widget.RadarView radarViewDataAnalysis,
      androidx.recyclerview.widget.RecyclerView rvDataAnalysis,
      android.widget.ImageView titlebarRightIv,
      android.widget.TextView tvSyntaxDataAnalysis,
      android.widget.TextView tvVocDataAnalysis,
      android.widget.TextView tvVoiceDataAnalysis) {
    // The implementation passes 0 for _localFieldCount, matching its empty onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.childAnalysis = childAnalysis;
    this.ivBackToolbarDataAnalysis = ivBackToolbarDataAnalysis;
    this.llNoNet = llNoNet;
    this.progressBarSyntaxDataAnalysis = progressBarSyntaxDataAnalysis;
    this.progressBarVocDataAnalysis = progressBarVocDataAnalysis;
    this.progressBarVoiceDataAnalysis = progressBarVoiceDataAnalysis;
    this.radarViewDataAnalysis = radarViewDataAnalysis;
    this.rvDataAnalysis = rvDataAnalysis;
    this.titlebarRightIv = titlebarRightIv;
    this.tvSyntaxDataAnalysis = tvSyntaxDataAnalysis;
    this.tvVocDataAnalysis = tvVocDataAnalysis;
    this.tvVoiceDataAnalysis = tvVoiceDataAnalysis;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_data_analysis, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataAnalysisBinding>inflateInternal(inflater, R.layout.activity_data_analysis, root, attachToRoot, component);
  }

  /**
   * Forwards to the two-argument overload, so the result has no parent and no parent layout
   * parameters until the caller attaches it.
   */
  @NonNull
  public static ActivityDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_data_analysis, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataAnalysisBinding>inflateInternal(inflater, R.layout.activity_data_analysis, null, false, component);
  }

  public static ActivityDataAnalysisBinding bind(@NonNull View view) {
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
  public static ActivityDataAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, so the cast relies on the
    // view having been inflated from activity_data_analysis.
    return (ActivityDataAnalysisBinding)bind(component, view, R.layout.activity_data_analysis);
  }
}
