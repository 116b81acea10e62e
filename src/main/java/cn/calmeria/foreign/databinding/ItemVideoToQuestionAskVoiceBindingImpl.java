/*
 * Binds a VideoToQuestionItem to the voice-ask row, filling the head image with the model's avatar
 * and a text view with the voice length formatted through R.string.voice_wavetime. setVm, a change
 * inside vm.model and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under synchronized(this), re-reads the model, re-registers its
 * listener and writes both views together. Because the bits carry work from callers to the binding
 * pass, every access to them after construction is locked.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo;

public class ItemVideoToQuestionAskVoiceBindingImpl extends ItemVideoToQuestionAskVoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ll_user_ask, iv_pronounce and iv_level take fixed slots 3, 4 and 5. Slots 0 to 2 hold the
     * root, the head image and the wave-time text, which carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_user_ask, 3);
        sViewsWithIds.put(R.id.iv_pronounce, 4);
        sViewsWithIds.put(R.id.iv_level, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVideoToQuestionAskVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are needed to reach the highest fixed slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoToQuestionAskVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order (level, pronounce, head, container), not
        // slot order. For example, ivLevel comes from slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.ivUserAskHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The wave-time text view has no id-based field in the base class, so this class holds it
        // privately for executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first full pass runs even without an item, showing the default head drawable and the
        // string formatted with 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags become exactly 0x4, replacing the all-ones start value. That bit is
                // still within the 0x7 mask, so the first pass binds both views.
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
        // Any id other than vm's returns false. A non-VideoToQuestionItem value passed with vm's
        // id throws at the cast.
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
        // The item is stored first, then bit 0x2 is set, then observers are told and a rebind is
        // requested. Both views update on the next pass.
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
    /**
     * Field id 0 is the whole-value change that ObservableField.set() reports. Any other id
     * returns false and triggers nothing.
     */
    private boolean onChangeVmModel(androidx.databinding.ObservableField<VideoToQuestionVo> VmModel, int fieldId) {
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
        // Reading and zeroing the bits in one locked step keeps a change that arrives during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelAvatar = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo vmModelGet = null;
        androidx.databinding.ObservableField<VideoToQuestionVo> vmModel = null;
        // Wave time defaults to 0 and the avatar to null, so a missing vm, model or model value
        // gives defaults rather than a NullPointerException.
        int vmModelGetWavetime = 0;
        java.lang.String mboundView2AndroidStringVoiceWavetimeVmModelGetWavetime = null;
        VideoToQuestionItem vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
            // Registration is redone each pass, null included, so replacing the item stops updates
            // from the old model.
            updateRegistration(0, vmModel);


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vmModel != null) {
                        // read vm.model.get()
                        vmModelGet = vmModel.get();
                    }


                    if (vmModelGet != null) {
                        // read vm.model.get().avatar
                        vmModelAvatar = vmModelGet.getAvatar();
                        // read vm.model.get().wavetime
                        vmModelGetWavetime = vmModelGet.getWavetime();
                    }


                    // read @string/voice_wavetime
                    mboundView2AndroidStringVoiceWavetimeVmModelGetWavetime = mboundView2.getResources().getString(R.string.voice_wavetime, vmModelGetWavetime);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The avatar and the text are always written in the same pass, so they never show
            // different items.
            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundImage(this.ivUserAskHead, getDrawableFromResource(this.ivUserAskHead, R.drawable.bg_heard_default), vmModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringVoiceWavetimeVmModelGetWavetime);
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
