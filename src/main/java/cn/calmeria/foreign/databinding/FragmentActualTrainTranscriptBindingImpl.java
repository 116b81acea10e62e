/*
 * Concrete binding for the transcript fragment. Construction maps the root into a two-slot array
 * (0 the LinearLayout root, 1 the RecyclerView), sets the full-rebind bit 0x4 and requests a
 * rebind. setVariable routes by numeric id to setVm or setListener, which store the objects on the
 * parent's fields; executeBindings only clears the dirty word, so no view in this layout is
 * written by the binding itself.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class FragmentActualTrainTranscriptBindingImpl extends FragmentActualTrainTranscriptBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 must match the bindings[1] cast handed to the parent constructor.
        sViewsWithIds.put(R.id.recycle_view_transcript, 1);
    }

    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public FragmentActualTrainTranscriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root in slot 0 plus the one id-bearing view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentActualTrainTranscriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the constructor's -1, leaving just the 0x4 bit, so hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 0x4L;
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
        // Id 12 routes to setVm and 7 to setListener; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm) variable);
        }
        else if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm Vm) {
        this.mVm = Vm;
    }

    public void setListener(com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        this.mListener = Listener;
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
