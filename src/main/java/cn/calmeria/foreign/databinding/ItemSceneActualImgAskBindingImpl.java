/*
 * Shows the image of a question item's model in an ImageView under a LinearLayout root. setVm
 * stores the item and marks flag 0x2. A change to the item's observable model field reaches
 * onFieldChange and marks 0x1, and invalidateAll marks 0x4. Each path leads to executeBindings,
 * which snapshots and clears the flags, reads vm.model.get().getImage(), re-registers the model
 * field and passes the string to loadRoundAngleImage. Flags are only touched under the binding's
 * own lock.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemSceneActualImgAskBindingImpl extends ItemSceneActualImgAskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the ImageView through its layout tag, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSceneActualImgAskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSceneActualImgAskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch; slot 0 is the model field
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so the all-bits start value becomes just 0x4; any
                // bit inside 0x7 redoes the whole image binding.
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
        // Only variable id 12 is accepted, and the cast throws if the value is not a
        // VideoToQuestionItem; any other id changes nothing and returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo> VmModel, int fieldId) {
        // Only whole-object notifications, such as the one ObservableField.set sends, mark the
        // model dirty; returning true makes the base class request a rebind.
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
        com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem vm = mVm;

        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo vmModelGet = null;
        java.lang.String vmModelImage = null;

        // 0x7 covers all three flags, so any change reruns the chain; after setVm alone dirtyFlags
        // is 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Runs even when vmModel is null, so the listener on a previous item's field is
                // dropped; a non-null field is watched in slot 0.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // A null item, model or value leaves vmModelImage null, and that null is still
                // passed to loadRoundAngleImage.
                if (vmModelGet != null) {
                    vmModelImage = vmModelGet.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundAngleImage(this.ivImage, (android.graphics.drawable.Drawable) null, vmModelImage, false);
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
