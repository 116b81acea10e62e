/*
 * Concrete binding for the flicker learning layout: mapBindings collects the root and six views
 * into a seven-slot array, and the constructor hands the six views to the base class before
 * scheduling a first rebind. The view model arrives by setVmFlickerLearn or by setVariable with id
 * 14, and is kept in the inherited field. Neither path marks the binding dirty, and
 * executeBindings writes nothing to the views, so the model is held for callers to read rather
 * than bound into the layout.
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

import com.pelvilin.android.phoneapp.business.wordflicker.vm.WordFlickerGetLearnContentBeanVm;

public class FragmentWordFlickerLearnBindingImpl extends FragmentWordFlickerLearnBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Slot 0 is taken by the root LinearLayout, so the six ids fill slots 1 to 6.
            sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.iv_img_word_flicker, 1);
                sViewsWithIds.put(R.id.tv_word_flicker, 2);
                sViewsWithIds.put(R.id.iv_play_record_flicker, 3);
                sViewsWithIds.put(R.id.tv_pronunciation_english_word_flicker, 4);
                sViewsWithIds.put(R.id.tv_pronunciation_american_word_flicker, 5);
                sViewsWithIds.put(R.id.tv_word_meaning_flicker, 6);
        }

        // view fields
        private final LinearLayout mboundView0;

        /**
         * All bits set, so hasPendingBindings is true from construction until the first
         * executeBindings.
         */
        private long mDirtyFlags = -1L;

    public FragmentWordFlickerLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWordFlickerLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in a different order from the slots: slot 1 (iv_img_word_flicker)
        // becomes ivImgWordFlicker and slot 3 becomes ivPlayRecordFlicker. Each cast index
        // therefore has to follow sViewsWithIds, not the parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 serves as the invalidate-all bit; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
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
        // 14 is the id of the vmFlickerLearn variable
        if (14 == variableId) {
            // The cast throws ClassCastException if the value passed under id 14 is some other
            // type.
            setVmFlickerLearn((WordFlickerGetLearnContentBeanVm) variable);
        }
        else {
            // Any other id is reported with false, telling the caller that this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmFlickerLearn(@Nullable WordFlickerGetLearnContentBeanVm VmFlickerLearn) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mVmFlickerLearn = VmFlickerLearn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
}
