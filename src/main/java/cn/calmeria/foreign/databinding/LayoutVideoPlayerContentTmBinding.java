/*
 * Exposes a typed binding for the layout_video_player_content_tm layout, which holds a single
 * VideoPlayer view. Callers get an instance by inflating the layout through one of the inflate
 * overloads, or by attaching to a view that is already inflated with bind. Every path ends in
 * ViewDataBinding, which builds the concrete binding for R.layout.layout_video_player_content_tm.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import org.yczbj.ycvideoplayerlib.VideoPlayer;

public abstract class LayoutVideoPlayerContentTmBinding extends ViewDataBinding {
  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * Receives the VideoPlayer that the subclass has already located, so the field is set once here
   * and never reassigned.
   */
  protected LayoutVideoPlayerContentTmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static LayoutVideoPlayerContentTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both
    // forms share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerContentTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerContentTmBinding>inflateInternal(inflater, R.layout.layout_video_player_content_tm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoPlayerContentTmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerContentTmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the returned root view is not yet
    // in any hierarchy.
    return ViewDataBinding.<LayoutVideoPlayerContentTmBinding>inflateInternal(inflater, R.layout.layout_video_player_content_tm, null, false, component);
  }

  public static LayoutVideoPlayerContentTmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoPlayerContentTmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (LayoutVideoPlayerContentTmBinding)bind(component, view, R.layout.layout_video_player_content_tm);
  }
}
