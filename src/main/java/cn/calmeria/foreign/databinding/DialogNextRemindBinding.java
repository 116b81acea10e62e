/*
 * Defines the binding type for the next-remind dialog layout. It exposes cancel and confirm
 * buttons, a checkbox and the root LinearLayout. Two bindable variables, both typed
 * NextRemindDialog, are held here, and the concrete class provides their setters. Static inflate
 * overloads without a component use DataBindingUtil's default component and reach inflateInternal
 * with the layout id. bind wraps a view that is already inflated from this layout.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NextRemindDialog;

public abstract class DialogNextRemindBinding extends ViewDataBinding {

    /**
     * The click handling for both buttons is built from this value when bindings execute.
     */
    @Bindable
    protected NextRemindDialog mDialog;
    /**
     * This has the same type as mDialog and is set through setMessage or variable id 8.
     */
    @Bindable
    protected NextRemindDialog mMessage;

    /**
     * The view arguments arrive in the order of this parameter list, which the concrete class
     * builds from mapped indices 2, 1, 3 and 0.
     */
    protected DialogNextRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnSure, CheckBox cbUnremind, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.cbUnremind = cbUnremind;
        this.llRoot = llRoot;
    }

    public abstract void setDialog(@Nullable NextRemindDialog dialog);
    @Nullable
    public NextRemindDialog getDialog() {
        return mDialog;
    }
    public abstract void setMessage(@Nullable NextRemindDialog message);
    @Nullable
    public NextRemindDialog getMessage() {
        return mMessage;
    }

    @NonNull
    public static DialogNextRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DialogNextRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<DialogNextRemindBinding>inflateInternal(inflater, R.layout.dialog_next_remind, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNextRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DialogNextRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root.
        return ViewDataBinding.<DialogNextRemindBinding>inflateInternal(inflater, R.layout.dialog_next_remind, null, false, component);
    }

    public static DialogNextRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static DialogNextRemindBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Looks up or creates the binding for an existing view by giving this layout's id.
        return (DialogNextRemindBinding)bind(component, view, R.layout.dialog_next_remind);
    }

    public final Button btnCancel;

    public final Button btnSure;

    /**
     * This checkbox has no binding expression and is found by id rather than by tag.
     */
    public final CheckBox cbUnremind;

    public final LinearLayout llRoot;
}
