/*
 * Declares the abstract binding for R.layout.layout_challenge_result_share. It keeps final
 * references to fourteen views of the challenge result card, supplied by a subclass such as
 * LayoutChallengeResultShareBindingImpl. Its static inflate and bind factories pass the layout id
 * to the data binding library, which creates and returns the binding instance.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class LayoutChallengeResultShareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLogoTitle;

    @NonNull
    public final ImageView ivResultLevel;

    @NonNull
    public final ImageView ivShareBg;

    @NonNull
    public final ImageView ivUpperViewBg;

    /**
     * The layout's root view; the Impl passes bindings slot 0 here.
     */
    @NonNull
    public final RelativeLayout layoutShare;

    @NonNull
    public final LinearLayout llAccuracy;

    @NonNull
    public final TextView tvAbilityValue;

    @NonNull
    public final TextView tvAbilityValueTitle;

    @NonNull
    public final TextView tvAccuracyValue;

    @NonNull
    public final TextView tvAccuracyValueTitle;

    @NonNull
    public final TextView tvChallegeTitle;

    @NonNull
    public final TextView tvChallengeTime;

    @NonNull
    public final TextView tvChallengeTimeTilte;

    @NonNull
    public final TextView tvCourseTitle;

    /**
     * Only stores the references. Subclasses locate the views and pass them in exactly this
     * parameter order, so reordering the parameters means changing every subclass call.
     * _localFieldCount sizes the observer table kept by ViewDataBinding; the Impl passes 0.
     */
    protected LayoutChallengeResultShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogoTitle
        , ImageView ivResultLevel
        , ImageView ivShareBg
        , ImageView ivUpperViewBg
        , RelativeLayout layoutShare
        , LinearLayout llAccuracy
        , TextView tvAbilityValue
        , TextView tvAbilityValueTitle
        , TextView tvAccuracyValue
        , TextView tvAccuracyValueTitle
        , TextView tvChallegeTitle
        , TextView tvChallengeTime
        , TextView tvChallengeTimeTilte
        , TextView tvCourseTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogoTitle = ivLogoTitle;
        this.ivResultLevel = ivResultLevel;
        this.ivShareBg = ivShareBg;
        this.ivUpperViewBg = ivUpperViewBg;
        this.layoutShare = layoutShare;
        this.llAccuracy = llAccuracy;
        this.tvAbilityValue = tvAbilityValue;
        this.tvAbilityValueTitle = tvAbilityValueTitle;
        this.tvAccuracyValue = tvAccuracyValue;
        this.tvAccuracyValueTitle = tvAccuracyValueTitle;
        this.tvChallegeTitle = tvChallegeTitle;
        this.tvChallengeTime = tvChallengeTime;
        this.tvChallengeTimeTilte = tvChallengeTimeTilte;
        this.tvCourseTitle = tvCourseTitle;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
     * inflated view is added to root.
     */
    @NonNull
    public static LayoutChallengeResultShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChallengeResultShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout by id and returns the binding the library creates
        // for it, cast to this type.
        return (LayoutChallengeResultShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_challenge_result_share, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, as the four-argument overload shows with null
     * and false.
     */
    @NonNull
    public static LayoutChallengeResultShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChallengeResultShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutChallengeResultShareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_challenge_result_share, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    @NonNull
    public static LayoutChallengeResultShareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutChallengeResultShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can choose the binding class for this view.
        return (LayoutChallengeResultShareBinding)bind(bindingComponent, view, R.layout.layout_challenge_result_share);
    }
}
