/*
 * Declares the study screen layout's views, a next-page button, a horizontal list, a recycler list
 * and a video player, with static entry points to inflate that layout or bind an existing view to
 * it. It has no bindable variables, so the binding only gives typed access to those views.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent(), and every path
 * resolves R.layout.activity_thought_move_study and casts the result to this type.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.HorizontalListView;

import org.yczbj.ycvideoplayerlib.VideoPlayer;

public abstract class ActivityThoughtMoveStudyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextPage;

  @NonNull
  public final HorizontalListView horizontalListView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final VideoPlayer videoPlayer;

  /**
   * The constructor only stores the four views. There is no included layout to register, unlike
   * the result bindings.
   */
  protected ActivityThoughtMoveStudyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextPage, HorizontalListView horizontalListView,
      RecyclerView recycleView, VideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPage = btnNextPage;
    this.horizontalListView = horizontalListView;
    this.recycleView = recycleView;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityThoughtMoveStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards with the default component, and attachToRoot decides whether the
    // inflated layout is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its registered binding, which this
    // line casts to this type.
    return (ActivityThoughtMoveStudyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_thought_move_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThoughtMoveStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and must be added to a container by the
    // caller.
    return (ActivityThoughtMoveStudyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_thought_move_study, null, false, component);
  }

  public static ActivityThoughtMoveStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThoughtMoveStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // This returns the binding for a view already inflated from this layout, and the cast assumes
    // the view came from it.
    return (ActivityThoughtMoveStudyBinding)bind(component, view, R.layout.activity_thought_move_study);
  }
}
