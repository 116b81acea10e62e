/*
 * Gives typed access to the ivActivity image of R.layout.item_home_activity_img, a layout with no
 * variables. Each factory without a component forwards DataBindingUtil's default component to the
 * overload that inflates the layout or binds an existing view of it.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ItemHomeActivityImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivActivity;

    /**
     * The subclass passes its observer slot count and the image view from its mapped array.
     */
    protected ItemHomeActivityImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivActivity = ivActivity;
    }

    @NonNull
    public static ItemHomeActivityImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeActivityImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, a non-null root only
        // provides layout params.
        return ViewDataBinding.<ItemHomeActivityImgBinding>inflateInternal(inflater, R.layout.item_home_activity_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomeActivityImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeActivityImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false for attachToRoot gives a detached view without parent layout
        // params.
        return ViewDataBinding.<ItemHomeActivityImgBinding>inflateInternal(inflater, R.layout.item_home_activity_img, null, false, bindingComponent);
    }

    @NonNull
    public static ItemHomeActivityImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeActivityImgBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Builds or fetches the binding for a view already inflated from this layout id, then
        // casts it to this type.
        return (ItemHomeActivityImgBinding)bind(bindingComponent, view, R.layout.item_home_activity_img);
    }
}
