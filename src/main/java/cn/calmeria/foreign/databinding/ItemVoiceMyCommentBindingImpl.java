/*
 * Binds a VoiceCommentItemVm to a row of the user's own comment list, setting the avatar, user
 * name and like checkbox from the item in vm.model. A new vm or a change in that observable marks
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, re-registers the model listener and writes the three views together. The title, time, like
 * button, like count and comment text views are passed to the superclass without being written
 * here.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;

public class ItemVoiceMyCommentBindingImpl extends ItemVoiceMyCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 hold the views found by id; slots 0 to 3 are left for the root and the bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.btn_click_like, 6);
        sViewsWithIds.put(R.id.tv_zan_num, 7);
        sViewsWithIds.put(R.id.tv_comment, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemVoiceMyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the avatar at 1, the name at 2, the checkbox at 3, then the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVoiceMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot is tracked, slot 0 for vm.model; the view casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.checkBoxZan.setTag(null);
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the defaults appear before any vm arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops the initial -1 and leaves only the invalidateAll bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 maps to setVm; other ids return false, and a value of the wrong type fails
        // the cast.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentItemVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentItemVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR leaves a pending model bit in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankCommentItemVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankCommentItemVo> Vm_modelGet, int fieldId) {
        // Only a change reported with field id 0 marks the model bit; other ids leave the flags
        // alone and return false.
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
            // Because the flags are read and zeroed together under the lock, a change made while
            // binding queues new bits instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelAccountName = null;
        boolean vmModelIsLike = false;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankCommentItemVo> vmModel = null;
        java.lang.String vmModelAccountAvatar = null;
        com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentItemVm vm = mVm;
        com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankCommentItemVo vmModelGet = null;

        // Every bit in 0x7 leads to the same full recompute of all three values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Moves the listener to the current model, or removes it when vm or vm.model is
                // null.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // When the model is missing or empty, the checkbox ends up unchecked and the name
                // and avatar are null.
                if (vmModelGet != null) {
                    // read vm.model.get().isLike()
                    vmModelIsLike = vmModelGet.isLike();
                    // read vm.model.get().getAccountName()
                    vmModelAccountName = vmModelGet.getAccountName();
                    // read vm.model.get().getAccountAvatar()
                    vmModelAccountAvatar = vmModelGet.getAccountAvatar();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxZan, vmModelIsLike);
            // The default drawable resource is passed along with the avatar value, which may be
            // null.
            ImageViewBindingAdapter.loadRoundImage(this.ivHeadImg, getDrawableFromResource(ivHeadImg, R.drawable.bg_heard_default),  vmModelAccountAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmModelAccountName);
        }
    }
}
