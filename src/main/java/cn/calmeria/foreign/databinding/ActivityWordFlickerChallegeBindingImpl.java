/*
 * Concrete binding for activity_word_flicker_challege. A static table assigns each view id a slot.
 * mapBindings walks the root and fills a 16-slot array, and the private constructor hands those
 * slots to the parent's fields. The layout has no variables or observables, so the dirty-flag
 * cycle only records whether a rebind is pending: invalidateAll sets a flag and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ActivityWordFlickerChallegeBindingImpl extends ActivityWordFlickerChallegeBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root, which has no entry here. The fifteen ids take slots 1 to 15,
     * which gives the total of 16 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar_word_flicker_challege, 1);
        sViewsWithIds.put(R.id.iv_back_toolbar_word_flicker_challege, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar_word_flicker_challege, 3);
        sViewsWithIds.put(R.id.rl_right_toolbar_word_flicker_challege, 4);
        sViewsWithIds.put(R.id.iv_titlebar_right_word_flicker_challege, 5);
        sViewsWithIds.put(R.id.linear_layout_go_flicker_challege, 6);
        sViewsWithIds.put(R.id.tv_count_down_15s_flicker_challege, 7);
        sViewsWithIds.put(R.id.btn_go_flicker_challege, 8);
        sViewsWithIds.put(R.id.progress_bar_voc, 9);
        sViewsWithIds.put(R.id.vp_word_flicker_challege, 10);
        sViewsWithIds.put(R.id.ll_count_down_15s, 11);
        sViewsWithIds.put(R.id.iv_img_word_flicker_challege, 12);
        sViewsWithIds.put(R.id.tv_time_word_flicker_challege, 13);
        sViewsWithIds.put(R.id.frame_layout_count_down_flicker_challege, 14);
        sViewsWithIds.put(R.id.time_down_view_flicker_challege, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The size 16 must equal the highest slot plus one. Otherwise mapBindings has no room for the
     * view at slot 15.
     */
    public ActivityWordFlickerChallegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWordFlickerChallegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked fields because nothing observable is bound. Each cast index must agree
        // with sViewsWithIds: btn_go_flicker_challege is slot 8, so bindings[8] goes to the Button
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager) bindings[10]
            );
        // Slot 0 holds the root view of the layout, a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried from the layout file. setRootTag then records this
        // binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the first scheduled pass finds the binding
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent executeBindings. 0x1 is the only flag
        // this binding uses, and it means rebind everything.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will reach executeBindings; it does not run one immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending work, including the all-ones value the field starts
        // with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout. The method stores nothing and returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. There are no expressions to evaluate, so no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
