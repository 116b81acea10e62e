/*
 * Abstract data binding for the activity_whole_imitate_study layout. It exposes the layout's views
 * as public final fields and holds a single bindable Presenter listener. The static inflate and
 * bind methods map the layout and pass the located views to the constructor. The subclass
 * implements setListener and decides how clicks reach the presenter.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.common.Presenter;

/**
 * 整句跟读页
 */
public abstract class ActivityWholeImitateStudyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextPage;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Included share layout binding, linked to this binding in the constructor.
   */
  @NonNull
  public final LayoutStudyResultShareBinding layoutShare;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final ProgressBar progressBarWholeImitate;

  @NonNull
  public final Toolbar toolbarWholeImitate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvShare;

  /**
   * Presenter that the subclass calls when the finish or share text view is clicked.
   */
  @Bindable
  protected Presenter mListener;

  /**
   * Takes views already located by the subclass. _localFieldCount counts the observable slots it
   * watches.
   */
  protected ActivityWholeImitateStudyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextPage, FrameLayout frameLayout,
      LayoutStudyResultShareBinding layoutShare, LinearLayout llFinish,
      ProgressBar progressBarWholeImitate, Toolbar toolbarWholeImitate, TextView tvFinish,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPage = btnNextPage;
    this.frameLayout = frameLayout;
    this.layoutShare = layoutShare;
    // Linking the included binding as contained ties its rebinds to this binding, so it happens
    // right after the field is stored.
    setContainedBinding(this.layoutShare);
    this.llFinish = llFinish;
    this.progressBarWholeImitate = progressBarWholeImitate;
    this.toolbarWholeImitate = toolbarWholeImitate;
    this.tvFinish = tvFinish;
    this.tvShare = tvShare;
  }

  public abstract void setListener(@Nullable Presenter listener);

  @Nullable
  public Presenter getListener() {
    return mListener;
  }

  /**
   * Default-component form, where root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityWholeImitateStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. The other forms supply the default
   * one.
   */
  @Deprecated
  @NonNull
  public static ActivityWholeImitateStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWholeImitateStudyBinding>inflateInternal(inflater, R.layout.activity_whole_imitate_study, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityWholeImitateStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWholeImitateStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWholeImitateStudyBinding>inflateInternal(inflater, R.layout.activity_whole_imitate_study, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityWholeImitateStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWholeImitateStudyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWholeImitateStudyBinding)bind(component, view, R.layout.activity_whole_imitate_study);
  }
}
