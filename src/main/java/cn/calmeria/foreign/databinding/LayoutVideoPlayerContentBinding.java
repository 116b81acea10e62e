package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class LayoutVideoPlayerContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStartPlay;

  @NonNull
  public final android.widget.RelativeLayout relativeLayoutVideo;

  @NonNull
  public final org.yczbj.ycvideoplayerlib.VideoPlayer videoPlayer;

  protected LayoutVideoPlayerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivStartPlay,
      android.widget.RelativeLayout relativeLayoutVideo,
      org.yczbj.ycvideoplayerlib.VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartPlay = ivStartPlay;
    this.relativeLayoutVideo = relativeLayoutVideo;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutVideoPlayerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_video_player_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPlayerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerContentBinding>inflateInternal(inflater, R.layout.layout_video_player_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoPlayerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_video_player_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutVideoPlayerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerContentBinding>inflateInternal(inflater, R.layout.layout_video_player_content, null, false, component);
  }

  public static LayoutVideoPlayerContentBinding bind(@NonNull View view) {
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
  public static LayoutVideoPlayerContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoPlayerContentBinding)bind(component, view, R.layout.layout_video_player_content);
  }
}
