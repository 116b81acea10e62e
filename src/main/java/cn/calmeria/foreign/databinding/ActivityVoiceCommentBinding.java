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

public abstract class ActivityVoiceCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivToolbarHead;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewContent;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarVoiceComment;

  @NonNull
  public final android.widget.TextView tvHotComment;

  @NonNull
  public final android.widget.TextView tvSensitive;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  @NonNull
  public final android.widget.TextView tvWriteComment;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm mVm;

  protected ActivityVoiceCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivToolbarHead,
      androidx.recyclerview.widget.RecyclerView recycleViewContent,
      androidx.appcompat.widget.Toolbar toolbarVoiceComment,
      android.widget.TextView tvHotComment,
      android.widget.TextView tvSensitive,
      android.widget.TextView tvToolbarTitle,
      android.widget.TextView tvWriteComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarHead = ivToolbarHead;
    this.recycleViewContent = recycleViewContent;
    this.toolbarVoiceComment = toolbarVoiceComment;
    this.tvHotComment = tvHotComment;
    this.tvSensitive = tvSensitive;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWriteComment = tvWriteComment;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_voice_comment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCommentBinding>inflateInternal(inflater, R.layout.activity_voice_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_voice_comment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCommentBinding>inflateInternal(inflater, R.layout.activity_voice_comment, null, false, component);
  }

  public static ActivityVoiceCommentBinding bind(@NonNull View view) {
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
  public static ActivityVoiceCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceCommentBinding)bind(component, view, R.layout.activity_voice_comment);
  }
}
