/*
 * Declares the typed views for the activity_actual_train layout, one nested binding for an
 * included share layout, and a bindable Presenter listener. The static inflate and bind factories
 * build or attach that layout. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent and forwards it to the deprecated overload that does the
 * work. ActivityActualTrainBindingImpl fills every final field once, from its mapped bindings
 * array, and implements setListener.
 */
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

/**
 * Subclasses pass views in the constructor's parameter order, which is alphabetical by field name,
 * not layout order.
 */
public abstract class ActivityActualTrainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnActualGo;

  @NonNull
  public final android.widget.Button btnNextCourse;

  @NonNull
  public final android.widget.FrameLayout frameLayoutActual;

  /**
   * A binding object, not a View. The subclass registers it as contained so that invalidation,
   * pending checks and the lifecycle owner reach it too.
   */
  @NonNull
  public final cn.calmeria.foreign.databinding.LayoutActualTrainResultShareBinding layoutShare;

  @NonNull
  public final android.widget.LinearLayout linearLayoutGo;

  @NonNull
  public final android.widget.LinearLayout llFinish;

  @NonNull
  public final android.widget.ProgressBar progressBarVoc;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarActualTrain;

  @NonNull
  public final android.widget.TextView tvActualTypeTitle;

  @NonNull
  public final android.widget.TextView tvChallengeTitle;

  @NonNull
  public final android.widget.TextView tvFinish;

  @NonNull
  public final android.widget.TextView tvShare;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.common.Presenter mListener;

  protected ActivityActualTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnActualGo,
      android.widget.Button btnNextCourse,
      android.widget.FrameLayout frameLayoutActual,
      cn.calmeria.foreign.databinding.LayoutActualTrainResultShareBinding layoutShare,
      android.widget.LinearLayout linearLayoutGo,
      android.widget.LinearLayout llFinish,
      android.widget.ProgressBar progressBarVoc,
      androidx.appcompat.widget.Toolbar toolbarActualTrain,
      android.widget.TextView tvActualTypeTitle,
      android.widget.TextView tvChallengeTitle,
      android.widget.TextView tvFinish,
      android.widget.TextView tvShare) {
    // The local field count passed up here is 0 from the subclass, because this layout observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActualGo = btnActualGo;
    this.btnNextCourse = btnNextCourse;
    this.frameLayoutActual = frameLayoutActual;
    this.layoutShare = layoutShare;
    this.linearLayoutGo = linearLayoutGo;
    this.llFinish = llFinish;
    this.progressBarVoc = progressBarVoc;
    this.toolbarActualTrain = toolbarActualTrain;
    this.tvActualTypeTitle = tvActualTypeTitle;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvFinish = tvFinish;
    this.tvShare = tvShare;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies property 7 and requests a rebind.
   * Passing null is allowed and makes later clicks do nothing.
   */
  public abstract void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener);

  @Nullable
  public com.pelvilin.android.phoneapp.business.common.Presenter getListener() {
    // Returns null until setListener or setVariable with id 7 has been called.
    return mListener;
  }

  @NonNull
  public static ActivityActualTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new hierarchy to root. With false, root only
    // supplies layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_actual_train, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActualTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here the layout id is fixed, so the caller only chooses the parent and the binding
    // component.
    return ViewDataBinding.<ActivityActualTrainBinding>inflateInternal(inflater, R.layout.activity_actual_train, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActualTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_actual_train, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityActualTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the top view's layout parameters from the XML are not applied
    // until it is added somewhere.
    return ViewDataBinding.<ActivityActualTrainBinding>inflateInternal(inflater, R.layout.activity_actual_train, null, false, component);
  }

  public static ActivityActualTrainBinding bind(@NonNull View view) {
    // Use this form when the layout is already inflated and the binding must be attached to that
    // existing view.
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
  public static ActivityActualTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result comes from ViewDataBinding.bind and is cast to this type with the layout id
    // fixed.
    return (ActivityActualTrainBinding)bind(component, view, R.layout.activity_actual_train);
  }
}
