package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityFindPwdSetNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPasswordFindpwd;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPasswordSecondInputFindpwd;

  @NonNull
  public final android.widget.ImageView ivBackFindPwdSetNew;

  @NonNull
  public final android.widget.ImageView ivPasswordFindpwd;

  @NonNull
  public final android.widget.ImageView ivPasswordSecondInputFindpwd;

  @NonNull
  public final android.widget.LinearLayout llPasswordFindpwd;

  @NonNull
  public final android.widget.LinearLayout llPasswordSecondInputFindpwd;

  protected ActivityFindPwdSetNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPasswordFindpwd,
      com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPasswordSecondInputFindpwd,
      android.widget.ImageView ivBackFindPwdSetNew,
      android.widget.ImageView ivPasswordFindpwd,
      android.widget.ImageView ivPasswordSecondInputFindpwd,
      android.widget.LinearLayout llPasswordFindpwd,
      android.widget.LinearLayout llPasswordSecondInputFindpwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etPasswordFindpwd = etPasswordFindpwd;
    this.etPasswordSecondInputFindpwd = etPasswordSecondInputFindpwd;
    this.ivBackFindPwdSetNew = ivBackFindPwdSetNew;
    this.ivPasswordFindpwd = ivPasswordFindpwd;
    this.ivPasswordSecondInputFindpwd = ivPasswordSecondInputFindpwd;
    this.llPasswordFindpwd = llPasswordFindpwd;
    this.llPasswordSecondInputFindpwd = llPasswordSecondInputFindpwd;
  }

  @NonNull
  public static ActivityFindPwdSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_find_pwd_set_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFindPwdSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdSetNewBinding>inflateInternal(inflater, R.layout.activity_find_pwd_set_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdSetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_find_pwd_set_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFindPwdSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdSetNewBinding>inflateInternal(inflater, R.layout.activity_find_pwd_set_new, null, false, component);
  }

  public static ActivityFindPwdSetNewBinding bind(@NonNull View view) {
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
  public static ActivityFindPwdSetNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindPwdSetNewBinding)bind(component, view, R.layout.activity_find_pwd_set_new);
  }
}
