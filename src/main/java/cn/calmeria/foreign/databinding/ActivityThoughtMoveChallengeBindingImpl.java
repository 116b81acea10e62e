/*
 * Binds the challenge screen's layout to typed view fields and tracks a single dirty bit, because
 * it has no bound variables. The public constructor has mapBindings fill an eleven-slot array from
 * the root. The private constructor casts each slot to its view type and passes it to the
 * superclass. invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether that bit is still set.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ActivityThoughtMoveChallengeBindingImpl extends ActivityThoughtMoveChallengeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids use slots 1 through 10, which is why 11 is passed as the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_thought_move_challenge, 2);
        sViewsWithIds.put(R.id.progress_bar_voc, 3);
        sViewsWithIds.put(R.id.btn_commit_result, 4);
        sViewsWithIds.put(R.id.frame_layout, 5);
        sViewsWithIds.put(R.id.linear_layout_go, 6);
        sViewsWithIds.put(R.id.tv_count_down_title, 7);
        sViewsWithIds.put(R.id.btn_thought_go, 8);
        sViewsWithIds.put(R.id.frame_layout_count_down, 9);
        sViewsWithIds.put(R.id.time_down_view, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityThoughtMoveChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must stay one more than the highest slot in sViewsWithIds (10), or slot 10
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityThoughtMoveChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to match. The casts follow the superclass parameter order, not slot order: slot
        // 4 (btn_commit_result) is the first view and is typed as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so later binding lookups for that view
        // return this object.
        setRootTag(root);
        // Dirty flags start with every bit set, and this call replaces them with 0x1, so the first
        // executeBindings still has work to do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: a full invalidation overwrites any earlier
                // bits, and 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so binding only clears the flag, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
