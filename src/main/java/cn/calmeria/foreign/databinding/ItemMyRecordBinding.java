package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ItemMyRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLevelMyrecord;

  @NonNull
  public final android.widget.ImageView ivVoiceMyrecord;

  @NonNull
  public final android.widget.LinearLayout llSumClass;

  @NonNull
  public final android.widget.TextView tvLabelMyrecord;

  @NonNull
  public final android.widget.TextView tvSumClass;

  @NonNull
  public final android.widget.TextView tvTimeMyrecord;

  @NonNull
  public final android.widget.TextView tvTitleMyrecord;

  protected ItemMyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLevelMyrecord,
      android.widget.ImageView ivVoiceMyrecord,
      android.widget.LinearLayout llSumClass,
      android.widget.TextView tvLabelMyrecord,
      android.widget.TextView tvSumClass,
      android.widget.TextView tvTimeMyrecord,
      android.widget.TextView tvTitleMyrecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevelMyrecord = ivLevelMyrecord;
    this.ivVoiceMyrecord = ivVoiceMyrecord;
    this.llSumClass = llSumClass;
    this.tvLabelMyrecord = tvLabelMyrecord;
    this.tvSumClass = tvSumClass;
    this.tvTimeMyrecord = tvTimeMyrecord;
    this.tvTitleMyrecord = tvTitleMyrecord;
  }

  @NonNull
  public static ItemMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyRecordBinding>inflateInternal(inflater, R.layout.item_my_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyRecordBinding>inflateInternal(inflater, R.layout.item_my_record, null, false, component);
  }

  public static ItemMyRecordBinding bind(@NonNull View view) {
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
  public static ItemMyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyRecordBinding)bind(component, view, R.layout.item_my_record);
  }
}
