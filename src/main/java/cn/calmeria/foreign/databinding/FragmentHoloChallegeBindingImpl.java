/*
 * Concrete binding for the holo challenge layout. The public constructor has mapBindings fill an
 * eleven-slot array, with slot 0 the root LinearLayout and slots 1–10 the views listed in the id
 * table, and the private one reorders those slots into the parent's alphabetical constructor
 * parameters. setVariable accepts only id 13 and stores the object, invalidateAll sets the
 * full-rebind bit 0x2, and executeBindings merely resets the dirty word, so a binding pass leaves
 * every view as inflated.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class FragmentHoloChallegeBindingImpl extends FragmentHoloChallegeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the view's slot in the bindings array; e.g. ll_replay_holo_challege is 8
        // and is cast to LinearLayout for llReplayHoloChallege.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_play_record_holoChallege, 1);
        sViewsWithIds.put(R.id.iv_play_record_holoChallege, 2);
        sViewsWithIds.put(R.id.rv_holo_chalenge, 3);
        sViewsWithIds.put(R.id.ll_record, 4);
        sViewsWithIds.put(R.id.iv_level_holo_challenge, 5);
        sViewsWithIds.put(R.id.iv_record_audio_holo_challege, 6);
        sViewsWithIds.put(R.id.tv_record_again_holoChallege, 7);
        sViewsWithIds.put(R.id.ll_replay_holo_challege, 8);
        sViewsWithIds.put(R.id.tv_replay_pop_holo_challege, 9);
        sViewsWithIds.put(R.id.iv_replay_holo_challege, 10);
    }


    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public FragmentHoloChallegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root plus the ten mapped views; a smaller count would leave slot 10 outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHoloChallegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted; any other id returns false.
        if (13 == variableId) {
            setVmChallenge((com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateChallengeVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVmChallenge(com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateChallengeVm VmChallenge) {
        this.mVmChallenge = VmChallenge;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
