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

public abstract class FragmentOralPracticeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox ivRecord;

  @NonNull
  public final com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog recordHintDialog;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewSeeVideo;

  @NonNull
  public final android.widget.TextView tvRecord;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.pelvilin.android.phoneapp.business.actualtrain.view.VideoPlayerAtView videoPlayerView;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm mVm;

  protected FragmentOralPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox ivRecord,
      com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog recordHintDialog,
      androidx.recyclerview.widget.RecyclerView recycleViewSeeVideo,
      android.widget.TextView tvRecord,
      android.widget.TextView tvTitle,
      com.pelvilin.android.phoneapp.business.actualtrain.view.VideoPlayerAtView videoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.recordHintDialog = recordHintDialog;
    this.recycleViewSeeVideo = recycleViewSeeVideo;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
    this.videoPlayerView = videoPlayerView;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_oral_practice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOralPracticeBinding>inflateInternal(inflater, R.layout.fragment_oral_practice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_oral_practice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOralPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOralPracticeBinding>inflateInternal(inflater, R.layout.fragment_oral_practice, null, false, component);
  }

  public static FragmentOralPracticeBinding bind(@NonNull View view) {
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
  public static FragmentOralPracticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOralPracticeBinding)bind(component, view, R.layout.fragment_oral_practice);
  }
}
