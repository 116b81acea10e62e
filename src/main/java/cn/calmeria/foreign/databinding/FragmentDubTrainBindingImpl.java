/*
 * Concrete binding for the dub-training fragment, whose binding pass writes to a view. mapBindings
 * fills a seven-slot array: slot 0 is the root RelativeLayout, slot 1 the video player, which has
 * no entry in the id table and is reached through its tag, and slots 2–6 come from view ids. The
 * dirty word uses bit 0x1 for a new view model and 0x2 for a full rebind; setVm and invalidateAll
 * set those bits and request a rebind, and executeBindings consumes them by passing the current vm
 * to VideoPlayerAtAdapter.setVideoPlayer.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class FragmentDubTrainBindingImpl extends FragmentDubTrainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from this table because the video player is picked up by tag, not by
        // id.
        sViewsWithIds.put(R.id.recycle_view_see_video, 2);
        sViewsWithIds.put(R.id.tv_sentence, 3);
        sViewsWithIds.put(R.id.iv_record, 4);
        sViewsWithIds.put(R.id.tv_record, 5);
        sViewsWithIds.put(R.id.record_hint_dialog, 6);
    }


    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDubTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDubTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.pelvilin.android.phoneapp.business.actualtrain.view.VideoPlayerAtView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The player was found through its tag, so once it sits in the array the tag is reset to
        // null.
        this.videoPlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; a pending 0x1 is dropped, which changes nothing since
            // 0x2 triggers the same adapter call.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 12 is the same id setVm passes to notifyPropertyChanged, keeping setVariable and
        // property notifications in step.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind queued earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that vm changed before the rebind is
        // scheduled.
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
            // Copy and clear under the lock so a setVm arriving during this pass re-marks the word
            // and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm vm = mVm;
        // 0x1L: vm changed, 0x2L: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // vm may be null here if setVm was never called; the adapter receives it unchanged.
            com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoPlayerAtAdapter.setVideoPlayer(this.videoPlayerView, vm);
        }
    }
}
