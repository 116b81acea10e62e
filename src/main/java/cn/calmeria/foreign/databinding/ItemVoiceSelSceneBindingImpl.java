/*
 * Loads one image into a list item from an ActualTrainWrongAnswerVm. setVm, called directly or
 * through setVariable, stores the object, sets a dirty bit and asks for a rebind. onFieldChange
 * sets another bit when the watched model field changes. executeBindings takes and clears the
 * bits, re-registers the observable, reads vm.model.get().getValue() with null checks and passes
 * the string to loadRoundAngleImage. The bits in mDirtyFlags are the only shared state, and they
 * are touched only while synchronized on this.
 */
package cn.calmeria.foreign.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ItemVoiceSelSceneBindingImpl extends ItemVoiceSelSceneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the bindings array receives the view with this id. Slots 0 and 1 hold the root
        // and the image view, which is why mapBindings is told there are 3 slots.
        sViewsWithIds.put(R.id.linear_layout, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemVoiceSelSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVoiceSelSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables: vm.model, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings finds bound views through their tags, so the tags are cleared once the views
        // are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit kept for a full refresh. It lies inside the 0x7 mask, so the next
                // pass recomputes everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of vm. Any other id returns false so the caller learns the value
        // was not taken.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 12 changed before scheduling the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in executeBindings. Any other id returns
                // false.
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualtrainWrongAnswerVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualtrainWrongAnswerVo> VmModel, int fieldId) {
        // Only fieldId 0, reported when the field's whole value changes, marks the model dirty.
        // Other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under one lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm vm = mVm;
        java.lang.String vmModelValue = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualtrainWrongAnswerVo vmModelGet = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualtrainWrongAnswerVo> vmModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Moves the listener onto the current model, or drops it when vm is null, so
                // changes to an old model no longer trigger rebinds.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                if (vmModelGet != null) {
                    // read vm.model.get().value
                    vmModelValue = vmModelGet.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm, model or model value reaches the loader as a null string.
            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundAngleImage(this.mboundView1, (Drawable) null, vmModelValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
