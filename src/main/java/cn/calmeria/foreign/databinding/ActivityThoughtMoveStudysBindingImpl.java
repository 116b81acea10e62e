/*
 * Concrete binding for the studys layout: it gathers twelve views and hands the view model to
 * VideoPlayerTmAdapter.setVideoPlayer for the video player view. setVm sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings snapshots and clears
 * the bits under the lock and calls the adapter when either bit is present.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveStudyVm;

public class ActivityThoughtMoveStudysBindingImpl extends ActivityThoughtMoveStudysBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 11 come from these ids. Slot 0 is the root LinearLayout, and slot 1, the
        // video player, is found by mapBindings through its binding tag instead.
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

    public ActivityThoughtMoveStudysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots span indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityThoughtMoveStudysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the base constructor's order, for example bindings[11] as the check
        // box first.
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
        // Clears the mapping tag on the video player.
        this.videoPlayerView.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the adapter runs even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit.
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
        this.mVm = Vm;
        synchronized(this) {
            // Set after storing vm so the pass this triggers reads the new value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding before scheduling executeBindings.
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
            // Reading and clearing together under the lock keeps a concurrent setVm from being
            // lost: its bit survives into a later pass.
            mDirtyFlags = 0;
        }
        ThoughtMoveStudyVm vm = mVm;

        // Matches either bit: 0x1 after setVm or 0x2 after invalidateAll leads to the call, and 0
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // vm may be null here and is passed to the adapter unchanged.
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
