/*
 * Fills three text views with the title, result and right result of vm.model, an ObservableField
 * holding a transcript detail. The dirty bits are 0x4 from invalidateAll, 0x2 from setVm and 0x1
 * when the observed model field changes. setVm and invalidateAll request a rebind, and
 * executeBindings reads the chain null-safely and writes the texts. The model field is registered
 * as local observable 0, so setting a new value on it comes back through onFieldChange and leads
 * to another rebind.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWordFlickerTrainscriptChildBindingImpl extends ItemWordFlickerTrainscriptChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the root and all three text views come from layout tags into
        // slots 0 to 3.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemWordFlickerTrainscriptChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWordFlickerTrainscriptChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for vm.model; no views are passed up because the parent
        // declares none.
        super(bindingComponent, root, 1
            );
        // All four views are held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind reads the whole chain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 12 returns false and changes nothing.
        boolean variableSet = true;
        // 12 is the id of the "vm" variable
        if (12 == variableId) {
            // The cast throws ClassCastException if the value passed for id 12 has another type.
            setVm((com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveTranscriptDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveTranscriptDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records that the variable itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change first; the rebind reads mVm later, when it
        // runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change during this pass sets a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing vm, model or value leaves all three texts null.
        java.lang.String vmModelRightResult = null;
        java.lang.String vmModelTitle = null;
        java.lang.String vmModelResult = null;
        com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughtMoveTranscriptDetailVm vm = mVm;
        com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveTranscriptDetailVo vmModelValue = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveTranscriptDetailVo> vmModel = null;

        // All three bits lie within 0x7, so any pending change re-reads the chain; after setVm,
        // for example, 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Registers the current field as observable 0 and replaces any earlier one; a null
                // vm passes null and drops the old listener.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelValue = vmModel.get();
                }


                if (vmModelValue != null) {
                    // read vm.model.get().getRightResult()
                    vmModelRightResult = vmModelValue.getRightResult();
                    // read vm.model.get().getTitle()
                    vmModelTitle = vmModelValue.getTitle();
                    // read vm.model.get().getResult()
                    vmModelResult = vmModelValue.getResult();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Title goes to slot 1, result to slot 2 and right result to slot 3; a null text
            // empties its view, and an unchanged text is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmModelResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmModelRightResult);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, and it holds vm.model.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveTranscriptDetailVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveTranscriptDetailVo> VmModel, int fieldId) {
        // 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the model value as changed.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        // A change reported under a specific property id does not mark anything dirty.
        return false;
    }
}
