package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityChallegeWholeImitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGoFlickerHoloChallege;

  @NonNull
  public final android.widget.Button btnSubmitHoloChallege;

  @NonNull
  public final android.widget.FrameLayout frameLayoutCountDownHoloChallege;

  @NonNull
  public final android.widget.ImageView ivBackToolbarHoloChallege;

  @NonNull
  public final android.widget.LinearLayout linearLayoutGoHoloChallege;

  @NonNull
  public final android.widget.ProgressBar progressBarHoloChallege;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView timeDownViewHoloChallege;

  @NonNull
  public final android.widget.TextView tvCountDown15sHoloChallege;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager vpHoloChallege;

  protected ActivityChallegeWholeImitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGoFlickerHoloChallege,
      android.widget.Button btnSubmitHoloChallege,
      android.widget.FrameLayout frameLayoutCountDownHoloChallege,
      android.widget.ImageView ivBackToolbarHoloChallege,
      android.widget.LinearLayout linearLayoutGoHoloChallege,
      android.widget.ProgressBar progressBarHoloChallege,
      com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView timeDownViewHoloChallege,
      android.widget.TextView tvCountDown15sHoloChallege,
      com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager vpHoloChallege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoFlickerHoloChallege = btnGoFlickerHoloChallege;
    this.btnSubmitHoloChallege = btnSubmitHoloChallege;
    this.frameLayoutCountDownHoloChallege = frameLayoutCountDownHoloChallege;
    this.ivBackToolbarHoloChallege = ivBackToolbarHoloChallege;
    this.linearLayoutGoHoloChallege = linearLayoutGoHoloChallege;
    this.progressBarHoloChallege = progressBarHoloChallege;
    this.timeDownViewHoloChallege = timeDownViewHoloChallege;
    this.tvCountDown15sHoloChallege = tvCountDown15sHoloChallege;
    this.vpHoloChallege = vpHoloChallege;
  }

  @NonNull
  public static ActivityChallegeWholeImitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_challege_whole_imitation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChallegeWholeImitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallegeWholeImitationBinding>inflateInternal(inflater, R.layout.activity_challege_whole_imitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallegeWholeImitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_challege_whole_imitation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityChallegeWholeImitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChallegeWholeImitationBinding>inflateInternal(inflater, R.layout.activity_challege_whole_imitation, null, false, component);
  }

  public static ActivityChallegeWholeImitationBinding bind(@NonNull View view) {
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
  public static ActivityChallegeWholeImitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallegeWholeImitationBinding)bind(component, view, R.layout.activity_challege_whole_imitation);
  }
}
