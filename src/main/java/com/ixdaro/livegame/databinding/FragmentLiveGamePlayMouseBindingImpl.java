/*
 * Concrete binding for fragment_live_game_play_mouse. The constructor maps the root and two
 * id-bearing views into a three-slot array and passes them to the base class. The dirty flags only
 * track whether executeBindings, which applies no expressions, has run since the last
 * invalidation.
 */
package com.ixdaro.livegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdaro.livegame.BR;
import com.ixdaro.livegame.R;
import com.ixdaro.livegame.game.fragment.LiveGamePlayMouseFragment;

public class FragmentLiveGamePlayMouseBindingImpl extends FragmentLiveGamePlayMouseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // rv goes to slot 1 and iv_hammer to slot 2; the constructor's casts read these same indices.
    sViewsWithIds.put(R.id.rv, 1);
    sViewsWithIds.put(R.id.iv_hammer, 2);
  }

  /**
   * -1 marks every bit dirty until invalidateAll narrows it to 0x2 at the end of construction.
   */
  private long mDirtyFlags = -1L;

  public FragmentLiveGamePlayMouseBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentLiveGamePlayMouseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // rlContains is the root, so this clears the root's layout tag once mapping is done.
    this.rlContains.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.fg == variableId) {
      setFg((LiveGamePlayMouseFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFg(@Nullable LiveGamePlayMouseFragment Fg) {
    // Only stores the fragment; no dirty bit is set and no rebind is requested.
    this.mFg = Fg;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flags is the whole rebind and makes
      // hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
