/*
 * Turns the two boolean choices into view state: each setter records its value, sets its own dirty
 * bit, notifies listeners and requests a rebind, and executeBindings later applies all pending
 * changes in one pass. Bit 0x1 is businessFlag, 0x2 lifeFlag and 0x4 a full refresh set by
 * invalidateAll; mask 0x5 selects the business views, 0x6 the living views and 0x7 the next
 * button, which depends on both. Bits 0x8 and above are set only inside executeBindings and never
 * change which views are written. The dirty field is read and written under the object's monitor.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ActivityQuestionnaireBindingImpl extends ActivityQuestionnaireBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 6 to 15 are keyed by id; slots 1 to 5 hold the views executeBindings writes
        // to, and slot 0 the root.
        sViewsWithIds.put(R.id.tv_skip, 6);
        sViewsWithIds.put(R.id.ll_question, 7);
        sViewsWithIds.put(R.id.rl_business_english, 8);
        sViewsWithIds.put(R.id.iv_business_english, 9);
        sViewsWithIds.put(R.id.tv_title_business_english, 10);
        sViewsWithIds.put(R.id.tv_content_business_english, 11);
        sViewsWithIds.put(R.id.rl_living_english, 12);
        sViewsWithIds.put(R.id.iv_living_english, 13);
        sViewsWithIds.put(R.id.tv_title_living_english, 14);
        sViewsWithIds.put(R.id.tv_content_living_english, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQuestionnaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root 0, five bound views 1 to 5, ten id-only views 6 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Each view that executeBindings writes to has its tag cleared here, as does the root.
        this.btnNextQuestionnaire.setTag(null);
        this.businessLinear.setTag(null);
        this.lifeLinear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBusinessMask.setTag(null);
        this.tvLifeMask.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind applies both flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping pending flag bits; that loses nothing because 0x4
            // alone passes the 0x5, 0x6 and 0x7 tests in executeBindings.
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

    // variable id 1: businessFlag, 6: lifeFlag
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast unboxes the value, so for ids 1 or 6 a null argument throws a
        // NullPointerException and a non-Boolean one a ClassCastException instead of returning
        // false.
        if (1 == variableId) {
            setBusinessFlag((boolean) variable);
        }
        else if (6 == variableId) {
            setLifeFlag((boolean) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBusinessFlag(boolean BusinessFlag) {
        // The field is written before the dirty bit, so the rebind, whenever it runs, reads the
        // new value.
        this.mBusinessFlag = BusinessFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear property id 1 before the views change; requestRebind only schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLifeFlag(boolean LifeFlag) {
        this.mLifeFlag = LifeFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 6 must match the id setVariable tests.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean businessFlag = mBusinessFlag;
        boolean lifeFlag = mLifeFlag;
        int businessFlagViewGONEViewVISIBLE = 0;
        int businessFlagViewVISIBLEViewGONE = 0;
        int lifeFlagViewVISIBLEViewGONE = 0;
        int lifeFlagViewGONEViewVISIBLE = 0;
        boolean lifeFlagOrBusinessFlag = false;

        // Example: after setBusinessFlag(true) the dirty value is 0x1, so this block runs and
        // yields VISIBLE for businessLinear and GONE for its mask.
        if ((dirtyFlags & 0x5L) != 0) {
        if((dirtyFlags & 0x5L) != 0) {
            if(businessFlag) {
                    // Bits 0x200 to 0x1000 are not read later in this method.
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }


            // business mask is hidden while business English is chosen
            businessFlagViewGONEViewVISIBLE = ((businessFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            businessFlagViewVISIBLEViewGONE = ((businessFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
        if((dirtyFlags & 0x7L) != 0) {
            if(lifeFlag) {
                    // Only 0x8, set when lifeFlag is false, is read below; 0x10 is not.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(lifeFlag) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


            // When only businessFlag changed (0x1) this is skipped, and the zero defaults left in
            // the life variables are never applied because the final 0x6 test fails too.
            if ((dirtyFlags & 0x6L) != 0) {
                // life mask is hidden while living English is chosen
                lifeFlagViewVISIBLEViewGONE = ((lifeFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                lifeFlagViewGONEViewVISIBLE = ((lifeFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Taken when lifeFlag is false; it sets the same branch bits as above and nothing the
        // views read.
        if ((dirtyFlags & 0x8L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {
                if(businessFlag) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: lifeFlag false with businessFlag true gives true; both false gives false and
        // leaves the button disabled.
        if ((dirtyFlags & 0x7L) != 0) {
            // the next button is enabled once either choice is made
            lifeFlagOrBusinessFlag = ((lifeFlag) ? (true) : (businessFlag));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNextQuestionnaire.setEnabled(lifeFlagOrBusinessFlag);
        }
        // Each pair is written only when its own flag or a full refresh is dirty, so setting one
        // flag leaves the other pair untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.businessLinear.setVisibility(businessFlagViewVISIBLEViewGONE);
            this.tvBusinessMask.setVisibility(businessFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.lifeLinear.setVisibility(lifeFlagViewVISIBLEViewGONE);
            this.tvLifeMask.setVisibility(lifeFlagViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1L businessFlag, 0x2L lifeFlag, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
