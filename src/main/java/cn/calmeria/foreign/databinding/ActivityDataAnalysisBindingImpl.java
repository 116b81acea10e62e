/*
 * Concrete binding for the data analysis layout. The public constructor has mapBindings walk the
 * view tree once, putting the root LinearLayout into slot 0 and the thirteen ids in sViewsWithIds
 * into slots 1–13. The private constructor casts each slot to its view type and passes it to the
 * parent constructor. State is one dirty-flag long guarded by the object's lock: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without updating any view. setVariable and onFieldChange keep no state.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityDataAnalysisBindingImpl extends ActivityDataAnalysisBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the indices the private constructor reads; for example
        // btn_refresh is 13, so bindings[13] is cast to Button and becomes btnRefresh.
        sViewsWithIds.put(R.id.iv_back_toolbar_data_analysis, 1);
        sViewsWithIds.put(R.id.titlebar_right_iv, 2);
        sViewsWithIds.put(R.id.child_analysis, 3);
        sViewsWithIds.put(R.id.radar_view_data_analysis, 4);
        sViewsWithIds.put(R.id.tv_voc_data_analysis, 5);
        sViewsWithIds.put(R.id.progress_bar_voc_data_analysis, 6);
        sViewsWithIds.put(R.id.tv_voice_data_analysis, 7);
        sViewsWithIds.put(R.id.progress_bar_voice_data_analysis, 8);
        sViewsWithIds.put(R.id.tv_syntax_data_analysis, 9);
        sViewsWithIds.put(R.id.progress_bar_syntax_data_analysis, 10);
        sViewsWithIds.put(R.id.rv_data_analysis, 11);
        sViewsWithIds.put(R.id.ll_no_net, 12);
        sViewsWithIds.put(R.id.btn_refresh, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDataAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the thirteen mapped ids; adding an id means raising this count along
        // with giving the id its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDataAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not slot order, so each
        // index must be checked against the id map whenever a view is added or renamed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[10]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[6]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[8]
            , (com.pelvilin.android.phoneapp.base.ui.widget.RadarView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapping is done the root's tag is cleared, and setRootTag then records this binding
        // on the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
