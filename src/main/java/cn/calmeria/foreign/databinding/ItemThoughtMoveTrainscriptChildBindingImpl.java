/*
 * Binds a TMoveChallengeTranscriptDetailVm to a transcript child row by writing three texts from
 * the value in vm.model: the question, the user's own answer, and the right answer wrapped in the
 * transcript_answer string resource. setVm marks flag 0x2, a set() on the observed model field
 * marks 0x1 via onFieldChange, and invalidateAll marks 0x4; each schedules a rebind.
 * executeBindings clears the flags under the lock, re-registers the current model field as slot 0,
 * reads the three strings and sets all of them. The dirty-flag word is the only mutable state
 * these methods share.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ItemThoughtMoveTrainscriptChildBindingImpl extends ItemThoughtMoveTrainscriptChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every view is located by its layout tag: the root in slot 0, the question
     * in 1, the self answer in 2 and the right answer in 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemThoughtMoveTrainscriptChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count for indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemThoughtMoveTrainscriptChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the public tvSelfAnswer, and 1 is the single observable slot, used for
        // vm.model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Each located view has its binding tag cleared after it is stored.
        this.tvSelfAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which the 0x7 mask in executeBindings treats the same as any
                // other change.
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
        // 12 is the vm variable id; anything else returns false.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeTranscriptDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeTranscriptDetailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for property 12 hear of the new vm; the texts change later, when the scheduled
        // rebind runs.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptItemReportVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptItemReportVo> VmModel, int fieldId) {
        // Only a whole-value change, field id 0, marks the model dirty.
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
            // Snapshot and reset happen in one locked step, so a change during binding starts
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeTranscriptDetailVm vm = mVm;
        java.lang.String vmModelSelfAnswer = null;
        java.lang.String vmModelQuestion = null;
        java.lang.String vmModelRightAnswer = null;
        com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptItemReportVo vmModelGet = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeTranscriptItemReportVo> vmModel = null;
        java.lang.String mboundView3AndroidStringTranscriptAnswervmModelRightAnswer = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Tracks the current model field and drops any earlier one; a null model only
                // unregisters.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // All three strings stay null when vm, model or its value is null.
                if (vmModelGet != null) {
                    // read vm.model.get().selfAnswer
                    vmModelSelfAnswer = vmModelGet.getSelfAnswer();
                    // read vm.model.get().question
                    vmModelQuestion = vmModelGet.getQuestion();
                    // read vm.model.get().rightAnswer
                    vmModelRightAnswer = vmModelGet.getRightAnswer();
                }

            // The string is formatted even when vmModelRightAnswer is null, because this call sits
            // outside the null checks above.
            mboundView3AndroidStringTranscriptAnswervmModelRightAnswer = mboundView3.getResources().getString(R.string.transcript_answer, vmModelRightAnswer);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three texts are written on every pass, so a change to any flag refreshes the
            // whole row.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmModelQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringTranscriptAnswervmModelRightAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelfAnswer, vmModelSelfAnswer);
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
