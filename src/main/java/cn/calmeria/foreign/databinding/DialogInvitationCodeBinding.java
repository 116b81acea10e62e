/*
 * Defines the binding type for the invitation-code dialog layout. It holds the close button, the
 * root LinearLayout and the bindable InvitationCodeDialog, and leaves setDialog to the concrete
 * class. The static inflate overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those hand the layout id to inflateInternal, which builds the
 * concrete binding. bind attaches to a view that is already inflated from this layout.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.InvitationCodeDialog;

public abstract class DialogInvitationCodeBinding extends ViewDataBinding {

    /**
     * This is read when bindings execute to wire the close button. It is null until setDialog is
     * called.
     */
    @Bindable
    protected InvitationCodeDialog mDialog;

    protected DialogInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnClose, LinearLayout llRoot) {
        // _localFieldCount is the number of observable fields this binding tracks. The concrete
        // class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.llRoot = llRoot;
    }

    public abstract void setDialog(@Nullable InvitationCodeDialog dialog);
    @Nullable
    public InvitationCodeDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the LayoutInflater rule: when it is false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<DialogInvitationCodeBinding>inflateInternal(inflater, R.layout.dialog_invitation_code, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DialogInvitationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add the
        // returned root itself, for example as a dialog's content view.
        return ViewDataBinding.<DialogInvitationCodeBinding>inflateInternal(inflater, R.layout.dialog_invitation_code, null, false, component);
    }

    public static DialogInvitationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static DialogInvitationCodeBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id is passed so the returned binding matches this layout before the cast.
        return (DialogInvitationCodeBinding)bind(component, view, R.layout.dialog_invitation_code);
    }

    /**
     * This button comes from index 1 of the mapped views and receives the dialog's click listener.
     */
    public final Button btnClose;

    /**
     * This is the layout's root view, at index 0 of the mapped views.
     */
    public final LinearLayout llRoot;
}
