/*
 * Concrete binding for the course detail layout. The public constructor has mapBindings walk the
 * inflated tree once into a four-slot array: slot 0 holds the root FrameLayout and slots 1–3 hold
 * the views listed in sViewsWithIds. The private constructor casts those slots into the parent's
 * view fields. Rebind state is a single long guarded by the object's lock: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view. setVariable and onFieldChange keep no state.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number paired with each id is its slot in the array mapBindings returns; for example
        // iv_back maps to 3, so bindings[3] becomes ivBack below.
        sViewsWithIds.put(R.id.recycle_view_course_detail, 1);
        sViewsWithIds.put(R.id.toolbar_today_detail, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at slot 0 plus the three mapped ids, so it has to exceed
        // the largest slot number in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect of a rebind here, and it turns
            // hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
