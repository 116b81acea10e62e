/*
 * Connects a VideoToQuestionItem to the answer row: each rebind reads vm.model, unwraps its
 * ObservableField, shows the model's avatar in ivUserAnswerHead and formats its wave time through
 * R.string.voice_wavetime into tvWaveTime. Three dirty bits are shared under the object's lock:
 * 0x1 when the observed model field changes, 0x2 when setVm runs and 0x4 from invalidateAll. setVm
 * and model changes only set bits and request a rebind. executeBindings later takes the bits,
 * zeroes them and refreshes both views if any bit was set.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo;

public class ItemDubTrainAnswerBindingImpl extends ItemDubTrainAnswerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixes the level icon, pronunciation icon and answer container at slots 5, 4 and 3; slots
        // 0 to 2, which are the root, avatar and wave-time text, are found by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_answer, 3);
        sViewsWithIds.put(R.id.iv_pronounce, 4);
        sViewsWithIds.put(R.id.iv_level, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvWaveTime;

    public ItemDubTrainAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers slots 0 to 5 from the id map and the tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDubTrainAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings fills with
        // vm.model through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The binding tag is only needed while mapBindings locates the view, so it is cleared once
        // the view is held in a field.
        this.ivUserAnswerHead.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWaveTime = (android.widget.TextView) bindings[2];
        this.tvWaveTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4, which is
                // enough because every bit triggers the same full refresh.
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
        // 12 is the binding id of "vm"
        if (12 == variableId) {
            setVm((VideoToQuestionItem) variable);
        }
        else {
            // Any other id returns false, so the caller learns that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VideoToQuestionItem Vm) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // item.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the property with id 12 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered only with vm.model in executeBindings, so the object
                // arrives as that ObservableField.
                return onChangeVmModel((ObservableField<VideoToQuestionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(ObservableField<VideoToQuestionVo> VmModel, int fieldId) {
        // ObservableField reports a change of its whole value with fieldId 0, so only that id sets
        // 0x1; other ids return false and ask for no rebind.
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
        int vmModelWavetime = 0;
        java.lang.String stringUtilsStringTvWaveTimeAndroidStringVoiceWavetimeVmModelWavetime = null;
        java.lang.String vmModelAvatar = null;
        // The flags are copied and zeroed under the lock, so a change that arrives during the
        // rebind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem vm = mVm;
        ObservableField<VideoToQuestionVo> vmModel = null;
        VideoToQuestionVo vmModelGet = null;

        // The mask 0x7 covers all three bits; for example, after only setVm the flags are 0x2, and
        // 0x2 & 0x7 = 2, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Runs even when vmModel is null, so a model that was observed before stops
                // driving this row once vm or its model changes.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // If vm, its model or the model's value is null, wavetime stays 0 and avatar stays
                // null, so the text is still formatted with 0.
                if (vmModelGet != null) {
                    // read vm.model.get().wavetime
                    vmModelWavetime = vmModelGet.getWavetime();
                    // read vm.model.get().avatar
                    vmModelAvatar = vmModelGet.getAvatar();
                }


                // read @string/voice_wavetime
                stringUtilsStringTvWaveTimeAndroidStringVoiceWavetimeVmModelWavetime = tvWaveTime.getResources().getString(R.string.voice_wavetime, vmModelWavetime);
        }
        // Uses the same mask as the read block, so the views are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the row's default head drawable together with the avatar string, which may be
            // null.
            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundImage(this.ivUserAnswerHead, getDrawableFromResource(this.ivUserAnswerHead, R.drawable.bg_heard_default), vmModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaveTime, stringUtilsStringTvWaveTimeAndroidStringVoiceWavetimeVmModelWavetime);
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
