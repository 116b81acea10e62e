/*
 * Connects the views of the questionnaire type layout to this binding object. The static table
 * gives each view with an id a slot from 1 to 19. The public constructor has mapBindings fill a
 * 20-slot array, with slot 0 holding the root LinearLayout, and the private constructor casts
 * those slots into the parent's view fields. The layout has no variables, so mDirtyFlags is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under a lock on this object.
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

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager;

public class ActivityQuestionnaireTypeBindingImpl extends ActivityQuestionnaireTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array; the slots run 1 to 19
        // with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back_quest_type, 1);
        sViewsWithIds.put(R.id.vp_learn_level_quest_type, 2);
        sViewsWithIds.put(R.id.rl_img_level_zero, 3);
        sViewsWithIds.put(R.id.iv_img_level_zero, 4);
        sViewsWithIds.put(R.id.tv_img_level_zero, 5);
        sViewsWithIds.put(R.id.iv_lock_1, 6);
        sViewsWithIds.put(R.id.rl_img_level_junior, 7);
        sViewsWithIds.put(R.id.iv_img_level_junior, 8);
        sViewsWithIds.put(R.id.tv_img_level_junior, 9);
        sViewsWithIds.put(R.id.iv_lock_2, 10);
        sViewsWithIds.put(R.id.rl_img_level_senior, 11);
        sViewsWithIds.put(R.id.iv_img_level_senior, 12);
        sViewsWithIds.put(R.id.tv_img_level_senior, 13);
        sViewsWithIds.put(R.id.iv_lock_3, 14);
        sViewsWithIds.put(R.id.rl_img_level_master, 15);
        sViewsWithIds.put(R.id.iv_img_level_master, 16);
        sViewsWithIds.put(R.id.tv_img_level_master, 17);
        sViewsWithIds.put(R.id.iv_lock_4, 18);
        sViewsWithIds.put(R.id.btn_complish_quest_type, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityQuestionnaireTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, since that
        // constructor only casts what is already there; 20 is one more than the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionnaireTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the Button comes first
        // and is read from slot 19, where btn_complish_quest_type was placed. A localFieldCount of
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[19]
            , (ImageView) bindings[8]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (NoSlideViewpager) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so the library can return it from that
        // view later; invalidateAll then marks the binding dirty so that a first pass is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; this replaces the
                // all-ones start value before the constructor returns.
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
        // With no layout variables, the argument is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions feed the views, so a binding pass only resets the flags to 0;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
