/*
 * Binds the challenge result share layout, which has no variables and no observed fields. The
 * constructor maps 14 views into the slots the parent expects and sets one dirty bit.
 * executeBindings only clears that bit, so texts and images must be set by other code through the
 * public view fields.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class LayoutChallengeResultShareBindingImpl extends LayoutChallengeResultShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 13 are assigned by view id. Slot 0 is the tagged root RelativeLayout, which
     * mapBindings finds by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_bg, 1);
        sViewsWithIds.put(R.id.iv_logo_title, 2);
        sViewsWithIds.put(R.id.iv_upper_view_bg, 3);
        sViewsWithIds.put(R.id.iv_result_level, 4);
        sViewsWithIds.put(R.id.tv_challege_title, 5);
        sViewsWithIds.put(R.id.tv_challenge_time_tilte, 6);
        sViewsWithIds.put(R.id.tv_challenge_time, 7);
        sViewsWithIds.put(R.id.ll_accuracy, 8);
        sViewsWithIds.put(R.id.tv_accuracy_value_title, 9);
        sViewsWithIds.put(R.id.tv_accuracy_value, 10);
        sViewsWithIds.put(R.id.tv_ability_value_title, 11);
        sViewsWithIds.put(R.id.tv_ability_value, 12);
        sViewsWithIds.put(R.id.tv_course_title, 13);
    }

    /**
     * Requests 14 slots, one more than the highest index, 13, in sViewsWithIds.
     */
    public LayoutChallengeResultShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutChallengeResultShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's binding tag so other code can use setTag on it.
        this.layoutShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only dirty bit, and setting it just forces one executeBindings pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The layout declares no variables, so nothing is stored and every id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable is ever registered, so no change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock turns hasPendingBindings false; there is no bound view to
     * update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
