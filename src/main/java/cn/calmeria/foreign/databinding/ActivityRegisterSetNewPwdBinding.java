/*
 * Holds typed references to the ten views of the set-new-password layout, among them two password
 * edit fields, each with an ImageView and a LinearLayout row, and an agreement CheckBox. The
 * static inflate and bind overloads build an instance from R.layout.activity_register_set_new_pwd
 * or from a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads. The constructor is the only
 * place the fields are set.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText;

public abstract class ActivityRegisterSetNewPwdBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRegister;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final NullMenuEditText etPassword;
    @NonNull
    public final NullMenuEditText etPasswordSecondInput;
    @NonNull
    public final ImageView ivPassword;
    @NonNull
    public final ImageView ivPasswordSecondInput;
    @NonNull
    public final LinearLayout llPassword;
    @NonNull
    public final LinearLayout llPasswordSecondInput;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvGo2loginRegister2;
    /**
     * The subclass must pass the views in this exact order; swapping two of the same type, such as
     * etPassword and etPasswordSecondInput, would not fail any cast but would bind the wrong view.
     */
    protected ActivityRegisterSetNewPwdBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnRegister
        , CheckBox cbAgreement
        , NullMenuEditText etPassword
        , NullMenuEditText etPasswordSecondInput
        , ImageView ivPassword
        , ImageView ivPasswordSecondInput
        , LinearLayout llPassword
        , LinearLayout llPasswordSecondInput
        , TextView tvAgreement
        , TextView tvGo2loginRegister2
    ) {
        // localFieldCount goes to the parent before any view field is set.
        super(bindingComponent, root, localFieldCount);
        this.btnRegister = btnRegister;
        this.cbAgreement = cbAgreement;
        this.etPassword = etPassword;
        this.etPasswordSecondInput = etPasswordSecondInput;
        this.ivPassword = ivPassword;
        this.ivPasswordSecondInput = ivPasswordSecondInput;
        this.llPassword = llPassword;
        this.llPasswordSecondInput = llPasswordSecondInput;
        this.tvAgreement = tvAgreement;
        this.tvGo2loginRegister2 = tvGo2loginRegister2;
    }

    @NonNull
    public static ActivityRegisterSetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; when attachToRoot is true, the inflated root view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterSetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRegisterSetNewPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_set_new_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterSetNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterSetNewPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false give a detached root view with no parent layout
        // parameters.
        return (ActivityRegisterSetNewPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_set_new_pwd, null, false, bindingComponent);
    }
    public static ActivityRegisterSetNewPwdBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one has been set on DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterSetNewPwdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the library returns a binding built for this layout id.
        return (ActivityRegisterSetNewPwdBinding)bind(bindingComponent, view, R.layout.activity_register_set_new_pwd);
    }
}
