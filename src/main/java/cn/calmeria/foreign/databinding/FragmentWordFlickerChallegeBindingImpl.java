/*
 * Concrete binding for the flicker challenge layout, tracking a single dirty bit. The constructor
 * runs mapBindings over the root, fills the base fields from fixed array slots, tags the root and
 * calls invalidateAll, which schedules one rebind. With no variables or observables,
 * executeBindings only clears the flag and sets no view values.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class FragmentWordFlickerChallegeBindingImpl extends FragmentWordFlickerChallegeBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Maps each view id to its slot in the bindings array; slot 0 holds the root
            // LinearLayout, so the ids take slots 1 to 6.
            sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.tv_name_word_flicker_challege, 1);
                sViewsWithIds.put(R.id.iv_play_record_flicker_challege, 2);
                sViewsWithIds.put(R.id.tv_pronunciation_english_word_flicker_challege, 3);
                sViewsWithIds.put(R.id.tv_pronunciation_american_word_flicker_challege, 4);
                sViewsWithIds.put(R.id.tv_meaning_flicker_challege, 5);
                sViewsWithIds.put(R.id.tv_meaning2_flicker_challege, 6);
        }

        // view fields
        private final LinearLayout mboundView0;

        /**
         * Starts with every bit set, so hasPendingBindings reports true even before the
         * constructor's invalidateAll runs.
         */
        private long mDirtyFlags = -1L;

    public FragmentWordFlickerChallegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWordFlickerChallegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match sViewsWithIds; for example, slot 2 is
        // iv_play_record_flicker_challege and becomes ivPlayRecordFlickerChallege. A wrong index
        // would throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the library can find the binding again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the reads and resets done in
        // hasPendingBindings and executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind here, because no expressions bind values to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
