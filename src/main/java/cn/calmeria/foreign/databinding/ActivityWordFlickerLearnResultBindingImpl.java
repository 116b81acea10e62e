/*
 * Concrete binding for the flicker result screen that also drives the included share layout. The
 * public constructor maps thirteen slots in one pass over the root: slot 1 is the included
 * layout's binding and slots 2 to 12 are the id-tagged views. Invalidation, the pending check, the
 * lifecycle owner and binding execution are each passed on to the nested share binding after this
 * binding's own step, which keeps the two in step. No data variables are held.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ActivityWordFlickerLearnResultBindingImpl extends ActivityWordFlickerLearnResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen entries match the slots that mapBindings fills. setIncludes(0, ...) places the
        // include under the root, which is slot 0, and puts its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[]{"layout_study_result_share"},
            new int[]{1},
            new int[]{cn.calmeria.foreign.R.layout.layout_study_result_share});
        // The id views take slots 2 to 12, the slots after the include's slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_word_flicker_learn_result, 2);
        sViewsWithIds.put(R.id.iv_level_flicker_learn, 3);
        sViewsWithIds.put(R.id.tv_has_challeged_times_flicker_learn_result, 4);
        sViewsWithIds.put(R.id.tv_used_time_flicker_learn_result, 5);
        sViewsWithIds.put(R.id.tv_vocabulary_size_flicker_learn_result, 6);
        sViewsWithIds.put(R.id.tv_thought_ability, 7);
        sViewsWithIds.put(R.id.tv_value_flicker_learn_result, 8);
        sViewsWithIds.put(R.id.progress_bar_flicker_learn_result, 9);
        sViewsWithIds.put(R.id.tv_vocabulary_flicker_learn_result, 10);
        sViewsWithIds.put(R.id.btn_share_flicker_learn_result, 11);
        sViewsWithIds.put(R.id.btn_finish_flicker_learn_result, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWordFlickerLearnResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 must stay equal to the IncludedLayouts size and cover the highest slot
        // used, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityWordFlickerLearnResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange handles as
        // layoutShare.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind flag. The child is invalidated as well because its pending
            // state is kept separately from this binding's flags.
            mDirtyFlags = 0x2L;
        }
        layoutShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change that is pending only in the share layout still makes this binding report
        // pending work.
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes LiveData against the same owner as its
        // parent.
        layoutShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShare((cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change. It sets flag 0x1, and returning true tells the base
     * to schedule a rebind. Any other field id is ignored.
     */
    private boolean onChangeLayoutShare(cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding LayoutShare, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's own views get no values. executeBindingsOn then runs the share
            // binding's pending updates in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutShare);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShare
        flag 1 (0x2L): null
        flag mapping end
        */
}
