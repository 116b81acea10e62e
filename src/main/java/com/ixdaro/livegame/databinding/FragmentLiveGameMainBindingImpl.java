/*
 * Concrete binding for fragment_live_game_main. mapBindings fills an eight-slot array from the
 * root and the seven ids in sViewsWithIds. The constructor hands those seven views to the base
 * class and keeps the root privately. The dirty flags only record whether executeBindings has run,
 * and it binds nothing.
 */
package com.ixdaro.livegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdaro.livegame.BR;
import com.ixdaro.livegame.R;
import com.ixdaro.livegame.game.fragment.LiveGameMainFragment;
import com.ixdaro.livegame.widget.MyViewPager;

public class FragmentLiveGameMainBindingImpl extends FragmentLiveGameMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here pick the array index for each view; the root takes slot 0 and has no
    // entry.
    sViewsWithIds.put(R.id.view_eval, 1);
    sViewsWithIds.put(R.id.vp, 2);
    sViewsWithIds.put(R.id.rl_time, 3);
    sViewsWithIds.put(R.id.view_time_progress, 4);
    sViewsWithIds.put(R.id.tv_time_num, 5);
    sViewsWithIds.put(R.id.tv_shadow_tip, 6);
    sViewsWithIds.put(R.id.iv_tip, 7);
  }

  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public FragmentLiveGameMainBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentLiveGameMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, iv_tip was given slot 7, so bindings[7] becomes ivTip; any slot change above
    // must be mirrored here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (View) bindings[1]
        , (View) bindings[4]
        , (MyViewPager) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.fg (4) is accepted; other ids return false.
    if (BR.fg == variableId) {
      setFg((LiveGameMainFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFg(@Nullable LiveGameMainFragment Fg) {
    this.mFg = Fg;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
