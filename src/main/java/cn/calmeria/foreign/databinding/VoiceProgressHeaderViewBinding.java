/*
 * Exposes a typed binding for the voice_progress_header_view layout, whose only exposed view is
 * the LinearLayout layoutHeaderView. Callers inflate the layout through one of the inflate
 * overloads or attach to an existing view with bind. Each overload either supplies
 * DataBindingUtil.getDefaultComponent() or delegates to ViewDataBinding with
 * R.layout.voice_progress_header_view.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class VoiceProgressHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHeaderView;

  /**
   * Stores the LinearLayout that the subclass pulls from the bindings array; the field never
   * changes after construction.
   */
  protected VoiceProgressHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeaderView = layoutHeaderView;
  }

  @NonNull
  public static VoiceProgressHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceProgressHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater apply its layout parameters even when attachToRoot is false.
    return ViewDataBinding.<VoiceProgressHeaderViewBinding>inflateInternal(inflater, R.layout.voice_progress_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceProgressHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoiceProgressHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller places the returned root itself.
    return ViewDataBinding.<VoiceProgressHeaderViewBinding>inflateInternal(inflater, R.layout.voice_progress_header_view, null, false, component);
  }

  public static VoiceProgressHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceProgressHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (VoiceProgressHeaderViewBinding)bind(component, view, R.layout.voice_progress_header_view);
  }
}
