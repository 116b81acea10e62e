/*
 * Declares typed handles for the login layout's views and the bindable Presenter that receives
 * their clicks, plus static factories that inflate that layout or bind an existing view of it.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_login and casts the result to this type. The concrete subclass passes the
 * views to the protected constructor and implements setListener.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Public final view handles, set once by the constructor from the subclass's mapped array and
     * never reassigned.
     */
    public final android.widget.Button btnLogin;
    public final android.widget.CheckBox cbAgreement;
    public final com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPasswordLogin;
    public final com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPhoneNum;
    public final android.widget.ImageView ivPasswordLogin;
    public final android.widget.LinearLayout llPasswordLogin;
    public final android.widget.LinearLayout llQqLogin;
    public final android.widget.LinearLayout llWechatLogin;
    public final android.widget.TextView tvAgreement;
    public final android.widget.TextView tvAgreementAgreed;
    public final android.widget.TextView tvForgetPassWord;
    public final android.widget.TextView tvGo2register;
    @Bindable
    protected com.pelvilin.android.phoneapp.business.common.Presenter mListener;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnLogin, android.widget.CheckBox cbAgreement,
            com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPasswordLogin,
            com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText etPhoneNum,
            android.widget.ImageView ivPasswordLogin,
            android.widget.LinearLayout llPasswordLogin, android.widget.LinearLayout llQqLogin,
            android.widget.LinearLayout llWechatLogin, android.widget.TextView tvAgreement,
            android.widget.TextView tvAgreementAgreed,
            android.widget.TextView tvForgetPassWord, android.widget.TextView tvGo2register
    ) {
        // _localFieldCount is the number of observable fields the subclass watches; the login
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbAgreement = cbAgreement;
        this.etPasswordLogin = etPasswordLogin;
        this.etPhoneNum = etPhoneNum;
        this.ivPasswordLogin = ivPasswordLogin;
        this.llPasswordLogin = llPasswordLogin;
        this.llQqLogin = llQqLogin;
        this.llWechatLogin = llWechatLogin;
        this.tvAgreement = tvAgreement;
        this.tvAgreementAgreed = tvAgreementAgreed;
        this.tvForgetPassWord = tvForgetPassWord;
        this.tvGo2register = tvGo2register;
    }

    /**
     * Abstract so the concrete binding can store the Presenter, mark it dirty and schedule a
     * rebind.
     */
    public abstract void setListener(com.pelvilin.android.phoneapp.business.common.Presenter Listener);

    public com.pelvilin.android.phoneapp.business.common.Presenter getListener() {
        return mListener;
    }

    /**
     * attachToRoot follows LayoutInflater rules: true adds the inflated layout to root, false uses
     * root only for layout parameters.
     */
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view gets no layout
        // parameters from a parent.
        return (ActivityLoginBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_login, using the default component.
     */
    public static ActivityLoginBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityLoginBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
    }

}
