/*
 * Shows the syntax entry of a WholeImitateStudyVm: tvWord gets syntax.english and tvSoundmark gets
 * syntax.chineseMeaning, both read through the observable field vm.model. setVm, called directly
 * or via setVariable with id 12, stores the object, sets bit 0x2 and requests a rebind. A change
 * to the watched model sets bit 0x1 through onFieldChange. executeBindings takes and clears the
 * bits under lock, re-registers the model, follows the chain with null checks and writes both
 * texts. mDirtyFlags is the only shared state and is accessed only while synchronized on this.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ItemWholeImitateSyntaxBindingImpl extends ItemWholeImitateSyntaxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is located by id, in slot 3. tvWord and tvSoundmark sit in slots 1 and
        // 2 and the root in slot 0, hence 4 slots.
        sViewsWithIds.put(R.id.view_content_divider, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemWholeImitateSyntaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWholeImitateSyntaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable, local field 0. bindings[2] is passed first because the base
        // constructor takes tvSoundmark before tvWord.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSoundmark.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass, and the 0x7 mask in executeBindings includes it.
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
        // Any id other than 12 is refused with false. A value of the wrong type fails at the cast.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm Vm) {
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
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo> VmModel, int fieldId) {
        // Only fieldId 0, reported when the field's value is replaced, marks the model dirty.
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one step so changes during this pass leave bits for the next
            // one.
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm vm = mVm;
        java.lang.String vmModelSyntaxChineseMeaning = null;
        java.lang.String vmModelSyntaxEnglish = null;
        com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo vmModelGet = null;
        com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailItemVo vmModelGetSyntax = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo> vmModel = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Keeps exactly one listener, on the current model. With a null vm the
                // registration is removed.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                if (vmModelGet != null) {
                    // read vm.model.get().syntax
                    vmModelGetSyntax = vmModelGet.getSyntax();
                }


                // A null at any step leaves both strings null, so both views receive null text.
                if (vmModelGetSyntax != null) {
                    // read vm.model.get().syntax.chineseMeaning
                    vmModelSyntaxChineseMeaning = vmModelGetSyntax.getChineseMeaning();
                    // read vm.model.get().syntax.english
                    vmModelSyntaxEnglish = vmModelGetSyntax.getEnglish();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The library adapter leaves the view alone when the new text equals the old, so
            // repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoundmark, vmModelSyntaxChineseMeaning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, vmModelSyntaxEnglish);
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
