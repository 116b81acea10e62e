/*
 * Supplies the message screen's binding with its seven views and no bound data. The id map gives
 * slots 1 to 6 in layout order, slot 0 holds the root LinearLayout, and the constructor casts each
 * slot to its field type. invalidateAll sets bit 1 and executeBindings clears it, with no view
 * changes in between.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ActivityMyMessageBindingImpl extends ActivityMyMessageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixed slot per view id; the constructor's casts depend on these numbers, e.g. btn_refresh at
     * slot 6 becomes btnRefresh.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back_toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(R.id.rv_my_message, 4);
        sViewsWithIds.put(R.id.ll_no_net, 5);
        sViewsWithIds.put(R.id.btn_refresh, 6);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityMyMessageBindingImpl(androidx.databinding.DataBindingComponent rootViewBinding, View root) {
        // Array size 7: the root at slot 0 plus six id-mapped views.
        this(rootViewBinding, root, mapBindings(rootViewBinding, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMyMessageBindingImpl(androidx.databinding.DataBindingComponent rootViewBinding, View root, Object[] bindings) {
        super(rootViewBinding, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then attaches this binding to the root so a
        // later bind of the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind; hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every change is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

}
