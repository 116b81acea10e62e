/*
 * Binds a VoiceCommentItemVm to one comment row, filling the avatar image, user name and like
 * checkbox from the item held in vm.model. Both setVm and a change in that observable set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, moves its listener to the current model, reads the fields through a null-safe chain
 * and writes all three views. The title, time, like button, like count and comment text views are
 * handed to the superclass but not written here.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;

public class ItemVoiceCommentBindingImpl extends ItemVoiceCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding expression to their slot in the bindings array; slots
     * 0 to 3 are taken by the bound views.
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

    public ItemVoiceCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine views into one array: slots 0 to 3 hold the root and the bound views, and
        // slots 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVoiceCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding listens to. Slot 0 is vm.model, matching
        // updateRegistration(0, ...) in executeBindings.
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
        // Schedules a first bind even before any vm is set, so the views start out with default
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 is replaced by the invalidateAll bit
                // alone; executeBindings treats every bit inside 0x7 the same way.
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
        // Only variable id 12 is accepted, and a value of another type fails the cast. Any other
        // id returns false, telling the caller that this layout has no such variable.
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
            // OR keeps a model bit that is already pending, so both reasons for the rebind survive
            // until executeBindings runs.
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
        // Only field id 0 sets the model bit and returns true; a change reported with any other
        // field id is ignored.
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits, and it is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmModelIsLike = false;
        java.lang.String vmModelAccountAvatar = null;
        java.lang.String vmModelAccountName = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankCommentItemVo> vmModel = null;
        com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentItemVm vm = mVm;
        com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankCommentItemVo vmModelGet = null;

        // 0x7 covers all three bits, so a new vm, a changed model or invalidateAll each cause
        // every value to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Moves the slot 0 listener to the current model. When vm or its model is null,
                // this passes null and drops the old listener, so a detached model stops
                // triggering rebinds.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // With no vm, no model or an empty model, the defaults stay in place: the checkbox
                // is unchecked and the name and avatar are null.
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
            // Passes the default drawable resource together with the avatar value. The avatar
            // value is null when no model is present, and how the two are combined is left to
            // loadRoundImage.
            ImageViewBindingAdapter.loadRoundImage(this.ivHeadImg, getDrawableFromResource(ivHeadImg, R.drawable.bg_heard_default),  vmModelAccountAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmModelAccountName);
        }
    }
}
