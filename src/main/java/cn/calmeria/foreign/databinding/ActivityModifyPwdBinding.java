/*
 * Declares typed handles for the modify-password layout's views and static factories that inflate
 * that layout or bind an existing view of it. It has no bindable variable, so callers reach the
 * views only through the public final fields. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_modify_pwd and casts the result to this type.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityModifyPwdBinding extends ViewDataBinding {

    /**
     * Thirteen public final view handles, set once by the constructor; the subclass's bind never
     * updates them, so callers set text and listeners on them directly.
     */
    public final android.widget.Button btnConfirmModifypwd;
    public final com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etNewPwdModifypwd;
    public final com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etNewPwdSecondModifypwd;
    public final com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etOlderPwdModifypwd;
    public final android.widget.ImageView ivBackModifypwd;
    public final android.widget.ImageView ivShowNewPwdModifypwd;
    public final android.widget.ImageView ivShowNewPwdSecondModifypwd;
    public final android.widget.ImageView ivShowOlderPwdModifypwd;
    public final android.widget.LinearLayout llOlderPwdModifypwd;
    public final android.widget.LinearLayout llShowNewPwdModifypwd;
    public final android.widget.LinearLayout llShowNewPwdSecondModifypwd;
    public final android.widget.LinearLayout llShowOlderPwdModifypwd;
    public final android.widget.TextView tvTitleToolbarModifypwd;

    /**
     * Parameters come in field order, not layout order; the subclass picks each one from its slot
     * in the bindings array.
     */
    protected ActivityModifyPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.Button btnConfirmModifypwd,
                                       com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etNewPwdModifypwd,
                                       com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etNewPwdSecondModifypwd,
                                       com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etOlderPwdModifypwd,
                                       android.widget.ImageView ivBackModifypwd, android.widget.ImageView ivShowNewPwdModifypwd,
                                       android.widget.ImageView ivShowNewPwdSecondModifypwd,
                                       android.widget.ImageView ivShowOlderPwdModifypwd,
                                       android.widget.LinearLayout llOlderPwdModifypwd,
                                       android.widget.LinearLayout llShowNewPwdModifypwd,
                                       android.widget.LinearLayout llShowNewPwdSecondModifypwd,
                                       android.widget.LinearLayout llShowOlderPwdModifypwd,
                                       android.widget.TextView tvTitleToolbarModifypwd) {
        // The subclass passes 0 local fields, so no observable objects are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmModifypwd = btnConfirmModifypwd;
        this.etNewPwdModifypwd = etNewPwdModifypwd;
        this.etNewPwdSecondModifypwd = etNewPwdSecondModifypwd;
        this.etOlderPwdModifypwd = etOlderPwdModifypwd;
        this.ivBackModifypwd = ivBackModifypwd;
        this.ivShowNewPwdModifypwd = ivShowNewPwdModifypwd;
        this.ivShowNewPwdSecondModifypwd = ivShowNewPwdSecondModifypwd;
        this.ivShowOlderPwdModifypwd = ivShowOlderPwdModifypwd;
        this.llOlderPwdModifypwd = llOlderPwdModifypwd;
        this.llShowNewPwdModifypwd = llShowNewPwdModifypwd;
        this.llShowNewPwdSecondModifypwd = llShowNewPwdSecondModifypwd;
        this.llShowOlderPwdModifypwd = llShowOlderPwdModifypwd;
        this.tvTitleToolbarModifypwd = tvTitleToolbarModifypwd;
    }

    /**
     * Uses the default DataBindingComponent, which is null unless one has been set through
     * DataBindingUtil.
     */
    public static ActivityModifyPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload for callers that supply their own component, passed on unchanged to
     * inflateInternal.
     */
    @Deprecated
    public static ActivityModifyPwdBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated layout becomes a child of root before the binding
        // is returned.
        return (ActivityModifyPwdBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pwd, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so attaching the view and setting its layout parameters is left
     * to the caller.
     */
    public static ActivityModifyPwdBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPwdBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityModifyPwdBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_modify_pwd, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from activity_modify_pwd, again with the default component.
     */
    public static ActivityModifyPwdBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPwdBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityModifyPwdBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_modify_pwd);
    }

}
