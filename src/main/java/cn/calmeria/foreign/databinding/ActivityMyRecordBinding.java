package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

/**
 * Holds the views of the activity_my_record layout that have an id. Each field is set once in the
 * constructor and never reassigned.
 */
public abstract class ActivityMyRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvMyRecord;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Views must be passed
   * in this parameter order, because the subclass casts each one from a fixed slot of its bindings
   * array.
   */
  protected ActivityMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, ImageView ivBackToolbar, LinearLayout llNoNet, RelativeLayout rlToolbar,
      RecyclerView rvMyRecord, TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.ivBackToolbar = ivBackToolbar;
    this.llNoNet = llNoNet;
    this.rlToolbar = rlToolbar;
    this.rvMyRecord = rvMyRecord;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * If you are using DataBindingComponent then you should use
   * DataBindingUtil#inflate with DataBindingComponent instance.
   *
   * @deprecated use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. Root may be null, and then no
    // parent layout params apply.
    return ViewDataBinding.<ActivityMyRecordBinding>inflateInternal(inflater, R.layout.activity_my_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * If you are using DataBindingComponent then you should use
   * DataBindingUtil#inflate with DataBindingComponent instance.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ActivityMyRecordBinding>inflateInternal(inflater, R.layout.activity_my_record, null, false, component);
  }

  public static ActivityMyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * If you are using DataBindingComponent then you should use
   * DataBindingUtil#bind(View, DataBindingComponent) with DataBindingComponent instance.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityMyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding to build, so the view must be the root
    // inflated from activity_my_record.
    return (ActivityMyRecordBinding)bind(component, view, R.layout.activity_my_record);
  }
}
