/*
 * Fills the voice progress item views from a VoiceRankProgressVm. It tracks what has changed in a
 * bit set of dirty flags. setVm and changes to the model's observable field set bits and request a
 * rebind. executeBindings then takes and clears those bits, reads the like flag, avatar, title,
 * week ability and name through the null-safe chain vm.model.get(), and writes them to the check
 * box, image and text views. The constructor fills the dirty flags once, so the first pass writes
 * every view.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ItemVoiceProgressContentBindingImpl extends ItemVoiceProgressContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that no expression touches to slots 6 through 9 of the bindings array.
     * Slots 0 through 5 are the views found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ranking, 6);
        sViewsWithIds.put(R.id.tv_ranking, 7);
        sViewsWithIds.put(R.id.btn_click_like, 8);
        sViewsWithIds.put(R.id.tv_zan_num, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVoiceProgressContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 10 to hold the tagged slots 0 to 5 and the id slots 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVoiceProgressContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 tracks the observable vm.model. Each cast takes its
        // view from a fixed slot, so changing the layout's ids or tags shifts these indexes.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on each bound view once it has been mapped.
        this.checkBoxZan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Must come after all the view fields are assigned, because it schedules the first
        // executeBindings that writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only bit 0x4. It falls inside the 0x7 mask, so the
                // next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any flag bit still set means a rebind is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the one routed to setVm. Any other id is reported as not handled by
        // returning false.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceRankProgressVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceRankProgressVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 means vm changed. The lock guards against executeBindings clearing the flags
            // at the same moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is vm.model, which was registered during executeBindings.
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.homeindex.VoiceListRankVo.VoiceRankItemVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.homeindex.VoiceListRankVo.VoiceRankItemVo> VmModel, int fieldId) {
        // Field id 0 means the whole value of the observable changed. It sets bit 0x1 and returns
        // true so that a rebind follows. Any other field id is ignored.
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
            // Takes a snapshot and clears it under the lock, so a change that arrives during this
            // pass sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelWeekAbilityString = null;
        java.lang.String vmModelAvatar = null;
        boolean vmModelLike = false;
        java.lang.Object vmModelWeekAbility = null;
        java.lang.String vmModelName = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.homeindex.VoiceListRankVo.VoiceRankItemVo> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.homeindex.VoiceListRankVo.VoiceRankItemVo vmModelGet = null;
        java.lang.String vmModelTitle = null;
        com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceRankProgressVm vm = mVm;

        // Any of vm (0x2), model (0x1) or invalidate-all (0x4) triggers the full read of the
        // model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Registers the current vm.model as local field 0, so its changes reach
                // onFieldChange. Passing null drops the earlier registration when vm is null.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // When vm, model or its value is null, every read is skipped. The views then get
                // false and null, which leaves the check box unchecked and the text views empty.
                if (vmModelGet != null) {
                    // read vm.model.get().weekAbility
                    vmModelWeekAbility = vmModelGet.getWeekAbility();
                    // read vm.model.get().like
                    vmModelLike = vmModelGet.isLike();
                    // read vm.model.get().title
                    vmModelTitle = vmModelGet.getTitle();
                    // read vm.model.get().name
                    vmModelName = vmModelGet.getName();
                    // read vm.model.get().avatar
                    vmModelAvatar = vmModelGet.getAvatar();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Sets bit 0x10 for liked and 0x8 for not liked. These bits are set only on the
                // local copy and do not affect which views are written.
                if(vmModelLike) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read String.valueOf(vm.model.get().weekAbility)
                vmModelWeekAbilityString = vmModelWeekAbility != null ? java.lang.String.valueOf(vmModelWeekAbility) : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxZan, vmModelLike);
            // Passes the avatar value and the default drawable bg_heard_default to the project's
            // loadRoundImage adapter.
            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundImage(this.mboundView1, getDrawableFromResource(this.mboundView1, R.drawable.bg_heard_default), vmModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmModelWeekAbilityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.model.get().like ? true : false
        flag 4 (0x10L): vm.model.get().like ? true : false
    flag mapping end*/
}
