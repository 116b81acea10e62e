/*
 * Defines the binding type for the version-update dialog layout. It holds the root LinearLayout
 * and three bindable variables: the VersionUpdateDialog, an AppversionBean and a nullable Boolean
 * force flag, each with a getter and with abstract setters left to the concrete class. The static
 * inflate overloads without a component use DataBindingUtil's default component and pass the
 * layout id to inflateInternal. bind wraps an already inflated view of the same layout.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.versionUpdate.VersionUpdateDialog;
import com.pelvilin.android.phoneapp.models.vos.version.AppversionBean;

public abstract class DialogVersionUpdataBinding extends ViewDataBinding {

    @Bindable
    protected VersionUpdateDialog mDialog;
    /**
     * This holds the version data for the layout. It is null until setUpdatabean is called.
     */
    @Bindable
    protected AppversionBean mUpdatabean;
    /**
     * This is a boxed Boolean, so it has three states; callers reading it through getIsForce must
     * handle null as well as true and false.
     */
    @Bindable
    protected Boolean mIsForce;

    /**
     * The root LinearLayout is the only view stored as a field in this type.
     */
    protected DialogVersionUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
    }

    public abstract void setDialog(@Nullable VersionUpdateDialog dialog);
    @Nullable
    public VersionUpdateDialog getDialog() {
        return mDialog;
    }
    public abstract void setUpdatabean(@Nullable AppversionBean updatabean);
    @Nullable
    public AppversionBean getUpdatabean() {
        return mUpdatabean;
    }
    public abstract void setIsForce(@Nullable Boolean isForce);
    @Nullable
    public Boolean getIsForce() {
        return mIsForce;
    }

    @NonNull
    public static DialogVersionUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DialogVersionUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<DialogVersionUpdataBinding>inflateInternal(inflater, R.layout.dialog_version_updata, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVersionUpdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("deprecation")
    public static DialogVersionUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a window or container.
        return ViewDataBinding.<DialogVersionUpdataBinding>inflateInternal(inflater, R.layout.dialog_version_updata, null, false, component);
    }

    public static DialogVersionUpdataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public static DialogVersionUpdataBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The layout id is passed so that the binding returned for the view belongs to this layout
        // before the cast.
        return (DialogVersionUpdataBinding)bind(component, view, R.layout.dialog_version_updata);
    }

    /**
     * This is the root view of the inflated layout, passed in by the concrete binding at
     * construction.
     */
    public final LinearLayout llRoot;
}
