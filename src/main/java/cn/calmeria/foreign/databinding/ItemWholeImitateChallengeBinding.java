/*
 * Declares the typed handle for the item_whole_imitate_challenge layout: two public TextViews that
 * callers write to directly, plus static inflate and bind entry points. Each short overload passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls into ViewDataBinding
 * with this layout's id.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ItemWholeImitateChallengeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMeaningChallenge;

  @NonNull
  public final TextView tvSentenceChallenge;

  /**
   * The concrete subclass supplies the views already located in the inflated tree and the count of
   * observables it watches.
   */
  protected ItemWholeImitateChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMeaningChallenge, TextView tvSentenceChallenge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMeaningChallenge = tvMeaningChallenge;
    this.tvSentenceChallenge = tvSentenceChallenge;
  }

  @NonNull
  public static ItemWholeImitateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWholeImitateChallengeBinding>inflateInternal(inflater, R.layout.item_whole_imitate_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWholeImitateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<ItemWholeImitateChallengeBinding>inflateInternal(inflater, R.layout.item_whole_imitate_challenge, null, false, component);
  }

  public static ItemWholeImitateChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWholeImitateChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ItemWholeImitateChallengeBinding)bind(component, view, R.layout.item_whole_imitate_challenge);
  }
}
