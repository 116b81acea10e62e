/*
 * Typed handle on the fragment_thought_move_challenges layout. Its countdown container and text,
 * sentence and words text views, RandomTextsLayout and content RelativeLayout are public final
 * fields. Unlike FragmentThoughtMoveChallengeBinding, it holds a words TextView in place of a
 * NoScrollGridView. It has no bindable variable. The static inflate and bind methods delegate to
 * ViewDataBinding, which creates the concrete subclass and passes the mapped views into the
 * constructor.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.RandomTextsLayout;

public abstract class FragmentThoughtMoveChallengesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCountDown15s;

  @NonNull
  public final RandomTextsLayout randomTextLayout;

  @NonNull
  public final RelativeLayout rlChallengeContent;

  @NonNull
  public final TextView tvCountDown15s;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvWords;

  /**
   * Views arrive in alphabetical order of their field names, not in layout order, and each is kept
   * in its final field.
   */
  protected FragmentThoughtMoveChallengesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCountDown15s, RandomTextsLayout randomTextLayout,
      RelativeLayout rlChallengeContent, TextView tvCountDown15s, TextView tvSentence,
      TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCountDown15s = llCountDown15s;
    this.randomTextLayout = randomTextLayout;
    this.rlChallengeContent = rlChallengeContent;
    this.tvCountDown15s = tvCountDown15s;
    this.tvSentence = tvSentence;
    this.tvWords = tvWords;
  }

  @NonNull
  public static FragmentThoughtMoveChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThoughtMoveChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_thought_move_challenges and returns the binding
    // attached to its root view.
    return ViewDataBinding.<FragmentThoughtMoveChallengesBinding>inflateInternal(inflater, R.layout.fragment_thought_move_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThoughtMoveChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThoughtMoveChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and not sized by any parent's
    // params.
    return ViewDataBinding.<FragmentThoughtMoveChallengesBinding>inflateInternal(inflater, R.layout.fragment_thought_move_challenges, null, false, component);
  }

  public static FragmentThoughtMoveChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThoughtMoveChallengesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the component, possibly null, is passed through
    // unchanged.
    return (FragmentThoughtMoveChallengesBinding)bind(component, view, R.layout.fragment_thought_move_challenges);
  }
}
