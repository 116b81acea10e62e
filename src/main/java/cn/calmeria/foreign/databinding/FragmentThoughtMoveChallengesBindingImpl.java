/*
 * Concrete binding for fragment_thought_move_challenges that carries no data. The constructor maps
 * seven views, passes six to the parent by index, tags the root and requests a first bind. With no
 * variables or observed fields, executeBindings only resets the single dirty bit. mDirtyFlags, the
 * only state, is read and written under synchronized(this).
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class FragmentThoughtMoveChallengesBindingImpl extends FragmentThoughtMoveChallengesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot for mapBindings; slot 0 is the root, so the ids start at 1.
        // Slot 5 holds the words TextView, where the other challenge binding keeps its grid view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_challenge_content, 1);
        sViewsWithIds.put(R.id.ll_count_down_15s, 2);
        sViewsWithIds.put(R.id.tv_count_down_15s, 3);
        sViewsWithIds.put(R.id.tv_sentence, 4);
        sViewsWithIds.put(R.id.tv_words, 5);
        sViewsWithIds.put(R.id.random_text_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentThoughtMoveChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 must cover the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentThoughtMoveChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed by index in the parent's parameter order: for example slot 2 (the countdown
        // container) goes first and slot 6 (the random texts layout) second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelvilin.android.phoneapp.base.ui.widget.RandomTextsLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit; requestRebind then schedules executeBindings.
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
        // No variables: any id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the request; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
