/*
 * Base binding type for the fragment_live_game_clear layout. It holds final references to the
 * rlContains container, the rv list and the tvText view, plus the fg variable. Every static
 * inflate or bind overload ends in a library call carrying R.layout.fragment_live_game_clear, so
 * the mapper builds the concrete binding.
 */
package com.ixdaro.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdaro.livegame.R;
import com.ixdaro.livegame.game.fragment.LiveGameClearFragment;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentLiveGameClearBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContains;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RTextView tvText;

  /**
   * Set only through setFg in the subclass, so getFg returns null until then.
   */
  @Bindable
  protected LiveGameClearFragment mFg;

  /**
   * The views arrive already cast by the subclass, which pulls them out of its mapped bindings
   * array.
   */
  protected FragmentLiveGameClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContains, RecyclerView rv, RTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContains = rlContains;
    this.rv = rv;
    this.tvText = tvText;
  }

  public abstract void setFg(@Nullable LiveGameClearFragment fg);

  @Nullable
  public LiveGameClearFragment getFg() {
    return mFg;
  }

  @NonNull
  public static FragmentLiveGameClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGameClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGameClearBinding>inflateInternal(inflater, R.layout.fragment_live_game_clear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGameClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGameClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLiveGameClearBinding>inflateInternal(inflater, R.layout.fragment_live_game_clear, null, false, component);
  }

  public static FragmentLiveGameClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGameClearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper, which throws when the view's tag does not belong to this
    // layout.
    return (FragmentLiveGameClearBinding)bind(component, view, R.layout.fragment_live_game_clear);
  }
}
