/*
 * Concrete binding for dlg_comment. The public constructor has mapBindings walk the root view into
 * a four-slot array, and the private constructor hands slots 1–3 to the parent's view fields and
 * keeps slot 0 as the root LinearLayout. The layout declares no variables, so the dirty word only
 * ever holds one bit: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class DlgCommentBindingImpl extends DlgCommentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the numbers must match the indexes cast
     * in the private constructor, e.g. et_comment → 2 → etComment.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.et_comment, 2);
        sViewsWithIds.put(R.id.btn_publish, 3);
    }


    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public DlgCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DlgCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root tagged with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single full-rebind bit and schedules executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, yet every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
