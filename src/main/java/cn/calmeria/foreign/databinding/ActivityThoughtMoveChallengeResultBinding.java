/*
 * Declares the challenge result layout's views, its included share layout and a Presenter
 * listener, plus the static entry points that inflate or attach that layout. The inflate overloads
 * that take no component forward with DataBindingUtil.getDefaultComponent(). Every path ends in
 * inflateInternal or bind keyed by R.layout.activity_thought_move_challenge_result, and the result
 * is cast to this type. The constructor stores each view and registers the included binding, and a
 * subclass supplies setListener and the binding logic.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.common.Presenter;

public abstract class ActivityThoughtMoveChallengeResultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutChallengeResultShareBinding layoutShare;

  @NonNull
  public final RecyclerView recycleViewTranscript;

  @NonNull
  public final Toolbar toolbarThoughtMoveChallenge;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvShare;

  /**
   * This field is read by getListener and written only by a subclass's setListener, and it may be
   * null.
   */
  @Bindable
  protected Presenter mListener;

  protected ActivityThoughtMoveChallengeResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutChallengeResultShareBinding layoutShare,
      RecyclerView recycleViewTranscript, Toolbar toolbarThoughtMoveChallenge, TextView tvFinish,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShare = layoutShare;
    // Registering the included binding as contained makes this binding its container, so rebind
    // requests from the child are forwarded here.
    setContainedBinding(this.layoutShare);
    this.recycleViewTranscript = recycleViewTranscript;
    this.toolbarThoughtMoveChallenge = toolbarThoughtMoveChallenge;
    this.tvFinish = tvFinish;
    this.tvShare = tvShare;
  }

  /**
   * Implementations store the presenter and mark the binding dirty, and a null value is accepted.
   */
  public abstract void setListener(@Nullable Presenter listener);

  @Nullable
  public Presenter getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityThoughtMoveChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards with the default component. The attachToRoot flag decides whether the
    // inflated layout is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding registered for it,
    // which this line casts to this type.
    return (ActivityThoughtMoveChallengeResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_thought_move_challenge_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThoughtMoveChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThoughtMoveChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout's root gets no parent-derived layout
    // parameters, so the caller must add it to a container itself.
    return (ActivityThoughtMoveChallengeResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_thought_move_challenge_result, null, false, component);
  }

  public static ActivityThoughtMoveChallengeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThoughtMoveChallengeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This returns the binding for a view already inflated from this layout, and the cast assumes
    // the view really came from it.
    return (ActivityThoughtMoveChallengeResultBinding)bind(component, view, R.layout.activity_thought_move_challenge_result);
  }
}
