package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnGetCheckNumFindPwd;

  @NonNull
  public final android.widget.Button btnNextFindPwd;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etCheckNum;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPhoneNum;

  @NonNull
  public final android.widget.ImageView ivBackFindpwd;

  @NonNull
  public final android.widget.RelativeLayout rlCaptchaPopwindow;

  @NonNull
  public final android.widget.SeekBar seekbarDragBar;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView swipeCaptchaView;

  @NonNull
  public final android.widget.TextView tvTitleToolbarFindPwd;

  protected ActivityFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnGetCheckNumFindPwd,
      android.widget.Button btnNextFindPwd,
      com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etCheckNum,
      com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPhoneNum,
      android.widget.ImageView ivBackFindpwd,
      android.widget.RelativeLayout rlCaptchaPopwindow,
      android.widget.SeekBar seekbarDragBar,
      com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView swipeCaptchaView,
      android.widget.TextView tvTitleToolbarFindPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCheckNumFindPwd = btnGetCheckNumFindPwd;
    this.btnNextFindPwd = btnNextFindPwd;
    this.etCheckNum = etCheckNum;
    this.etPhoneNum = etPhoneNum;
    this.ivBackFindpwd = ivBackFindpwd;
    this.rlCaptchaPopwindow = rlCaptchaPopwindow;
    this.seekbarDragBar = seekbarDragBar;
    this.swipeCaptchaView = swipeCaptchaView;
    this.tvTitleToolbarFindPwd = tvTitleToolbarFindPwd;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_find_pwd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_find_pwd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPwdBinding>inflateInternal(inflater, R.layout.activity_find_pwd, null, false, component);
  }

  public static ActivityFindPwdBinding bind(@NonNull View view) {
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
  public static ActivityFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindPwdBinding)bind(component, view, R.layout.activity_find_pwd);
  }
}
