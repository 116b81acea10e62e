/*
 * Binds a VoiceCommentDetailVm to the comment header, filling the avatar, user name, like
 * checkbox, title text and a formatted play count from the RankDetail held in vm.model. Setting
 * the vm or a change in that observable sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, moves its listener to the current
 * model and writes all five views in one pass. The like button, like count, pronounce icon, rank
 * time, seek bar, record times and comment list are only handed to the superclass.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;

public class ItemVoiceCommentHeaderViewBindingImpl extends ItemVoiceCommentHeaderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 6 to 13 to the views with no binding expression. Slots 0 to 5 belong to the
     * bound views, including the title TextView at slot 4, which has no public field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_click_like, 6);
        sViewsWithIds.put(R.id.tv_zan_num, 7);
        sViewsWithIds.put(R.id.iv_pronounce, 8);
        sViewsWithIds.put(R.id.tv_rank_time, 9);
        sViewsWithIds.put(R.id.progress_bar_value, 10);
        sViewsWithIds.put(R.id.tv_record_current_time, 11);
        sViewsWithIds.put(R.id.tv_record_total_time, 12);
        sViewsWithIds.put(R.id.recycle_view_myself_comment, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemVoiceCommentHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots in all, so indices 0 to 13 fill the array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemVoiceCommentHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable is tracked, in slot 0 for vm.model. The casts must follow the superclass
        // parameter order; for example, bindings[8] is the pronounce ImageView and bindings[10] is
        // the SeekBar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.checkBoxViewZan.setTag(null);
        this.ivHeadViewImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title view is kept here because the superclass has no field for slot 4.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPlayRecordNum.setTag(null);
        this.tvUserViewName.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views show defaults even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1 with only the invalidateAll bit, which executeBindings
                // treats like any other dirty bit.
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
        // Accepts only variable id 12 and casts the value to VoiceCommentDetailVm; any other id
        // returns false.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps a model bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        // Notifies id 12, the same id that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankDetail> Vm_modelGet, int fieldId) {
        // Only field id 0 counts as a model change; other ids return false and leave the flags
        // untouched.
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
            // Taking and zeroing the flags under the lock lets changes made during this pass queue
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelPlayNumAndroidResourcesGetStringVoicePlayNumVmModelPlayNum = null;
        java.lang.String vmModelTitle = null;
        java.lang.String vmModelName = null;
        boolean vmModelIsLike = false;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankDetail> vmModel = null;
        java.lang.String vmModelAvatar = null;
        com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm vm = mVm;
        int vmModelPlayNum = 0;
        com.pelvilin.android.phoneapp.models.vos.voiceprogress.VoiceCommentVo.RankDetail vmModelGet = null;

        // Any of the three bits within 0x7 causes all five views to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Points the slot 0 listener at the current model; a null model removes the
                // previous listener.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // With no vm, no model or an empty model, the checkbox stays unchecked, the texts
                // and avatar stay null, and the play count stays 0.
                if (vmModelGet != null) {
                    // read vm.model.get().isLike()
                    vmModelIsLike = vmModelGet.isLike();
                    // read vm.model.get().getPlayNum()
                    vmModelPlayNum = vmModelGet.getPlayNum();
                    // read vm.model.get().getTitle()
                    vmModelTitle = vmModelGet.getTitle();
                    // read vm.model.get().getName()
                    vmModelName = vmModelGet.getName();
                    // read vm.model.get().getAvatar()
                    vmModelAvatar = vmModelGet.getAvatar();
                }


                // read android.content.res.Resources.getString(R.string.voice_play_num, vm.model.get().getPlayNum())
                vmModelPlayNumAndroidResourcesGetStringVoicePlayNumVmModelPlayNum = tvPlayRecordNum.getResources().getString(R.string.voice_play_num, vmModelPlayNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxViewZan, vmModelIsLike);
            // The default drawable resource goes along with the avatar value, which is null when
            // there is no model.
            ImageViewBindingAdapter.loadRoundImage(this.ivHeadViewImg, getDrawableFromResource(ivHeadViewImg, R.drawable.bg_heard_default),  vmModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayRecordNum, vmModelPlayNumAndroidResourcesGetStringVoicePlayNumVmModelPlayNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserViewName, vmModelName);
        }
    }
}
