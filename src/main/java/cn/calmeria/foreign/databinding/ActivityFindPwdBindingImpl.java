/*
 * Concrete binding for the activity_find_pwd layout. mapBindings walks the view tree once into a
 * ten-slot array: slot 0 holds the root FrameLayout and slots 1–9 hold the ids listed in
 * sViewsWithIds. The private constructor casts those slots into the nine view fields of the
 * parent. Its only state is mDirtyFlags, guarded by the object's lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it with no view
 * updates.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_findpwd, 1);
        sViewsWithIds.put(R.id.tv_title_toolbar_find_pwd, 2);
        // et_phoneNum gets slot 3 and et_checkNum gets slot 4, and both are cast to the same
        // edit-text type, so exchanging 3 and 4 in the constructor would silently swap etPhoneNum
        // and etCheckNum.
        sViewsWithIds.put(R.id.et_phoneNum, 3);
        sViewsWithIds.put(R.id.et_checkNum, 4);
        sViewsWithIds.put(R.id.btn_get_check_num_find_pwd, 5);
        sViewsWithIds.put(R.id.btn_next_find_pwd, 6);
        sViewsWithIds.put(R.id.rl_captcha_popwindow, 7);
        sViewsWithIds.put(R.id.swipe_captchaView, 8);
        sViewsWithIds.put(R.id.seekbar_drag_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, so the two Buttons come first:
        // btnGetCheckNumFindPwd is bindings[5] and btnNextFindPwd is bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText) bindings[4]
            , (com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        switch (localFieldId) {
        }
        // No field is observed, since the parent was given 0, so this never reports a change.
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
