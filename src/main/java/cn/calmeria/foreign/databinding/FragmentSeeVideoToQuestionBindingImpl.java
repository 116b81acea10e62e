/*
 * Concrete binding for fragment_see_video_to_question. The constructor maps the inflated hierarchy
 * into an array, passes the views to the parent and schedules a first full bind. setVm sets a
 * dirty bit and schedules a rebind; executeBindings later reads and clears the bits and passes the
 * current ActualTrainVm to VideoPlayerAtAdapter.setVideoPlayer. mDirtyFlags is the only shared
 * state and is guarded by synchronized(this).
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class FragmentSeeVideoToQuestionBindingImpl extends FragmentSeeVideoToQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the array that mapBindings fills; slot 0 is the root and
        // slot 1 is the player view, which is found by its binding tag rather than its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view_see_video, 2);
        sViewsWithIds.put(R.id.iv_record, 3);
        sViewsWithIds.put(R.id.tv_record, 4);
        sViewsWithIds.put(R.id.record_hint_dialog, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSeeVideoToQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the player view and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSeeVideoToQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.pelvilin.android.phoneapp.business.actualtrain.view.VideoPlayerAtView) bindings[1]
            );
        // mapBindings found the root and the player view by their tags, so those tags are cleared
        // here once mapping is done.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoPlayerView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Called after every field is set, so the first pass sees the mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 makes executeBindings run the player adapter even if no vm was ever
                // set, in which case the adapter receives null.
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
        // 12 is the variable id of vm
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm as changed; OR keeps a pending full invalidation (0x2) set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's bindable vm property before the rebind is queued.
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
            // Copies and clears the flags under the lock, so a setVm that races with this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm vm = mVm;

        // The mask 0x3 covers both the vm bit and the full-invalidate bit. Right after
        // construction dirtyFlags is 0x2; 0x2 & 0x3 is nonzero, so the adapter runs with whatever
        // vm holds.
        if ((dirtyFlags & 0x3L) != 0) {
            com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoPlayerAtAdapter.setVideoPlayer(this.videoPlayerView, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
