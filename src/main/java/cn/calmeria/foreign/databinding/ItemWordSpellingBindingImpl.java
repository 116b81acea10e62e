/*
 * Supplies the concrete binding for item_word_spelling, whose root view is itself the TextView, so
 * mapBindings needs one slot and no id table. The constructor fills tvSentence, tags the root with
 * this binding and calls invalidateAll. After that, executeBindings clears mDirtyFlags, and every
 * read and write of the flags happens under the instance lock.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemWordSpellingBindingImpl extends ItemWordSpellingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding is pending from the start; the constructor's
     * invalidateAll then sets the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWordSpellingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 covers only the root; sViewsWithIds is null because no child views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemWordSpellingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // tvSentence is the root view, so this clears the tag that mapBindings used to find it,
        // before setRootTag stores the binding.
        this.tvSentence.setTag(null);
        setRootTag(root);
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
        // Nothing is stored here, and every variable id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so that hasPendingBindings returns false; no view property is
            // written.
            mDirtyFlags = 0;
        }
    }
}
