/*
 * Binds a ThoughtChatsItem to the ask-row layout. Its only data-driven output is the round avatar
 * image, loaded from the value held in vm.model. Changes arrive two ways: setVm marks the vm flag,
 * and the ObservableField vm.model, once registered as local field 0, reports through
 * onFieldChange to mark the model flag. Either path, or invalidateAll, schedules a rebind;
 * executeBindings then takes and clears the flags under the lock, walks from vm to model to
 * avatar, re-registers the model field and reloads the image. The dirty-flag word is shared by all
 * these methods and guarded by synchronizing on the binding.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;

public class ItemThoughtChatsAskBindingImpl extends ItemThoughtChatsAskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here go to slots 2 to 5 of the bindings array. The root (slot 0) and the
        // avatar ImageView (slot 1) are absent, so mapBindings finds them by their layout tags,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.ll_user_ask, 2);
        sViewsWithIds.put(R.id.recycle_view_ask, 3);
        sViewsWithIds.put(R.id.tv_ask_chinese, 4);
        sViewsWithIds.put(R.id.tv_ask_right, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemThoughtChatsAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 to 5, matching the largest index used in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemThoughtChatsAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings fills with vm.model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        this.ivUserAskHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the avatar gets its placeholder even before any vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests the whole 0x7 mask, so
                // any single bit triggers every expression.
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
        // 12 is the variable id this layout uses for vm; any other id returns false to tell the
        // caller the layout has no such variable.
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
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent> VmModel, int fieldId) {
        // Field id 0 is the whole-value notice an ObservableField sends on set(); other ids are
        // ignored and cause no rebind.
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
            // Taking and clearing the flags in one locked step means a change that lands during
            // binding sets new bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem vm = mVm;
        java.lang.String vmModelAvatar = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent vmModelGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Moves the listener from any earlier model field to the current one; with a null
                // vm or model this only drops the old registration.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // A null anywhere along vm, model or its value leaves the avatar null, and it is
                // still passed to the image call below.
                if (vmModelGet != null) {
                    // read vm.model.get().avatar
                    vmModelAvatar = vmModelGet.getAvatar();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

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
