/*
 * Holds typed references to the four views of the recommended course layout and offers the static
 * ways to obtain one. The inflate overloads inflate R.layout.activity_recommended_course, and the
 * bind overloads attach to a view already inflated from it. Overloads without a component argument
 * forward to the deprecated ones, passing the default component. The concrete subclass fills the
 * fields through the constructor.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityRecommendedCourseBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStartLearn;
    @NonNull
    public final ImageView ivLogoImgRecommended;
    @NonNull
    public final TextView tvCustomizationAgain;
    @NonNull
    public final TextView tvIntroductionRecommended;
    /**
     * Each field is final and set once here, in the order the subclass passes the views;
     * localFieldCount goes to the parent and sizes its table of observed fields.
     */
    protected ActivityRecommendedCourseBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnStartLearn
        , ImageView ivLogoImgRecommended
        , TextView tvCustomizationAgain
        , TextView tvIntroductionRecommended
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnStartLearn = btnStartLearn;
        this.ivLogoImgRecommended = ivLogoImgRecommended;
        this.tvCustomizationAgain = tvCustomizationAgain;
        this.tvIntroductionRecommended = tvIntroductionRecommended;
    }

    @NonNull
    public static ActivityRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRecommendedCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommended_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRecommendedCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is not added to
        // any ViewGroup.
        return (ActivityRecommendedCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommended_course, null, false, bindingComponent);
    }
    public static ActivityRecommendedCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRecommendedCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create for the view; the cast then
        // narrows the result to this type.
        return (ActivityRecommendedCourseBinding)bind(bindingComponent, view, R.layout.activity_recommended_course);
    }
}
