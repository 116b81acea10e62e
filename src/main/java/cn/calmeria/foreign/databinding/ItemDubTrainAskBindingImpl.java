/*
 * Shows the sentence of a VideoToQuestionItem's model in tvSentence. setVm stores the item and
 * sets bit 0x2, a change to the observed vm.model field sets 0x1, and invalidateAll sets 0x4. Each
 * of these requests a rebind, and executeBindings takes and zeroes the bits under the lock. It
 * then registers vm.model in observer slot 0, unwraps the field and writes the sentence, which is
 * null when any link in the chain is null.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo;

public class ItemDubTrainAskBindingImpl extends ItemDubTrainAskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixes emptyAnswer at slot 2; the root and tvSentence at slots 0 and 1 are located by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_answer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSentence;

    public ItemDubTrainAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDubTrainAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observer slot, 0, is later bound to vm.model by updateRegistration.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSentence = (android.widget.TextView) bindings[1];
        // The tags served only to find these views, so they are cleared once the views are held in
        // fields.
        this.tvSentence.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4; since every bit causes the same full
                // refresh, nothing is lost.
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
        // 12 is the binding id of "vm"
        if (12 == variableId) {
            setVm((VideoToQuestionItem) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VideoToQuestionItem Vm) {
        // The item is stored before bit 0x2 is set and before the rebind request, so
        // executeBindings reads the new value.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds vm.model, so the object is cast back to that
                // ObservableField.
                return onChangeVmModel((ObservableField<VideoToQuestionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(ObservableField<VideoToQuestionVo> VmModel, int fieldId) {
        // Only fieldId 0, which ObservableField sends when its value is replaced, marks the model
        // dirty; other ids return false and request no rebind.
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
        java.lang.String vmModelSentence = null;
        ObservableField<VideoToQuestionVo> vmModel = null;
        VideoToQuestionVo vmModelGet = null;

        // Taking and zeroing the bits inside the lock makes changes that arrive mid-rebind set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem vm = mVm;
        // With the mask 0x7, any of the three bits triggers the read; after invalidateAll the
        // flags are 0x4, and 0x4 & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Runs even for a null model, so observation of a previous item's model ends when
                // vm changes.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // When vm, the model or its value is null, vmModelSentence stays null and is
                // passed to setText as null.
                if (vmModelGet != null) {
                    // read vm.model.get().sentence
                    vmModelSentence = vmModelGet.getSentence();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentence, vmModelSentence);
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
