/*
 * Declares the ten views of the thought move challenge layout as public final fields. It also
 * gives static inflate and bind entry points for R.layout.activity_thought_move_challenge. The
 * overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * overloads, which delegate to ViewDataBinding. A subclass must pass every view to the
 * constructor, because the fields are final and never reassigned. Several views share a type, two
 * FrameLayouts and two LinearLayouts, so the parameter order decides which view lands in which
 * field.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView;

public abstract class ActivityThoughtMoveChallengeBinding extends ViewDataBinding {
  /**
   * Typed as a TextView despite its name, so callers get TextView methods here without a cast.
   */
  @NonNull
  public final TextView btnCommitResult;

  @NonNull
  public final Button btnThoughtGo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutCountDown;

  @NonNull
  public final LinearLayout linearLayoutGo;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar progressBarVoc;

  @NonNull
  public final TimeDownView timeDownView;

  @NonNull
  public final Toolbar toolbarThoughtMoveChallenge;

  @NonNull
  public final TextView tvCountDownTitle;

  /**
   * Arguments follow the alphabetical order of the field names. Swapping two views of the same
   * type, such as frameLayout and frameLayoutCountDown, would still compile but would fill the
   * wrong fields.
   */
  protected ActivityThoughtMoveChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCommitResult, Button btnThoughtGo,
      FrameLayout frameLayout, FrameLayout frameLayoutCountDown, LinearLayout linearLayoutGo,
      LinearLayout llToolbar, ProgressBar progressBarVoc, TimeDownView timeDownView,
      Toolbar toolbarThoughtMoveChallenge, TextView tvCountDownTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommitResult = btnCommitResult;
    this.btnThoughtGo = btnThoughtGo;
    this.frameLayout = frameLayout;
    this.frameLayoutCountDown = frameLayoutCountDown;
    this.linearLayoutGo = linearLayoutGo;
    this.llToolbar = llToolbar;
    this.progressBarVoc = progressBarVoc;
    this.timeDownView = timeDownView;
    this.toolbarThoughtMoveChallenge = toolbarThoughtMoveChallenge;
    this.tvCountDownTitle = tvCountDownTitle;
  }

  @NonNull
  public static ActivityThoughtMoveChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityThoughtMoveChallengeBinding>inflateInternal(inflater, R.layout.activity_thought_move_challenge, null, false, component);
  }

  @NonNull
  public static ActivityThoughtMoveChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through, with the default component added.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot true the root
    // is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityThoughtMoveChallengeBinding>inflateInternal(inflater, R.layout.activity_thought_move_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThoughtMoveChallengeBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_thought_move_challenge for the cast to this type to
    // hold.
    return (ActivityThoughtMoveChallengeBinding)bind(component, view, R.layout.activity_thought_move_challenge);
  }
}
