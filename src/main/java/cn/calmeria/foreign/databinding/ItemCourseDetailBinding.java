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

public abstract class ItemCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.ProgressView progressViewCourseDetail;

  @NonNull
  public final android.widget.TextView tvCourseDetailTitle;

  @Bindable
  protected com.pelvilin.android.phoneapp.models.vos.homeindex.CourseDetailVo.SectionItemVo mVm;

  protected ItemCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvilin.android.phoneapp.base.ui.widget.ProgressView progressViewCourseDetail,
      android.widget.TextView tvCourseDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressViewCourseDetail = progressViewCourseDetail;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.models.vos.homeindex.CourseDetailVo.SectionItemVo Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.models.vos.homeindex.CourseDetailVo.SectionItemVo getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailBinding>inflateInternal(inflater, R.layout.item_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_course_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseDetailBinding>inflateInternal(inflater, R.layout.item_course_detail, null, false, component);
  }

  public static ItemCourseDetailBinding bind(@NonNull View view) {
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
  public static ItemCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseDetailBinding)bind(component, view, R.layout.item_course_detail);
  }
}
