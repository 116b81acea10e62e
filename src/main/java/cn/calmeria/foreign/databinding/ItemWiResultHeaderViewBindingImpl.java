/*
 * Fills the result header from vm.model, an ObservableField holding a result whose title, user
 * time and numeric value are formatted through string resources into three text views. The dirty
 * bits are 0x4 from invalidateAll, 0x2 from setVm and 0x1 when the observed model field changes.
 * setVm and invalidateAll request a rebind, and executeBindings then does the formatting. The
 * model field is observed as local field 0, so setting a new value on it leads through
 * onFieldChange back into another formatting pass.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ItemWiResultHeaderViewBindingImpl extends ItemWiResultHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_voice_t and the progress bar are found by id into slots 4 and 5; the root and the
        // views in slots 1 to 3 come from layout tags.
        sViewsWithIds.put(R.id.tv_voice_t, 4);
        sViewsWithIds.put(R.id.progress_bar_voice_value, 5);
    }
    /**
     * Starts with every bit set, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemWiResultHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, covering the root, the three tagged views and the two id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWiResultHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for vm.model; the progress bar, tvVoiceT and
        // tvVoiceValue take slots 5, 4 and 3.
        super(bindingComponent, root, 1
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root and the title and time text views are held only here, since the parent exposes
        // no fields for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVoiceValue.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass formats all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Any id other than 12 returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "vm" variable
        if (12 == variableId) {
            // The cast throws ClassCastException if the value passed for id 12 has another type.
            setVm((com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records that the variable itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change first; the rebind reads mVm later, when it
        // runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made during the pass
            // sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults are null for the strings and 0.0 for the value; these are used whenever vm,
        // model or value is missing.
        double vmModelValueValue = 0.0;
        java.lang.String vmModelValueJavaLangStringTitleMboundView1AndroidStringWholeImitateStudyTitle = null;
        com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm vm = mVm;
        java.lang.String vmModelValueUserTime = null;
        java.lang.String vmModelValueJavaLangStringUserTimeMboundView2AndroidStringTranscriptTime = null;
        com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo vmModelValue = null;
        java.lang.String vmModelValueTitle = null;
        java.lang.String vmModelValueJavaLangStringValueTvVoiceValueAndroidStringTranscriptJiaV = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo> vmModel = null;

        // All three bits fall in 0x7, so any pending change re-runs the whole read and format; for
        // example, flags of 0x4 give 0x4 & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Registers the current field as observable 0 and replaces any earlier one; a null
                // vm passes null and drops the old listener.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelValue = vmModel.get();
                }


                // The formatting after this read runs even when the value is null, so the format
                // strings then receive a null title and time and a value of 0.0.
                if (vmModelValue != null) {
                    // read vm.model.get().getTitle()
                    vmModelValueTitle = vmModelValue.getTitle();
                    // read vm.model.get().getUserTime()
                    vmModelValueUserTime = vmModelValue.getUserTime();
                    // read vm.model.get().getValue()
                    vmModelValueValue = vmModelValue.getValue();
                }


                // format the title with R.string.whole_imitate_study_title
                vmModelValueJavaLangStringTitleMboundView1AndroidStringWholeImitateStudyTitle = this.mboundView1.getResources().getString(R.string.whole_imitate_study_title, vmModelValueTitle);
                // format the user time with R.string.transcript_time
                vmModelValueJavaLangStringUserTimeMboundView2AndroidStringTranscriptTime = this.mboundView2.getResources().getString(R.string.transcript_time, vmModelValueUserTime);
                // format the value with R.string.transcript_jia_v
                vmModelValueJavaLangStringValueTvVoiceValueAndroidStringTranscriptJiaV = this.tvVoiceValue.getResources().getString(R.string.transcript_jia_v, vmModelValueValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each string comes from a getString call with format arguments, so the texts written
            // here are formatted resource text rather than null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmModelValueJavaLangStringTitleMboundView1AndroidStringWholeImitateStudyTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmModelValueJavaLangStringUserTimeMboundView2AndroidStringTranscriptTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceValue, vmModelValueJavaLangStringValueTvVoiceValueAndroidStringTranscriptJiaV);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, and it holds vm.model.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo> VmModel, int fieldId) {
        // 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the model value as changed.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        }
        // A change reported under a specific property id does not mark anything dirty.
        return false;
    }
}
