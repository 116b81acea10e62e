/*
 * Concrete binding for activity_word_flicker_challege_result that also drives the included share
 * binding. sIncludes puts layout_challenge_result_share in slot 1 under the root, and
 * sViewsWithIds places the other views in slots 2 to 14. mapBindings fills a 15-slot array that
 * the private constructor reads. Two dirty bits are used: 0x2 for a full invalidate and 0x1 when
 * the included binding reports a change. Invalidate, pending checks, lifecycle owner and execute
 * are each forwarded to layoutShare, so the parent and child stay in step.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ActivityWordFlickerChallegeResultBindingImpl extends ActivityWordFlickerChallegeResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 slots. setIncludes with index 0 says the include sits under the view in
        // slot 0, the root, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_challenge_result_share"},
            new int[] {1},
            new int[] {R.layout.layout_challenge_result_share});
        // Slot 0 is the root and slot 1 the include, so these ids start at 2. Fourteen as the
        // highest slot gives the count of 15 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_flicker_challege_result, 2);
        sViewsWithIds.put(R.id.rl_result_content_flicker_challege_result, 3);
        sViewsWithIds.put(R.id.iv_result_level_flicker_challege_result, 4);
        sViewsWithIds.put(R.id.tv_finish_course_title_flicker_challege_result, 5);
        sViewsWithIds.put(R.id.tv_transcript_time_flicker_challege_result, 6);
        sViewsWithIds.put(R.id.rl_syntax_flicker_challege_result, 7);
        sViewsWithIds.put(R.id.tv_hearing_flicker_challege_result, 8);
        sViewsWithIds.put(R.id.tv_hearing_value_flicker_challege_result, 9);
        sViewsWithIds.put(R.id.pb_hearing_value_flicker_challege_result, 10);
        sViewsWithIds.put(R.id.tv_challenge_again_flicker_challenge_result, 11);
        sViewsWithIds.put(R.id.rv_transcript_flicker_challege_result, 12);
        sViewsWithIds.put(R.id.tv_share_flicker_challege_result, 13);
        sViewsWithIds.put(R.id.tv_finish_flicker_challege, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 15 passed here must match both the IncludedLayouts size and the highest slot plus one.
     */
    public ActivityWordFlickerChallegeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWordFlickerChallegeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one tracked field, which matches the single case 0 in onFieldChange.
        // bindings[1] is already a LayoutChallengeResultShareBinding, so it is cast to a binding,
        // not a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (cn.calmeria.foreign.databinding.LayoutChallengeResultShareBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root FrameLayout of this layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, apart from the 0x1 bit that onChangeLayoutShare
                // sets.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well. Otherwise the next pass would run only this binding's
        // work and leave the child with nothing pending.
        layoutShare.invalidateAll();
        // One request covers both bindings, because the child's pass runs inside executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts. A caller waiting for bindings to settle then sees
        // changes inside the include too.
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class is updated first, then the same owner is given to the child, so both
        // react to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutShare, the only tracked field. Any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShare((cn.calmeria.foreign.databinding.LayoutChallengeResultShareBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means any change in the included binding. Setting bit 0x1 and returning true tells
     * the base class a rebind is needed; other ids return false and change nothing.
     */
    private boolean onChangeLayoutShare(cn.calmeria.foreign.databinding.LayoutChallengeResultShareBinding LayoutShare, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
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
        // Flags are cleared before the child runs. A change reported during the child's pass
        // therefore sets a fresh bit, not one that is about to be wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the share binding's pending work as part of this pass, so the included views update
        // together with the parent.
        executeBindingsOn(layoutShare);
    }
}
