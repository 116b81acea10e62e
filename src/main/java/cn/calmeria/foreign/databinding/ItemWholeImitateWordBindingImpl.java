/*
 * Fills the word item's three text views from vm.model, an ObservableField holding a study detail
 * whose word supplies the English, the phonetic symbol and the Chinese meaning. Three dirty bits
 * drive it: 0x4 from invalidateAll, 0x2 from setVm and 0x1 when the observed model field changes.
 * setVm and invalidateAll request a rebind, and executeBindings then reads the chain null-safely
 * and writes the texts. The model field is registered as local observable 0, so setting a new
 * value on it returns through onFieldChange and leads to another rebind.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ItemWholeImitateWordBindingImpl extends ItemWholeImitateWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 4; the root and the three text views come from
        // layout tags and fill slots 0 to 3.
        sViewsWithIds.put(R.id.view_content_divider, 4);
    }
    /**
     * Starts with every bit set, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWholeImitateWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWholeImitateWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for vm.model; tvMeaning, tvSoundmark and tvWord come
        // from slots 3, 2 and 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMeaning.setTag(null);
        this.tvSoundmark.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind reads the whole chain.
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
            setVm((com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records that the variable itself was replaced.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change first; the scheduled rebind reads mVm when
        // it runs, not now.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing vm, model, value or word leaves all three texts
        // null.
        java.lang.String vmModelWordChineseMeaning = null;
        com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm vm = mVm;
        java.lang.String vmModelWordEnglish = null;
        java.lang.String vmModelWordPhoneticSymbol = null;
        com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo vmModelValue = null;
        com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailItemVo vmModelValueWord = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo> vmModel = null;

        // All three bits lie within 0x7, so any pending change re-reads the whole chain; after a
        // model set, for example, 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Registers the current field as observable 0 and replaces any earlier one; with a
                // null vm it passes null, which drops the old listener.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelValue = vmModel.get();
                }


                if (vmModelValue != null) {
                    // read vm.model.get().getWord()
                    vmModelValueWord = vmModelValue.getWord();
                }


                if (vmModelValueWord != null) {
                    // read vm.model.get().getWord().getEnglish()
                    vmModelWordEnglish = vmModelValueWord.getEnglish();
                    // read vm.model.get().getWord().getChineseMeaning()
                    vmModelWordChineseMeaning = vmModelValueWord.getChineseMeaning();
                    // read vm.model.get().getWord().getPhoneticSymbol()
                    vmModelWordPhoneticSymbol = vmModelValueWord.getPhoneticSymbol();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null text empties the view; TextViewBindingAdapter skips the write when the text
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeaning, vmModelWordChineseMeaning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoundmark, vmModelWordPhoneticSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, vmModelWordEnglish);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, and it holds vm.model.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo> VmModel, int fieldId) {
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
