/*
 * Binds a VideoToQuestionItem to the ask row, loading the avatar from the item's observable model
 * into ivUserAskHead as a round image. There are three dirty bits, set by three routes: setVm for
 * a new item, onFieldChange for a change inside vm.model, and invalidateAll. Each route requests a
 * rebind, and executeBindings takes and clears the bits under synchronized(this). It then
 * re-registers the model listener and pushes the avatar. The bits are the hand-off between callers
 * and the binding pass, so every access after construction is locked.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo;

public class ItemVideoToQuestionAskBindingImpl extends ItemVideoToQuestionAskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_user_ask sits at slot 2 and tv_ask at slot 3. Slot 0 is the root and slot 1 is the head
     * image, which both carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_user_ask, 2);
        sViewsWithIds.put(R.id.tv_ask, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemVideoToQuestionAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are needed because the highest fixed slot is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVideoToQuestionAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one tracked observable, vm.model, at local id 0. The cast order must match the
        // superclass parameters: head image, ask container, ask text.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The mapping tag on each view with an expression is cleared after lookup.
        this.ivUserAskHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the default head drawable appears even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, rather than OR, narrows the initial all-ones value to 0x4. That bit
                // is still inside the 0x7 mask, so the pass still rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while any bit remains. executeBindings resets the bits to zero,
            // and there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only vm's id is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 12 is the variable id of vm
        if (12 == variableId) {
            setVm((VideoToQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable VideoToQuestionItem Vm) {
        // Setting 0x2 and then requesting a rebind defers the view update to the next pass. A null
        // item leads to a null avatar and unregisters the old model's listener.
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
                return onChangeVmModel((androidx.databinding.ObservableField<VideoToQuestionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<VideoToQuestionVo> VmModel, int fieldId) {
        // Field id 0 is what ObservableField reports when set() replaces its whole value. Only
        // that id sets bit 0x1 and asks for a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the same lock that reads the bits keeps a concurrent setVm from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelAvatar = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo vmModelGet = null;
        androidx.databinding.ObservableField<VideoToQuestionVo> vmModel = null;
        VideoToQuestionItem vm = mVm;

        // Example: a model change sets only 0x1, and 0x1 & 0x7 = 1, so the model is re-read and
        // the avatar reloaded.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
            // Registration is refreshed on every pass, including with null, so only the current
            // item's model can mark this row dirty.
            updateRegistration(0, vmModel);


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vmModel != null) {
                        // read vm.model.get()
                        vmModelGet = vmModel.get();
                    }


                    if (vmModelGet != null) {
                        // read vm.model.get().avatar
                        vmModelAvatar = vmModelGet.getAvatar();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // vmModelAvatar stays null unless vm, vm.model and the model's value are all non-null.
            // The default head drawable is passed as the fallback.
            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundImage(this.ivUserAskHead, getDrawableFromResource(this.ivUserAskHead, R.drawable.bg_heard_default), vmModelAvatar);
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
