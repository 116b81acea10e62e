/*
 * Gives typed access to the views of activity_word_flicker_challege_result. It also holds a nested
 * binding for the included share layout. The constructor stores each view, then registers
 * layoutShare as a contained binding, which ties the child's rebinds to this binding. The inflate
 * and bind overloads resolve this layout id through ViewDataBinding and return the concrete
 * subclass that fills the fields.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

/**
 * Abstract; the concrete subclass in this package supplies the found views and the share binding
 * through the protected constructor.
 */
public abstract class ActivityWordFlickerChallegeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResultLevelFlickerChallegeResult;

  /**
   * A binding, not a view. Views of the included layout are reached through it, and its pending
   * bindings are run from this binding's own execute pass.
   */
  @NonNull
  public final LayoutChallengeResultShareBinding layoutShare;

  @NonNull
  public final ProgressBar pbHearingValueFlickerChallegeResult;

  @NonNull
  public final RelativeLayout rlResultContentFlickerChallegeResult;

  @NonNull
  public final RelativeLayout rlSyntaxFlickerChallegeResult;

  @NonNull
  public final RecyclerView rvTranscriptFlickerChallegeResult;

  @NonNull
  public final Toolbar toolbarFlickerChallegeResult;

  @NonNull
  public final TextView tvChallengeAgainFlickerChallengeResult;

  @NonNull
  public final TextView tvFinishCourseTitleFlickerChallegeResult;

  @NonNull
  public final TextView tvFinishFlickerChallege;

  @NonNull
  public final TextView tvHearingFlickerChallegeResult;

  @NonNull
  public final TextView tvHearingValueFlickerChallegeResult;

  @NonNull
  public final TextView tvShareFlickerChallegeResult;

  @NonNull
  public final TextView tvTranscriptTimeFlickerChallegeResult;

  /**
   * The parameters follow alphabetical field order. _localFieldCount is 1 from the subclass,
   * because the included share binding is the one tracked field.
   */
  protected ActivityWordFlickerChallegeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResultLevelFlickerChallegeResult,
      LayoutChallengeResultShareBinding layoutShare, ProgressBar pbHearingValueFlickerChallegeResult,
      RelativeLayout rlResultContentFlickerChallegeResult,
      RelativeLayout rlSyntaxFlickerChallegeResult,
      RecyclerView rvTranscriptFlickerChallegeResult, Toolbar toolbarFlickerChallegeResult,
      TextView tvChallengeAgainFlickerChallengeResult,
      TextView tvFinishCourseTitleFlickerChallegeResult, TextView tvFinishFlickerChallege,
      TextView tvHearingFlickerChallegeResult, TextView tvHearingValueFlickerChallegeResult,
      TextView tvShareFlickerChallegeResult, TextView tvTranscriptTimeFlickerChallegeResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultLevelFlickerChallegeResult = ivResultLevelFlickerChallegeResult;
    this.layoutShare = layoutShare;
    // Must come after the field is assigned. It marks this binding as the child's container, so a
    // rebind requested by layoutShare is scheduled through this binding rather than on its own.
    setContainedBinding(this.layoutShare);
    this.pbHearingValueFlickerChallegeResult = pbHearingValueFlickerChallegeResult;
    this.rlResultContentFlickerChallegeResult = rlResultContentFlickerChallegeResult;
    this.rlSyntaxFlickerChallegeResult = rlSyntaxFlickerChallegeResult;
    this.rvTranscriptFlickerChallegeResult = rvTranscriptFlickerChallegeResult;
    this.toolbarFlickerChallegeResult = toolbarFlickerChallegeResult;
    this.tvChallengeAgainFlickerChallengeResult = tvChallengeAgainFlickerChallengeResult;
    this.tvFinishCourseTitleFlickerChallegeResult = tvFinishCourseTitleFlickerChallegeResult;
    this.tvFinishFlickerChallege = tvFinishFlickerChallege;
    this.tvHearingFlickerChallegeResult = tvHearingFlickerChallegeResult;
    this.tvHearingValueFlickerChallegeResult = tvHearingValueFlickerChallegeResult;
    this.tvShareFlickerChallegeResult = tvShareFlickerChallegeResult;
    this.tvTranscriptTimeFlickerChallegeResult = tvTranscriptTimeFlickerChallegeResult;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters and the
   * caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityWordFlickerChallegeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. It is the one place in this class where
   * the parented inflate reaches inflateInternal with the result layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityWordFlickerChallegeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordFlickerChallegeResultBinding>inflateInternal(inflater, R.layout.activity_word_flicker_challege_result, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with the default component. The included share layout is inflated inside
   * the same tree.
   */
  @NonNull
  public static ActivityWordFlickerChallegeResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the parent to null and the attach flag to false, then inflates with the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityWordFlickerChallegeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordFlickerChallegeResultBinding>inflateInternal(inflater, R.layout.activity_word_flicker_challege_result, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_word_flicker_challege_result. The nested share
   * binding is filled from that same tree, so the include must be present in it.
   */
  public static ActivityWordFlickerChallegeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component. The cast narrows the general binding returned
   * for this layout id.
   */
  @Deprecated
  public static ActivityWordFlickerChallegeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which concrete class the base lookup returns.
    return (ActivityWordFlickerChallegeResultBinding)bind(component, view, R.layout.activity_word_flicker_challege_result);
  }
}
