/*
 * Binds the voice comment layout to a VoiceCommentDetailVm so that the toolbar head image shows
 * the avatar of the RankDetail held in the vm's observable model. Construction collects the
 * layout's eight views into a bindings array, hands them to the superclass and schedules a first
 * rebind. setVm, invalidateAll and a change in the observed model each set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-reads vm.model, re-registers it as local field 0 and loads the avatar. In the shown code the
 * avatar image is the only view whose content is bound; the other views are just exposed as
 * fields.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityVoiceCommentBindingImpl extends ActivityVoiceCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id is mapped to its slot in the bindings array. Slots 0 and 1 (the root
        // LinearLayout and the head image) are not listed because they are found through their
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.toolbar_voice_comment, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_hot_comment, 4);
        sViewsWithIds.put(R.id.recycle_view_content, 5);
        sViewsWithIds.put(R.id.tv_sensitive, 6);
        sViewsWithIds.put(R.id.tv_write_comment, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVoiceCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array: the root in slot 0 plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single field id 0 handled
        // in onFieldChange. Views are passed in the superclass parameter order, not slot order;
        // for example, the RecyclerView comes from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.ivToolbarHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits and leaves only 0x4. That still passes
                // the 0x7 mask in executeBindings, so the whole binding is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted. Any other id returns false so that callers can tell the
        // variable does not belong to this layout. An object of another type fails the cast.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records that the vm reference changed. A null vm is allowed and ends in a
            // null avatar.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that property 12, the same id accepted by
        // setVariable, changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vm.model field registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankDetail> VmModel, int fieldId) {
        // Only a whole-object change counts. ObservableField.set reports itself that way, so
        // replacing the RankDetail sets bit 0x1 and returns true. Notifications for any other
        // field id are ignored.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm vm = mVm;

        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankDetail> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankDetail vmModelGet = null;
        java.lang.String vmModelAvatar = null;

        // The mask 0x7 covers all three flags. After setVm alone, dirtyFlags is 0x2 and the avatar
        // is still recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Registering at index 0 replaces the previously observed model. Passing null
                // stops observing the old one.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // If the vm, its model or the model's value is null, vmModelAvatar stays null.
                // loadRoundImage is still called, with the default head drawable.
                if (vmModelGet != null) {
                    vmModelAvatar = vmModelGet.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundImage(this.ivToolbarHead, getDrawableFromResource(this.ivToolbarHead, R.drawable.bg_heard_default), vmModelAvatar);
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
