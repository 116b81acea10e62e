/*
 * Binds the learning share layout, which has no variables and no observed fields. The constructor
 * maps 12 views into the parent's slots and sets one dirty bit, and executeBindings only clears
 * it. User name, study values and images are therefore filled by other code through the public
 * fields.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class LayoutFlickerLearnShareBindingImpl extends LayoutFlickerLearnShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 are assigned by view id. Slot 0 is the tagged root RelativeLayout, which
     * mapBindings finds by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_bg, 1);
        sViewsWithIds.put(R.id.iv_logo_title, 2);
        sViewsWithIds.put(R.id.iv_upper_view_bg, 3);
        sViewsWithIds.put(R.id.tv_study_title, 4);
        sViewsWithIds.put(R.id.tv_study_day_value, 5);
        sViewsWithIds.put(R.id.tv_study_time_value, 6);
        sViewsWithIds.put(R.id.tv_ability_title, 7);
        sViewsWithIds.put(R.id.tv_ability_value, 8);
        sViewsWithIds.put(R.id.tv_course_title, 9);
        sViewsWithIds.put(R.id.iv_user_header, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
    }

    /**
     * Requests 12 slots, one more than the highest index, 11, in sViewsWithIds.
     */
    public LayoutFlickerLearnShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFlickerLearnShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's binding tag so that setTag stays free for other code.
        this.layoutShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only dirty bit; setting it just forces one executeBindings pass.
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
