/*
 * Declares the abstract binding for R.layout.layout_flicker_learn_share. It keeps final references
 * to twelve views of a learning-summary share card, supplied by a subclass such as
 * LayoutFlickerLearnShareBindingImpl. Its static inflate and bind factories pass the layout id to
 * the data binding library, which creates and returns the binding instance.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class LayoutFlickerLearnShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogoTitle;

    @NonNull
    public final ImageView ivShareBg;

    @NonNull
    public final ImageView ivUpperViewBg;

    @NonNull
    public final ImageView ivUserHeader;

    /**
     * The layout's root view; the Impl passes bindings slot 0 here.
     */
    @NonNull
    public final RelativeLayout layoutShare;

    @NonNull
    public final TextView tvAbilityTitle;

    @NonNull
    public final TextView tvAbilityValue;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvStudyDayValue;

    @NonNull
    public final TextView tvStudyTimeValue;

    @NonNull
    public final TextView tvStudyTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only stores the references, in exactly the order the subclass passes them, so any reordering
     * must be matched in each subclass call. _localFieldCount sizes the observer table in
     * ViewDataBinding; the Impl passes 0.
     */
    protected LayoutFlickerLearnShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogoTitle
        , ImageView ivShareBg
        , ImageView ivUpperViewBg
        , ImageView ivUserHeader
        , RelativeLayout layoutShare
        , TextView tvAbilityTitle
        , TextView tvAbilityValue
        , TextView tvCourseTitle
        , TextView tvStudyDayValue
        , TextView tvStudyTimeValue
        , TextView tvStudyTitle
        , TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogoTitle = ivLogoTitle;
        this.ivShareBg = ivShareBg;
        this.ivUpperViewBg = ivUpperViewBg;
        this.ivUserHeader = ivUserHeader;
        this.layoutShare = layoutShare;
        this.tvAbilityTitle = tvAbilityTitle;
        this.tvAbilityValue = tvAbilityValue;
        this.tvCourseTitle = tvCourseTitle;
        this.tvStudyDayValue = tvStudyDayValue;
        this.tvStudyTimeValue = tvStudyTimeValue;
        this.tvStudyTitle = tvStudyTitle;
        this.tvUserName = tvUserName;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
     * view is added to root.
     */
    @NonNull
    public static LayoutFlickerLearnShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFlickerLearnShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and casts the binding the library creates to
        // this type.
        return (LayoutFlickerLearnShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_flicker_learn_share, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, as the overload below shows with null and
     * false.
     */
    @NonNull
    public static LayoutFlickerLearnShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFlickerLearnShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutFlickerLearnShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_flicker_learn_share, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static LayoutFlickerLearnShareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFlickerLearnShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can choose the binding class for the view.
        return (LayoutFlickerLearnShareBinding)bind(bindingComponent, view, R.layout.layout_flicker_learn_share);
    }
}
