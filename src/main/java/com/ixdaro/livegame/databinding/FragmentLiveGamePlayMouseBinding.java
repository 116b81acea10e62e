/*
 * Base binding type for fragment_live_game_play_mouse. It holds the ivHammer image, the rlContains
 * container and the rv list, plus the fg variable. Each static inflate or bind overload ends in a
 * library call with R.layout.fragment_live_game_play_mouse.
 */
package com.ixdaro.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdaro.livegame.R;
import com.ixdaro.livegame.game.fragment.LiveGamePlayMouseFragment;

public abstract class FragmentLiveGamePlayMouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHammer;

  @NonNull
  public final RelativeLayout rlContains;

  @NonNull
  public final RecyclerView rv;

  /**
   * Null until the subclass's setFg stores a fragment.
   */
  @Bindable
  protected LiveGamePlayMouseFragment mFg;

  /**
   * The subclass passes rlContains from slot 0, the root, so this container is the layout's
   * outermost view.
   */
  protected FragmentLiveGamePlayMouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHammer, RelativeLayout rlContains, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHammer = ivHammer;
    this.rlContains = rlContains;
    this.rv = rv;
  }

  public abstract void setFg(@Nullable LiveGamePlayMouseFragment fg);

  @Nullable
  public LiveGamePlayMouseFragment getFg() {
    // Returns whatever setFg last stored, possibly null.
    return mFg;
  }

  @NonNull
  public static FragmentLiveGamePlayMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGamePlayMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentLiveGamePlayMouseBinding>inflateInternal(inflater, R.layout.fragment_live_game_play_mouse, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGamePlayMouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGamePlayMouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<FragmentLiveGamePlayMouseBinding>inflateInternal(inflater, R.layout.fragment_live_game_play_mouse, null, false, component);
  }

  public static FragmentLiveGamePlayMouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGamePlayMouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper, which throws when the view's tag is not this layout's tag.
    return (FragmentLiveGamePlayMouseBinding)bind(component, view, R.layout.fragment_live_game_play_mouse);
  }
}
