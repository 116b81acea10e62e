/*
 * Concrete binding for the flexbox study layout: it collects twelve views and pushes the view
 * model into the video player through VideoPlayerTmAdapter.setVideoPlayer. Two dirty bits drive
 * it: 0x1 is set by setVm and 0x2 by invalidateAll. Either call sets its bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and calls the adapter if
 * either bit was set.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveStudyVm;

public class ActivityThoughtMoveStudyFlexboxBindingImpl extends ActivityThoughtMoveStudyFlexboxBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 11. Slot 0 is the root LinearLayout, and slot 1, the video player,
        // has no entry because mapBindings finds it by the binding tag it carries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_video, 2);
        sViewsWithIds.put(R.id.view_blur_img, 3);
        sViewsWithIds.put(R.id.toolbar_thought_move_study, 4);
        sViewsWithIds.put(R.id.iv_navigation, 5);
        sViewsWithIds.put(R.id.relative_layout_shuck, 6);
        sViewsWithIds.put(R.id.linear_layout, 7);
        sViewsWithIds.put(R.id.recycle_view_hint, 8);
        sViewsWithIds.put(R.id.btn_next_page, 9);
        sViewsWithIds.put(R.id.recycle_view_content, 10);
        sViewsWithIds.put(R.id.btn_check_box, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityThoughtMoveStudyFlexboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityThoughtMoveStudyFlexboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.pelvilin.android.phoneapp.business.thoughtmove.view.VideoPlayerTmView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that marked the video player during mapping.
        this.videoPlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; after the constructor it makes the first pass call
                // the adapter even while vm is still null.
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
        // 12 is the id of the "vm" variable
        if (12 == variableId) {
            setVm((ThoughtMoveStudyVm) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ThoughtMoveStudyVm Vm) {
        // vm is stored before the bit is set, so the pass triggered here reads the new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding, then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setVm arriving during the pass sets
            // its bit again and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        ThoughtMoveStudyVm vm = mVm;

        // 0x3 tests both bits: flags of 0x2 after construction or 0x1 after setVm each lead to the
        // call, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelvilin.android.phoneapp.business.thoughtmove.adapter.VideoPlayerTmAdapter.setVideoPlayer(this.videoPlayerView, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
