/*
 * Holds typed references to ivLevel and linearLayoutCourseStudy of the
 * item_course_competitive_training layout, plus a TodayCourseItem as its bound variable. The
 * static inflate and bind factories create or attach an instance through ViewDataBinding, and the
 * constructor stores both views. setVm is abstract, and getVm reads mVm.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.main.adapter.TodayCourseItem;

public abstract class ItemCourseCompetitiveTrainingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout linearLayoutCourseStudy;

  /**
   * Holds the TodayCourseItem last handed to setVm, and is null before that.
   */
  @Bindable
  protected TodayCourseItem mVm;

  /**
   * Both views come in as arguments and are stored once; _localFieldCount goes to ViewDataBinding.
   */
  protected ItemCourseCompetitiveTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLevel, LinearLayout linearLayoutCourseStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.linearLayoutCourseStudy = linearLayoutCourseStudy;
  }

  /**
   * Abstract; the subclass stores the item and decides how it reaches the views.
   */
  public abstract void setVm(@Nullable TodayCourseItem vm);

  @Nullable
  public TodayCourseItem getVm() {
    return mVm;
  }

  /**
   * Inflates R.layout.item_course_competitive_training under an optional parent with the default
   * component.
   */
  @NonNull
  public static ItemCourseCompetitiveTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCompetitiveTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCompetitiveTrainingBinding>inflateInternal(inflater, R.layout.item_course_competitive_training, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemCourseCompetitiveTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseCompetitiveTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseCompetitiveTrainingBinding>inflateInternal(inflater, R.layout.item_course_competitive_training, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_course_competitive_training, using the default
   * component.
   */
  public static ItemCourseCompetitiveTrainingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseCompetitiveTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCourseCompetitiveTrainingBinding)bind(component, view, R.layout.item_course_competitive_training);
  }
}
