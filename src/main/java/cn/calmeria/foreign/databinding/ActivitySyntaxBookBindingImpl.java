/*
 * Concrete binding for the syntax book layout. It locates the seven id-bearing views and the root
 * LinearLayout, then hands the views to the parent's fields. The layout declares no variables or
 * expressions, so the dirty state holds only the full-refresh bit and executeBindings just clears
 * it.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ActivitySyntaxBookBindingImpl extends ActivitySyntaxBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot from 1 to 7. Slot 0 is the root, which is why mapBindings is
        // asked for 8 entries.
        sViewsWithIds.put(R.id.rl_toolbar_syntax_book, 1);
        sViewsWithIds.put(R.id.iv_back_toolbar_syntax_book, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar_syntax_book, 3);
        sViewsWithIds.put(R.id.tv_grasped_book, 4);
        sViewsWithIds.put(R.id.tv_ungrasped_book, 5);
        sViewsWithIds.put(R.id.tabLayout_words_name_syntax_book, 6);
        sViewsWithIds.put(R.id.vp_syntax_book, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySyntaxBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySyntaxBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order, so slot 2, the back
        // ImageView, goes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is all a pass has to do.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
