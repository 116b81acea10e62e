/*
 * Declares the binding for the activity_thought_move_studys layout, with the same eleven views and
 * ThoughtMoveStudyVm variable as the flexbox study binding. Callers obtain it through inflate or
 * bind, both keyed on that layout id. The data binding library returns the concrete subclass,
 * which assigns the views through the protected constructor and implements setVm.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.thoughtmove.view.VideoPlayerTmView;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveStudyVm;

public abstract class ActivityThoughtMoveStudysBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox btnCheckBox;

  @NonNull
  public final Button btnNextPage;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recycleViewContent;

  @NonNull
  public final RecyclerView recycleViewHint;

  @NonNull
  public final RelativeLayout relativeLayoutShuck;

  @NonNull
  public final RelativeLayout toolbarThoughtMoveStudy;

  @NonNull
  public final VideoPlayerTmView videoPlayerView;

  @NonNull
  public final View viewBlurImg;

  /**
   * Bindable, so setVm's notifyPropertyChanged reaches listeners; stays null until a view model is
   * set.
   */
  @Bindable
  protected ThoughtMoveStudyVm mVm;

  /**
   * Parameter order is fixed and alphabetical. The subclass must match it exactly, since
   * same-typed views such as recycleViewContent and recycleViewHint could be swapped without a
   * compile error.
   */
  protected ActivityThoughtMoveStudysBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox btnCheckBox, Button btnNextPage, ImageView ivNavigation,
      RelativeLayout layoutVideo, LinearLayout linearLayout, RecyclerView recycleViewContent,
      RecyclerView recycleViewHint, RelativeLayout relativeLayoutShuck,
      RelativeLayout toolbarThoughtMoveStudy, VideoPlayerTmView videoPlayerView, View viewBlurImg) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckBox = btnCheckBox;
    this.btnNextPage = btnNextPage;
    this.ivNavigation = ivNavigation;
    this.layoutVideo = layoutVideo;
    this.linearLayout = linearLayout;
    this.recycleViewContent = recycleViewContent;
    this.recycleViewHint = recycleViewHint;
    this.relativeLayoutShuck = relativeLayoutShuck;
    this.toolbarThoughtMoveStudy = toolbarThoughtMoveStudy;
    this.videoPlayerView = videoPlayerView;
    this.viewBlurImg = viewBlurImg;
  }

  /**
   * The subclass stores vm, sets its dirty bit and requests a rebind that forwards vm to the video
   * player view.
   */
  public abstract void setVm(@Nullable ThoughtMoveStudyVm vm);

  @Nullable
  public ThoughtMoveStudyVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityThoughtMoveStudysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveStudysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true the inflated tree is also
    // added to it.
    return ViewDataBinding.<ActivityThoughtMoveStudysBinding>inflateInternal(inflater, R.layout.activity_thought_move_studys, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThoughtMoveStudysBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params in the layout are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveStudysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThoughtMoveStudysBinding>inflateInternal(inflater, R.layout.activity_thought_move_studys, null, false, component);
  }

  public static ActivityThoughtMoveStudysBinding bind(@NonNull View view) {
    // Binds to an existing view, which must be the root of an inflated
    // activity_thought_move_studys layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThoughtMoveStudysBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library resolving this layout id to the matching subclass.
    return (ActivityThoughtMoveStudysBinding)bind(component, view, R.layout.activity_thought_move_studys);
  }
}
