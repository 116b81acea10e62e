/*
 * Supplies the modify-password binding's views from a 14-slot array and does no other binding
 * work. The static id map puts the 13 named views in slots 1 to 13 in layout order, and slot 0
 * holds the root LinearLayout. With no variables or listeners, invalidateAll only marks the
 * binding dirty and executeBindings only clears that mark.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ActivityModifyPwdBindingImpl extends ActivityModifyPwdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id has a fixed slot that the constructor's casts rely on; adding a view means a new
     * entry here and a larger array size than 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back_modifypwd, 1);
        sViewsWithIds.put(R.id.tv_title_toolbar_modifypwd, 2);
        sViewsWithIds.put(R.id.ll_older_pwd_modifypwd, 3);
        sViewsWithIds.put(R.id.et_older_pwd_modifypwd, 4);
        sViewsWithIds.put(R.id.ll_show_older_pwd_modifypwd, 5);
        sViewsWithIds.put(R.id.iv_show_older_pwd_modifypwd, 6);
        sViewsWithIds.put(R.id.et_new_pwd_modifypwd, 7);
        sViewsWithIds.put(R.id.ll_show_new_pwd_modifypwd, 8);
        sViewsWithIds.put(R.id.iv_show_new_pwd_modifypwd, 9);
        sViewsWithIds.put(R.id.et_new_pwd_second_modifypwd, 10);
        sViewsWithIds.put(R.id.ll_show_new_pwd_second_modifypwd, 11);
        sViewsWithIds.put(R.id.iv_show_new_pwd_second_modifypwd, 12);
        sViewsWithIds.put(R.id.btn_confirm_modifypwd, 13);
    }

    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityModifyPwdBindingImpl(androidx.databinding.DataBindingComponent rootViewBinding, View root) {
        // 14 slots: the root plus the 13 id-mapped views.
        this(rootViewBinding, root, mapBindings(rootViewBinding, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPwdBindingImpl(androidx.databinding.DataBindingComponent rootViewBinding, View root, Object[] bindings) {
        // Casts reorder slots into field order, e.g. btnConfirmModifypwd is slot 13 and the three
        // edit texts are slots 7, 10 and 4.
        super(rootViewBinding, root, 0
                , (android.widget.Button) bindings[13]
                , (com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText) bindings[7]
                , (com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText) bindings[10]
                , (com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id and are not touched
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty state; executeBindings resets it without changing any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

}
