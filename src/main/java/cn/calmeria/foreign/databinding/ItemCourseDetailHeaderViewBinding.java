package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ItemCourseDetailHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarCourseDetail;

  @NonNull
  public final android.widget.TextView tvCourseDetailDescribe1;

  @NonNull
  public final android.widget.TextView tvCourseDetailDescribe2;

  @NonNull
  public final android.widget.TextView tvLearnGoal;

  protected ItemCourseDetailHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbarCourseDetail,
      android.widget.TextView tvCourseDetailDescribe1,
      android.widget.TextView tvCourseDetailDescribe2,
      android.widget.TextView tvLearnGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarCourseDetail = toolbarCourseDetail;
    this.tvCourseDetailDescribe1 = tvCourseDetailDescribe1;
    this.tvCourseDetailDescribe2 = tvCourseDetailDescribe2;
    this.tvLearnGoal = tvLearnGoal;
  }

  @NonNull
  public static ItemCourseDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_detail_header_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailHeaderViewBinding>inflateInternal(inflater, R.layout.item_course_detail_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_detail_header_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailHeaderViewBinding>inflateInternal(inflater, R.layout.item_course_detail_header_view, null, false, component);
  }

  public static ItemCourseDetailHeaderViewBinding bind(@NonNull View view) {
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
  public static ItemCourseDetailHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseDetailHeaderViewBinding)bind(component, view, R.layout.item_course_detail_header_view);
  }
}
