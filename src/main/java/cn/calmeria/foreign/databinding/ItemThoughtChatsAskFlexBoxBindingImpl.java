/*
 * Fills the flexbox variant of the ask row from a ThoughtChatsItem. As in the plain ask row, the
 * one bound value is the avatar URL read from vm.model, drawn round over a placeholder. setVm
 * raises flag 0x2, a set() on the observed model field raises 0x1 through onFieldChange, and
 * invalidateAll raises 0x4; each then schedules a rebind. executeBindings swaps the flags out
 * under the lock, registers the current model field as local slot 0 and calls loadRoundImage.
 * Views other than the avatar are exposed only as handles and are not bound here.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;

public class ItemThoughtChatsAskFlexBoxBindingImpl extends ItemThoughtChatsAskFlexBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_ask, 2);
        // The flexbox lands in slot 3, which the constructor passes first to the base class to
        // match its parameter order.
        sViewsWithIds.put(R.id.flex_box_layout, 3);
        sViewsWithIds.put(R.id.tv_ask_chinese, 4);
        sViewsWithIds.put(R.id.tv_ask_right, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemThoughtChatsAskFlexBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the avatar, and 2 to 5 come from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemThoughtChatsAskFlexBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelvilin.android.phoneapp.base.ui.widget.MyFlexboxLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        // Clears the binding tags that let mapBindings find the avatar and the root, now that both
        // are held in fields.
        this.ivUserAskHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 and requests a rebind so the first pass runs.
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
                // True while any of the three flags is still set, that is, between a change and
                // the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave state untouched and return false.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 12 listeners of the new vm; the image updates later, when the
        // requested rebind runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only one registered, so any other localFieldId returns false.
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent> VmModel, int fieldId) {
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
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem vm = mVm;
        java.lang.String vmModelAvatar = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent vmModelGet = null;

        // A change to vm alone still reads the whole chain, because the mask covers all three
        // bits. For example, setVm(item) gives dirtyFlags 0x2, and 0x2 & 0x7 is 2, so the avatar
        // is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Called even when vmModel is null, which unhooks any model field registered by an
                // earlier vm.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                if (vmModelGet != null) {
                    // read vm.model.get().avatar
                    vmModelAvatar = vmModelGet.getAvatar();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The placeholder drawable is looked up from resources on every pass.
            ImageViewBindingAdapter.loadRoundImage(this.ivUserAskHead, getDrawableFromResource(ivUserAskHead, R.drawable.bg_heard_default), vmModelAvatar);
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
