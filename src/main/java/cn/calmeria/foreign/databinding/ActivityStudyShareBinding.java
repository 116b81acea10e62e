package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityStudyShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnShareCircle;

  @NonNull
  public final android.widget.Button btnShareWx;

  @NonNull
  public final android.widget.ImageView ivThumbnail;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected ActivityStudyShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnShareCircle,
      android.widget.Button btnShareWx,
      android.widget.ImageView ivThumbnail,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareCircle = btnShareCircle;
    this.btnShareWx = btnShareWx;
    this.ivThumbnail = ivThumbnail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStudyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_study_share, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStudyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyShareBinding>inflateInternal(inflater, R.layout.activity_study_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_study_share, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStudyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyShareBinding>inflateInternal(inflater, R.layout.activity_study_share, null, false, component);
  }

  public static ActivityStudyShareBinding bind(@NonNull View view) {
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
  public static ActivityStudyShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyShareBinding)bind(component, view, R.layout.activity_study_share);
  }
}
