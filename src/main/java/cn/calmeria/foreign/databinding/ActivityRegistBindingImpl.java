/*
 * Wires the eight views with ids in the registration layout into the parent's fields and
 * implements its single Presenter variable. mapBindings fills a 9-slot array with the root
 * RelativeLayout in slot 0, and the private constructor casts each slot into place. setVariable
 * routes variable id 7 to setListener, which only stores the presenter. mDirtyFlags is set by
 * invalidateAll and cleared by executeBindings under a lock on this object, with no view values
 * written in between.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText;
import com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView;
import com.pelvilin.android.phoneapp.business.common.Presenter;

public class ActivityRegistBindingImpl extends ActivityRegistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phoneNum, 1);
        sViewsWithIds.put(R.id.et_checkNum, 2);
        sViewsWithIds.put(R.id.btn_getCheckNum, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
        sViewsWithIds.put(R.id.tv_go2login, 5);
        sViewsWithIds.put(R.id.rl_captcha_popwindow, 6);
        sViewsWithIds.put(R.id.swipe_captchaView, 7);
        sViewsWithIds.put(R.id.seekbar_drag_bar, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one more than the highest slot used, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: etCheckNum is read from slot 2 and etPhoneNum from
        // slot 1, the reverse of their parameter positions.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (NullMenuEditText) bindings[2]
            , (NullMenuEditText) bindings[1]
            , (RelativeLayout) bindings[6]
            , (SeekBar) bindings[8]
            , (SwipeCaptchaView) bindings[7]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; this replaces the all-ones
                // start value before the constructor returns.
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
        // Example: setVariable(7, presenter) stores the presenter and returns true, while
        // setVariable(3, presenter) changes nothing and returns false. A non-Presenter object
        // passed with id 7 fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 7 is the generated id of the "listener" variable
        if (7 == variableId) {
            setListener((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable Presenter Listener) {
        // Only the field is written: no dirty bit is set and no rebind is requested, so this call
        // alone does not start a binding pass.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
