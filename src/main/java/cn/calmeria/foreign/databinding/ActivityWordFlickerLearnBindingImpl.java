/*
 * Binds the word-flicker learning screen's layout to typed view references and holds no data
 * variables. The public constructor walks the root view once through mapBindings, which collects
 * eleven id-tagged views and the root RelativeLayout into an array whose slots feed the parent
 * constructor. The only dirty state is a single bit. invalidateAll raises it and executeBindings
 * clears it, and executeBindings pushes no values to any view.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager;

public class ActivityWordFlickerLearnBindingImpl extends ActivityWordFlickerLearnBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Each id is paired with its slot in the bindings array. Slot 0 is the root, so the
        // highest slot is 11, which is why mapBindings is asked for 12 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar_word_flicker, 1);
        sViewsWithIds.put(R.id.iv_back_toolbar_word_flicker, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar_word_flicker, 3);
        sViewsWithIds.put(R.id.rl_right_toolbar_word_flicker, 4);
        sViewsWithIds.put(R.id.iv_titlebar_right_word_flicker, 5);
        sViewsWithIds.put(R.id.progress_bar_voc, 6);
        sViewsWithIds.put(R.id.vp_word_flicker_learn, 7);
        sViewsWithIds.put(R.id.btn_next_flicker_learn, 8);
        sViewsWithIds.put(R.id.rl_mid_popWindow, 9);
        sViewsWithIds.put(R.id.iv_guide_scroll_2_next, 10);
        sViewsWithIds.put(R.id.iv_guide_i_know, 11);
    }

    public ActivityWordFlickerLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWordFlickerLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast takes the
        // slot paired with that view's id: for example, slot 8 is btn_next_flicker_learn and slot
        // 7 is the NoSlideViewpager.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (NoSlideViewpager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, listed as null in the flag mapping, and it stands for a full
            // rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from an invalidateAll call until executeBindings has run and cleared
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no field change ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there is no bound value to write to a view.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end
        */
}
