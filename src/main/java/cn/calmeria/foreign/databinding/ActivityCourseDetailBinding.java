package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewCourseDetail;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarTodayDetail;

  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      androidx.recyclerview.widget.RecyclerView recycleViewCourseDetail,
      androidx.appcompat.widget.Toolbar toolbarTodayDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleViewCourseDetail = recycleViewCourseDetail;
    this.toolbarTodayDetail = toolbarTodayDetail;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_course_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  public static ActivityCourseDetailBinding bind(@NonNull View view) {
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
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
