package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class LayoutVideoPlayerContentAtBinding extends ViewDataBinding {
  @NonNull
  public final org.yczbj.ycvideoplayerlib.VideoPlayer videoPlayer;

  protected LayoutVideoPlayerContentAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      org.yczbj.ycvideoplayerlib.VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutVideoPlayerContentAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_video_player_content_at, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPlayerContentAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerContentAtBinding>inflateInternal(inflater, R.layout.layout_video_player_content_at, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoPlayerContentAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_video_player_content_at, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPlayerContentAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerContentAtBinding>inflateInternal(inflater, R.layout.layout_video_player_content_at, null, false, component);
  }

  public static LayoutVideoPlayerContentAtBinding bind(@NonNull View view) {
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
  public static LayoutVideoPlayerContentAtBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoPlayerContentAtBinding)bind(component, view, R.layout.layout_video_player_content_at);
  }
}
