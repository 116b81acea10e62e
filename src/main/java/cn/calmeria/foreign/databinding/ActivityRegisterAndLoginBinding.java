/*
 * Holds typed references to the login and register TextViews of the register-and-login layout. It
 * also provides the static inflate and bind entry points for R.layout.activity_register_and_login.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated overloads that take one.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityRegisterAndLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegist;
    /**
     * tvLogin and tvRegist are fixed here; the subclass supplies them from its mapped view slots.
     */
    protected ActivityRegisterAndLoginBinding(Object bindingComponent, View root, int localFieldCount
        , TextView tvLogin
        , TextView tvRegist
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvLogin = tvLogin;
        this.tvRegist = tvRegist;
    }

    @NonNull
    public static ActivityRegisterAndLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated root view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterAndLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRegisterAndLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_and_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterAndLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterAndLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no layout parameters from one and is not
        // attached.
        return (ActivityRegisterAndLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register_and_login, null, false, bindingComponent);
    }
    public static ActivityRegisterAndLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterAndLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout, using the layout id to pick the binding
        // type.
        return (ActivityRegisterAndLoginBinding)bind(bindingComponent, view, R.layout.activity_register_and_login);
    }
}
