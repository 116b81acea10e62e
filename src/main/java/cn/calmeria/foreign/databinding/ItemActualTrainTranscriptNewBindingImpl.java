/*
 * Concrete binding for the new transcript item that only captures views. The constructor fills a
 * seven-slot array from sViewsWithIds and the tagged root, passes the views up and schedules a
 * pass with invalidateAll. setVm stores the vm without marking anything dirty, and executeBindings
 * just clears mDirtyFlags, so no view here is written from the vm.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptReportVm;

public class ItemActualTrainTranscriptNewBindingImpl extends ItemActualTrainTranscriptNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1–6 are found by id; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.layout_item, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_transcript, 3);
        sViewsWithIds.put(R.id.check_box_show, 4);
        sViewsWithIds.put(R.id.layout_result_content, 5);
        sViewsWithIds.put(R.id.child_recycle_view, 6);
    }

    /**
     * Every bit is set at the start; invalidateAll in the constructor resets the value to 0x2, and
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActualTrainTranscriptNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemActualTrainTranscriptNewBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The local field count is 0, so no observable source is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "vm" binding variable
        if (12 == variableId) {
            setVm((ActualTrainTranscriptReportVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the vm: no dirty bit, notification or rebind request follows, so the views do
     * not change from this call.
     */
    public void setVm(@Nullable ActualTrainTranscriptReportVm Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags so that hasPendingBindings turns false; no value is read and no view is
     * written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
