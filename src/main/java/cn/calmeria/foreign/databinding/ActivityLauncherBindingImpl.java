/*
 * Binds the launcher layout, whose root is a RelativeLayout, to a binding object that holds no
 * variables and sets no view properties. The constructor maps the root, clears its tag, attaches
 * the binding to it and schedules a first bind; each later bind only clears the dirty flag.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to the single bit 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLauncherBindingImpl(androidx.databinding.DataBindingComponent rootViewBinding, View root) {
        // The array has one slot and neither an include table nor an id map is given, so slot 0
        // holds the root layout read by the private constructor.
        this(rootViewBinding, root, mapBindings(rootViewBinding, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityLauncherBindingImpl(androidx.databinding.DataBindingComponent rootViewBinding, View root, Object[] bindings) {
        super(rootViewBinding, root, 0
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used while mapping; setRootTag then attaches this binding to the root so
        // a later bind of the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing anything; no code here reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

}
