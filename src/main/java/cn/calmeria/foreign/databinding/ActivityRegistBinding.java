/*
 * Holds typed references to the eight views of the registration layout, among them a
 * SwipeCaptchaView and a SeekBar, plus one bindable Presenter variable. Static inflate and bind
 * overloads produce an instance from R.layout.activity_regist or from a view already inflated from
 * it. Overloads without a component argument forward to the deprecated ones with the default
 * component. The subclass stores the Presenter through setListener, and getListener reads the
 * shared protected field.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NullMenuEditText;
import com.pelvilin.android.phoneapp.base.ui.widget.captcha.SwipeCaptchaView;
import com.pelvilin.android.phoneapp.business.common.Presenter;

public abstract class ActivityRegistBinding extends ViewDataBinding {
    @NonNull
    public final Button btnGetCheckNum;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final NullMenuEditText etCheckNum;
    @NonNull
    public final NullMenuEditText etPhoneNum;
    @NonNull
    public final RelativeLayout rlCaptchaPopwindow;
    @NonNull
    public final SeekBar seekbarDragBar;
    @NonNull
    public final SwipeCaptchaView swipeCaptchaView;
    @NonNull
    public final TextView tvGo2login;
    /**
     * Each view is assigned once here; the subclass decides which mapped slot goes to which
     * parameter, so two views of the same type can be swapped without any cast failing.
     */
    protected ActivityRegistBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnGetCheckNum
        , Button btnNext
        , NullMenuEditText etCheckNum
        , NullMenuEditText etPhoneNum
        , RelativeLayout rlCaptchaPopwindow
        , SeekBar seekbarDragBar
        , SwipeCaptchaView swipeCaptchaView
        , TextView tvGo2login
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnGetCheckNum = btnGetCheckNum;
        this.btnNext = btnNext;
        this.etCheckNum = etCheckNum;
        this.etPhoneNum = etPhoneNum;
        this.rlCaptchaPopwindow = rlCaptchaPopwindow;
        this.seekbarDragBar = seekbarDragBar;
        this.swipeCaptchaView = swipeCaptchaView;
        this.tvGo2login = tvGo2login;
    }
    /**
     * Implementations must store the presenter in mListener, or getListener will not see it.
     */
    public abstract void setListener(@Nullable Presenter listener);
    @Nullable
    public Presenter getListener() {
        // Returns null until setListener has been called.
        return mListener;
    }
    @Bindable
    protected Presenter mListener;

    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; when attachToRoot is true, the inflated root view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (ActivityRegistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_regist, null, false, bindingComponent);
    }
    public static ActivityRegistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the library's result to this type for the activity_regist layout id.
        return (ActivityRegistBinding)bind(bindingComponent, view, R.layout.activity_regist);
    }
}
