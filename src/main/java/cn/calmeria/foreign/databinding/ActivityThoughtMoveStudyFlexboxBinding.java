/*
 * Declares the binding for the activity_thought_move_study_flexbox layout: eleven final view
 * references, a bindable ThoughtMoveStudyVm and static inflate and bind entry points. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * data binding library returns the concrete subclass, which fills the views through the protected
 * constructor and implements setVm.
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

public abstract class ActivityThoughtMoveStudyFlexboxBinding extends ViewDataBinding {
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
   * Read by getVm and written by the subclass's setVm; null until a view model is set.
   */
  @Bindable
  protected ThoughtMoveStudyVm mVm;

  /**
   * Views arrive in alphabetical field order. A subclass must pass them in exactly this order,
   * because three RelativeLayouts and two RecyclerViews share types, and a swapped pair would
   * still compile but point at the wrong views.
   */
  protected ActivityThoughtMoveStudyFlexboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox btnCheckBox, Button btnNextPage, ImageView ivNavigation,
      RelativeLayout layoutVideo, LinearLayout linearLayout, RecyclerView recycleViewContent,
      RecyclerView recycleViewHint, RelativeLayout relativeLayoutShuck,
      RelativeLayout toolbarThoughtMoveStudy, VideoPlayerTmView videoPlayerView, View viewBlurImg) {
    // _localFieldCount tells the base how many observable fields the subclass watches.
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
   * The subclass stores the view model, sets its dirty bit and requests a rebind so the video
   * player receives it.
   */
  public abstract void setVm(@Nullable ThoughtMoveStudyVm vm);

  @Nullable
  public ThoughtMoveStudyVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityThoughtMoveStudyFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveStudyFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated tree, and with attachToRoot true the
    // tree is also added to root.
    return ViewDataBinding.<ActivityThoughtMoveStudyFlexboxBinding>inflateInternal(inflater, R.layout.activity_thought_move_study_flexbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThoughtMoveStudyFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root are not applied
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveStudyFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityThoughtMoveStudyFlexboxBinding>inflateInternal(inflater, R.layout.activity_thought_move_study_flexbox, null, false, component);
  }

  public static ActivityThoughtMoveStudyFlexboxBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated activity_thought_move_study_flexbox layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThoughtMoveStudyFlexboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to the matching subclass.
    return (ActivityThoughtMoveStudyFlexboxBinding)bind(component, view, R.layout.activity_thought_move_study_flexbox);
  }
}
