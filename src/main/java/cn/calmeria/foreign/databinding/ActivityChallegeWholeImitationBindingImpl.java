/*
 * Binds the activity_challege_whole_imitation layout. The constructor maps the tree into ten slots
 * and passes nine views to ActivityChallegeWholeImitationBinding. Those views include a
 * TimeDownView and a NoSlideViewpager. There are no variables, listeners or observed fields, so
 * binding reduces to setting and clearing one dirty bit under this object's lock.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityChallegeWholeImitationBindingImpl extends ActivityChallegeWholeImitationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no slot holds a nested binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id takes its own slot, from 1 up to 9, in the order listed. The constructor reads
        // them back by those numbers.
        sViewsWithIds.put(R.id.iv_back_toolbar_holo_challege, 1);
        sViewsWithIds.put(R.id.tv_count_down15s_holo_challege, 2);
        sViewsWithIds.put(R.id.progress_bar_holo_challege, 3);
        sViewsWithIds.put(R.id.vp_holo_challege, 4);
        sViewsWithIds.put(R.id.btn_submit_holo_challege, 5);
        sViewsWithIds.put(R.id.linear_layout_go_holo_challege, 6);
        sViewsWithIds.put(R.id.btn_go_flicker_holo_challege, 7);
        sViewsWithIds.put(R.id.frame_layout_count_down_holo_challege, 8);
        sViewsWithIds.put(R.id.time_down_view_holo_challege, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChallegeWholeImitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChallegeWholeImitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order. For example,
        // btnGoFlickerHoloChallege is bindings[7] and ivBackToolbarHoloChallege is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that located the root FrameLayout during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so 0x1 marks the entire binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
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
        // The copy and reset share a lock with invalidateAll and hasPendingBindings, so a rebind
        // can't clear an invalidation it never read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
