/*
 * Binds the study result share layout. It locates the root and twelve id-mapped views, hands them
 * to the parent constructor, and holds a TMoveStudyTranscriptVm that no binding reads.
 * invalidateAll and executeBindings only set and clear the dirty flags, so this class sets no view
 * content itself.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutStudyResultShareBindingImpl extends LayoutStudyResultShareBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve view ids map to slots 1 to 12 and the root takes slot 0, which is why mapBindings
        // is given 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_bg, 1);
        sViewsWithIds.put(R.id.iv_upper_view_bg, 2);
        sViewsWithIds.put(R.id.iv_logo_title, 3);
        sViewsWithIds.put(R.id.iv_user_header, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_course_title, 6);
        sViewsWithIds.put(R.id.tv_study_title, 7);
        sViewsWithIds.put(R.id.tv_study_day_value, 8);
        sViewsWithIds.put(R.id.tv_study_time_value, 9);
        sViewsWithIds.put(R.id.tv_study_time_value_title, 10);
        sViewsWithIds.put(R.id.tv_ability_value, 11);
        sViewsWithIds.put(R.id.tv_ability_title, 12);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutStudyResultShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutStudyResultShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order; each reads the slot its view's id maps to above, such
        // as bindings[3] for iv_logo_title. Each cast must match that view's type, or a
        // ClassCastException follows.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears layoutShare's binding tag, then setRootTag ties this binding to the root view.
        this.layoutShare.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 1 (0x2), replacing the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // Only variable id 12 is taken; other ids return false.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveStudyTranscriptVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveStudyTranscriptVm Vm) {
        // Stores the value without raising a dirty bit or requesting a rebind, as executeBindings
        // does not read vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is all a pass does. Since only invalidateAll sets
            // them, hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
