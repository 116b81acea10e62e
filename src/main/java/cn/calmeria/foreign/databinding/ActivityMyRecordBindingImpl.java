/*
 * Connects the my-record activity layout to typed view fields, with no data variables and no view
 * updates to run. The static id table assigns each named view a slot. The constructor reads the
 * views from the array that mapBindings fills using those slots. The single dirty flag only
 * records whether the first binding pass is still pending.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

public class ActivityMyRecordBindingImpl extends ActivityMyRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 index the array that mapBindings returns. Slot 0 holds the root
        // LinearLayout, which is why the constructor asks for 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back_toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(R.id.rv_my_record, 4);
        sViewsWithIds.put(R.id.ll_no_net, 5);
        sViewsWithIds.put(R.id.btn_refresh, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns one entry per slot: the root plus
        // the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. Each cast must
        // match the view actually found in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here; setting it marks the one full pass as pending until
                // executeBindings runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flags, and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
