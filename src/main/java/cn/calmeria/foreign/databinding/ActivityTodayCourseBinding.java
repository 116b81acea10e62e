/*
 * Declares the today-course screen's binding contract. It holds 21 view fields that are fixed at
 * construction, plus a bindable Presenter whose setter a subclass must supply. The static inflate
 * and bind methods create or attach a binding for the activity_today_course layout. Every overload
 * without a component argument uses the default data-binding component and delegates to its
 * deprecated counterpart.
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

/**
 * Abstract because setListener and the binding pass live in the subclass, which passes the mapped
 * views to the constructor.
 */
public abstract class ActivityTodayCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actualTrainLayout;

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
   * Bindable field that the subclass writes in setListener and reads when a click arrives. It
   * stays null until a listener is set.
   */
  @Bindable
  protected Presenter mListener;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position.
   */
  protected ActivityTodayCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actualTrainLayout, TextView btnCourseDetail, Button btnNextCourse,
      Button btnNextSection, ImageView ivBack, ImageView ivTodayCoursePerson,
      LinearLayout kernelTrainTitle, RelativeLayout layoutTodayCourseHead,
      ProgressBar progressBarThoughtValue, RecyclerView recyclViewTodayCourseActual,
      RecyclerView recycleViewTodayCourse, RelativeLayout relativeLayoutCore,
      NestedScrollView scrollView, RelativeLayout todayCourseToolbar, Toolbar toolbarTodayCourse,
      TextView tvChallengeFinish, TextView tvCourseTitle, TextView tvEmptyHint, TextView tvLessonPro,
      TextView tvTodayCourse, View viewPerch) {
    // _localFieldCount is the number of observable fields this binding watches for changes.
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
   * Subclasses store the value in mListener and schedule a rebind.
   */
  public abstract void setListener(@Nullable Presenter Listener);

  @Nullable
  public Presenter getListener() {
    // Returns whatever was last set, or null if setListener was never called.
    return mListener;
  }

  @NonNull
  public static ActivityTodayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot are passed through as in a plain layout
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_today_course, so the returned binding's views come from that layout.
    return ViewDataBinding.<ActivityTodayCourseBinding>inflateInternal(inflater, R.layout.activity_today_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodayCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot mean the returned view tree has no parent.
    return ViewDataBinding.<ActivityTodayCourseBinding>inflateInternal(inflater, R.layout.activity_today_course, null, false, component);
  }

  public static ActivityTodayCourseBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodayCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_today_course.
    return (ActivityTodayCourseBinding)bind(component, view, R.layout.activity_today_course);
  }
}
