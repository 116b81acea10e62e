/*
 * Binds a VideoToQuestionItem to the answer item. It watches the item's model ObservableField,
 * shows the model's avatar as a round image in ivUserAnswerHead, and shows its wave time as text
 * in the TextView in slot 2. Setting the item, replacing the model value or invalidating each sets
 * a bit in mDirtyFlags under the object lock and requests a rebind. executeBindings snapshots and
 * clears the bits and, if any of the three is set, reads the model and writes both views.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ItemVideoToQuestionAnswerBindingImpl extends ItemVideoToQuestionAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id. Slots 1 and 2 carry expressions and are found by their binding
     * tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_answer, 3);
        sViewsWithIds.put(R.id.iv_pronounce, 4);
        sViewsWithIds.put(R.id.iv_level, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVideoToQuestionAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root, two bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoToQuestionAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for vm.model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.ivUserAnswerHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Flag 0x4 makes the first pass bind both views even before any item is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies within mask 0x7, so a new item rewrites both views at the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the vm.model field that executeBindings registers.
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo> VmModel, int fieldId) {
        // fieldId 0 comes from replacing the ObservableField's whole value, for example by calling
        // set on vm.model. That case sets 0x1 and returns true, so a rebind is scheduled.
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
            // Taking and clearing the flags under the lock lets a change that arrives during
            // binding schedule a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem vm = mVm;
        java.lang.String vmTextVal_wavetime = null;
        int vmModelWavetime = 0;
        java.lang.String vmModelAvatar = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo> vmModelRef = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo vmModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModelRef = vm.model;
                }
                // Points slot 0 at the current field; with a null vm, nothing is observed.
                updateRegistration(0, vmModelRef);


                if (vmModelRef != null) {
                    // read vm.model.get()
                    vmModel = vmModelRef.get();
                }


                // A null item, field or value leaves the avatar null and the wave time 0. The text
                // is then formatted with 0, and the avatar call receives null.
                if (vmModel != null) {
                    // read vm.model.get().avatar
                    vmModelAvatar = vmModel.getAvatar();
                    // read vm.model.get().wavetime
                    vmModelWavetime = vmModel.getWavetime();
                }


                // format the wave time with R.string.voice_wavetime
                vmTextVal_wavetime = this.mboundView2.getResources().getString(R.string.voice_wavetime, vmModelWavetime);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The drawable bg_heard_default is passed alongside the avatar string, and
            // loadRoundImage decides how the two are used.
            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundImage(this.ivUserAnswerHead, getDrawableFromResource(this.ivUserAnswerHead, R.drawable.bg_heard_default), vmModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTextVal_wavetime);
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
