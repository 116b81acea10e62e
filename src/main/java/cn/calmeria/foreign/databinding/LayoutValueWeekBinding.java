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

public abstract class LayoutValueWeekBinding extends ViewDataBinding {
  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarSyntax;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarVoc;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarVoice;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.RadarView radarView;

  @NonNull
  public final android.widget.TextView tvCheckDetail;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.common.Presenter mListener;

  protected LayoutValueWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarSyntax,
      com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarVoc,
      com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView progressBarVoice,
      com.pelvilin.android.phoneapp.base.ui.widget.RadarView radarView,
      android.widget.TextView tvCheckDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarSyntax = progressBarSyntax;
    this.progressBarVoc = progressBarVoc;
    this.progressBarVoice = progressBarVoice;
    this.radarView = radarView;
    this.tvCheckDetail = tvCheckDetail;
  }

  public abstract void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener);

  @Nullable
  public com.pelvilin.android.phoneapp.business.common.Presenter getListener() {
    return mListener;
  }

  @NonNull
  public static LayoutValueWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_value_week, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutValueWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutValueWeekBinding>inflateInternal(inflater, R.layout.layout_value_week, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutValueWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_value_week, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutValueWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutValueWeekBinding>inflateInternal(inflater, R.layout.layout_value_week, null, false, component);
  }

  public static LayoutValueWeekBinding bind(@NonNull View view) {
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
  public static LayoutValueWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutValueWeekBinding)bind(component, view, R.layout.layout_value_week);
  }
}
