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

public abstract class ItemCourseCoreTrainingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLevel;

  @NonNull
  public final android.widget.LinearLayout linearLayoutCourseChallenge;

  @NonNull
  public final android.widget.LinearLayout linearLayoutCourseStudy;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.ProgressView progressView;

  @NonNull
  public final android.widget.TextView tvChallengeTitle;

  @NonNull
  public final android.widget.TextView tvStudyTitle;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.main.adapter.TodayCourseItem mVm;

  protected ItemCourseCoreTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLevel,
      android.widget.LinearLayout linearLayoutCourseChallenge,
      android.widget.LinearLayout linearLayoutCourseStudy,
      com.pelvilin.android.phoneapp.base.ui.widget.ProgressView progressView,
      android.widget.TextView tvChallengeTitle,
      android.widget.TextView tvStudyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.linearLayoutCourseChallenge = linearLayoutCourseChallenge;
    this.linearLayoutCourseStudy = linearLayoutCourseStudy;
    this.progressView = progressView;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvStudyTitle = tvStudyTitle;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.business.main.adapter.TodayCourseItem Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.business.main.adapter.TodayCourseItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCourseCoreTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_core_training, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseCoreTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCoreTrainingBinding>inflateInternal(inflater, R.layout.item_course_core_training, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseCoreTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_core_training, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseCoreTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCoreTrainingBinding>inflateInternal(inflater, R.layout.item_course_core_training, null, false, component);
  }

  public static ItemCourseCoreTrainingBinding bind(@NonNull View view) {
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
  public static ItemCourseCoreTrainingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseCoreTrainingBinding)bind(component, view, R.layout.item_course_core_training);
  }
}
