/*
 * Base binding type for fragment_live_game_main. It holds seven views found by id in the layout,
 * among them the MyViewPager vp, plus the fg variable. Each static inflate and bind overload
 * passes R.layout.fragment_live_game_main to the library so the mapper can build the concrete
 * binding.
 */
package com.ixdaro.livegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdaro.livegame.R;
import com.ixdaro.livegame.game.fragment.LiveGameMainFragment;
import com.ixdaro.livegame.widget.MyViewPager;

public abstract class FragmentLiveGameMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvShadowTip;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final View viewEval;

  @NonNull
  public final View viewTimeProgress;

  @NonNull
  public final MyViewPager vp;

  /**
   * Null until setFg runs in the subclass.
   */
  @Bindable
  protected LiveGameMainFragment mFg;

  /**
   * Arguments follow alphabetical field order, not layout order, and the subclass fills each one
   * from a different array slot.
   */
  protected FragmentLiveGameMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTip, RelativeLayout rlTime, TextView tvShadowTip, TextView tvTimeNum, View viewEval,
      View viewTimeProgress, MyViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.rlTime = rlTime;
    this.tvShadowTip = tvShadowTip;
    this.tvTimeNum = tvTimeNum;
    this.viewEval = viewEval;
    this.viewTimeProgress = viewTimeProgress;
    this.vp = vp;
  }

  public abstract void setFg(@Nullable LiveGameMainFragment fg);

  @Nullable
  public LiveGameMainFragment getFg() {
    return mFg;
  }

  @NonNull
  public static FragmentLiveGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentLiveGameMainBinding>inflateInternal(inflater, R.layout.fragment_live_game_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGameMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGameMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root itself.
    return ViewDataBinding.<FragmentLiveGameMainBinding>inflateInternal(inflater, R.layout.fragment_live_game_main, null, false, component);
  }

  public static FragmentLiveGameMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGameMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper, which throws if the view's tag is not this layout's tag.
    return (FragmentLiveGameMainBinding)bind(component, view, R.layout.fragment_live_game_main);
  }
}
