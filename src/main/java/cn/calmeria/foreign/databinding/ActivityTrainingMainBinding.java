/*
 * Declares the training home screen's binding contract. It holds 18 view fields, including a
 * drawer, a scroll view, a list and a recycler, together with two bindable variables: a
 * HomeIndexVm and a Presenter. Subclasses supply setVm and setListener, and the getters return
 * whatever those setters stored. The static inflate and bind methods target
 * activity_training_main, and the overloads without a component use the default data-binding
 * component.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.main.vm.HomeIndexVm;

/**
 * Abstract because the setters and the binding logic are defined by a subclass that passes in the
 * mapped views.
 */
public abstract class ActivityTrainingMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCustomCourse;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final FrameLayout btnStartNow;

  @NonNull
  public final FrameLayout btnWeekProgress;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout homeContentLayout;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout linearHeadContent;

  @NonNull
  public final LinearLayout linearLayoutHeadBg;

  @NonNull
  public final ListView navigationListView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAnewCustomization;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCustomCourse;

  @NonNull
  public final TextView tvHomeAverageTime;

  @NonNull
  public final TextView tvStartNow;

  @NonNull
  public final TextView tvWeekProgress;

  /**
   * View model value, null until setVm is called.
   */
  @Bindable
  protected HomeIndexVm mVm;

  /**
   * Click handler value, null until setListener is called.
   */
  @Bindable
  protected Presenter mListener;

  /**
   * The view parameters are in the same order as the fields, so a subclass must pass each mapped
   * view at the matching position.
   */
  protected ActivityTrainingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCustomCourse, Button btnRefresh, FrameLayout btnStartNow,
      FrameLayout btnWeekProgress, DrawerLayout drawerLayout, LinearLayout homeContentLayout,
      NestedScrollView homeScrollView, ImageView ivHeadImg, LinearLayout linearHeadContent,
      LinearLayout linearLayoutHeadBg, ListView navigationListView, RecyclerView recycleView,
      TextView tvAnewCustomization, TextView tvCourseName, TextView tvCustomCourse,
      TextView tvHomeAverageTime, TextView tvStartNow, TextView tvWeekProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomCourse = btnCustomCourse;
    this.btnRefresh = btnRefresh;
    this.btnStartNow = btnStartNow;
    this.btnWeekProgress = btnWeekProgress;
    this.drawerLayout = drawerLayout;
    this.homeContentLayout = homeContentLayout;
    this.homeScrollView = homeScrollView;
    this.ivHeadImg = ivHeadImg;
    this.linearHeadContent = linearHeadContent;
    this.linearLayoutHeadBg = linearLayoutHeadBg;
    this.navigationListView = navigationListView;
    this.recycleView = recycleView;
    this.tvAnewCustomization = tvAnewCustomization;
    this.tvCourseName = tvCourseName;
    this.tvCustomCourse = tvCustomCourse;
    this.tvHomeAverageTime = tvHomeAverageTime;
    this.tvStartNow = tvStartNow;
    this.tvWeekProgress = tvWeekProgress;
  }

  /**
   * A subclass stores the value in mVm.
   */
  public abstract void setVm(@Nullable HomeIndexVm Vm);

  /**
   * A subclass stores the value in mListener.
   */
  public abstract void setListener(@Nullable Presenter Listener);

  @Nullable
  public HomeIndexVm getVm() {
    // Returns null if setVm was never called.
    return mVm;
  }

  @Nullable
  public Presenter getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityTrainingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_training_main and returns its binding typed as this class.
    return ViewDataBinding.<ActivityTrainingMainBinding>inflateInternal(inflater, R.layout.activity_training_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrainingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrainingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the inflated tree is returned unattached.
    return ViewDataBinding.<ActivityTrainingMainBinding>inflateInternal(inflater, R.layout.activity_training_main, null, false, component);
  }

  public static ActivityTrainingMainBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrainingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_training_main.
    return (ActivityTrainingMainBinding)bind(component, view, R.layout.activity_training_main);
  }
}
