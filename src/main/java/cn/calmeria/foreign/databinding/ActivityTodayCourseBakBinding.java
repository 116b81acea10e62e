/*
 * Declares the binding for the activity_today_course_bak layout: twenty-one final view references
 * and one bindable Presenter held as the listener. The inflate and bind methods all reach
 * ViewDataBinding with that layout id. The data binding library supplies the concrete subclass,
 * which passes the views to the protected constructor and implements setListener.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.common.Presenter;

public abstract class ActivityTodayCourseBakBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actualTrainLayout;

  /**
   * Declared as a TextView despite its button-like name, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView btnCourseDetail;

  @NonNull
  public final Button btnNextCourse;

  @NonNull
  public final Button btnNextSection;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTodayCoursePerson;

  @NonNull
  public final LinearLayout kernelTrainTitle;

  @NonNull
  public final RelativeLayout layoutTodayCourseHead;

  @NonNull
  public final ProgressBar progressBarThoughtValue;

  @NonNull
  public final RecyclerView recyclViewTodayCourseActual;

  @NonNull
  public final RecyclerView recycleViewTodayCourse;

  @NonNull
  public final RelativeLayout relativeLayoutCore;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A RelativeLayout, distinct from toolbarTodayCourse below, which is the androidx Toolbar; the
   * similar names are easy to mix up.
   */
  @NonNull
  public final RelativeLayout todayCourseToolbar;

  @NonNull
  public final Toolbar toolbarTodayCourse;

  @NonNull
  public final TextView tvChallengeFinish;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvLessonPro;

  @NonNull
  public final TextView tvTodayCourse;

  @NonNull
  public final View viewPerch;

  /**
   * Bindable, so changes can be announced with notifyPropertyChanged; null until a subclass stores
   * a Presenter.
   */
  @Bindable
  protected Presenter mListener;

  /**
   * Twenty-one views come in alphabetical order, and a subclass must match it exactly. Runs of
   * same-typed views, such as the five TextViews from tvChallengeFinish to tvTodayCourse, would
   * still compile if swapped yet bind the wrong widgets.
   */
  protected ActivityTodayCourseBakBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actualTrainLayout, TextView btnCourseDetail,
      Button btnNextCourse, Button btnNextSection, ImageView ivBack, ImageView ivTodayCoursePerson,
      LinearLayout kernelTrainTitle, RelativeLayout layoutTodayCourseHead,
      ProgressBar progressBarThoughtValue, RecyclerView recyclViewTodayCourseActual,
      RecyclerView recycleViewTodayCourse, RelativeLayout relativeLayoutCore,
      NestedScrollView scrollView, RelativeLayout todayCourseToolbar, Toolbar toolbarTodayCourse,
      TextView tvChallengeFinish, TextView tvCourseTitle, TextView tvEmptyHint, TextView tvLessonPro,
      TextView tvTodayCourse, View viewPerch) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actualTrainLayout = actualTrainLayout;
    this.btnCourseDetail = btnCourseDetail;
    this.btnNextCourse = btnNextCourse;
    this.btnNextSection = btnNextSection;
    this.ivBack = ivBack;
    this.ivTodayCoursePerson = ivTodayCoursePerson;
    this.kernelTrainTitle = kernelTrainTitle;
    this.layoutTodayCourseHead = layoutTodayCourseHead;
    this.progressBarThoughtValue = progressBarThoughtValue;
    this.recyclViewTodayCourseActual = recyclViewTodayCourseActual;
    this.recycleViewTodayCourse = recycleViewTodayCourse;
    this.relativeLayoutCore = relativeLayoutCore;
    this.scrollView = scrollView;
    this.todayCourseToolbar = todayCourseToolbar;
    this.toolbarTodayCourse = toolbarTodayCourse;
    this.tvChallengeFinish = tvChallengeFinish;
    this.tvCourseTitle = tvCourseTitle;
    this.tvEmptyHint = tvEmptyHint;
    this.tvLessonPro = tvLessonPro;
    this.tvTodayCourse = tvTodayCourse;
    this.viewPerch = viewPerch;
  }

  /**
   * Implemented by the subclass; getListener only returns what is in mListener.
   */
  public abstract void setListener(@Nullable Presenter listener);

  @Nullable
  public Presenter getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityTodayCourseBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayCourseBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true the inflated tree is also
    // added to root; with a null root neither happens.
    return ViewDataBinding.<ActivityTodayCourseBakBinding>inflateInternal(inflater, R.layout.activity_today_course_bak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodayCourseBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so root layout params in the layout are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayCourseBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTodayCourseBakBinding>inflateInternal(inflater, R.layout.activity_today_course_bak, null, false, component);
  }

  public static ActivityTodayCourseBakBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_today_course_bak layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodayCourseBakBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving this layout id to the matching subclass.
    return (ActivityTodayCourseBakBinding)bind(component, view, R.layout.activity_today_course_bak);
  }
}
