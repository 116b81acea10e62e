/*
 * Binds the answer chat row to a ThoughtChatsItem and keeps the user avatar image in step with
 * vm.model, an ObservableField of ThoughtContentSent. Both setVm and a change on the observed
 * model raise a dirty bit and lead to a rebind. executeBindings then reads vm.model, re-registers
 * the observer on it as local field 0, unwraps the current value and loads its avatar into
 * ivUserAnswerHead. The other four views are only looked up by id and exposed.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemThoughtChatsAnswerBindingImpl extends ItemThoughtChatsAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from view ids. Slot 0 is the root RelativeLayout, and slot 1, absent
        // here, is filled from the avatar view's binding tag, giving the six slots asked for by
        // mapBindings.
        sViewsWithIds.put(R.id.ll_user_answer, 2);
        sViewsWithIds.put(R.id.tv_answer_chinese, 3);
        sViewsWithIds.put(R.id.recycle_view_answer, 4);
        sViewsWithIds.put(R.id.tv_answer_right, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemThoughtChatsAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemThoughtChatsAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one that onFieldChange and
        // updateRegistration use as id 0 for vm.model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            );
        // Clears the binding tag that placed the avatar view in slot 1.
        this.ivUserAnswerHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full invalidation, which also passes the 0x7 test in
                // executeBindings.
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
            setVm((com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 1 (0x2) marks a new vm; it is set under the lock before notifying and requesting
            // a rebind, so the next executeBindings is sure to see it.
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
    /**
     * A change reported as BR._all on the model sets bit 0 and returns true so a rebind follows;
     * changes reported under any other field id are ignored and return false.
     */
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent> VmModel, int fieldId) {
        if (fieldId == BR._all) {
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

        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtContentSent vmModelGet = null;
        java.lang.String vmModelAvatar = null;

        // 0x7 covers all three bits, so any of them rereads the whole chain. For example, setVm
        // alone leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Called even when vmModel is null, so a listener on a previous vm's model is
                // dropped and only the current model is observed.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // vmModelAvatar stays null when vm, its model or the model's value is null, and
                // that null is then passed to loadRoundImage along with the default drawable.
                if (vmModelGet != null) {
                    vmModelAvatar = vmModelGet.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundImage(this.ivUserAnswerHead, getDrawableFromResource(this.ivUserAnswerHead, R.drawable.bg_heard_default), vmModelAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
