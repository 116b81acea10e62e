package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceTimeUpDialog;

/**
 * Base binding for the time-up dialog layout. It exposes ivBg and llRoot, and the Impl provides
 * setDialog.
 */
public abstract class DialogWholeImitateSentenceTimeUpBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.FrameLayout llRoot;
    @Bindable
    protected WholeImitateSentenceTimeUpDialog mDialog;

    /**
     * Used internally by DataBinding framework.
     */
    protected DialogWholeImitateSentenceTimeUpBinding(Object _bindingComponent, View _root
            , int _localFieldCount, android.widget.ImageView ivBg, android.widget.FrameLayout llRoot) {
        // The Impl passes 0 because this layout watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivBg = ivBg;
        this.llRoot = llRoot;

    }

    @Nullable
    public WholeImitateSentenceTimeUpDialog getDialog() {
        return mDialog;

    }

    public abstract void setDialog(@Nullable WholeImitateSentenceTimeUpDialog Dialog);

    @NonNull
    public static DialogWholeImitateSentenceTimeUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking errors for the builds
     * that use Data Binding, but not use Data Binding's support library.
     */
    @NonNull
    @Deprecated
    public static DialogWholeImitateSentenceTimeUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (DialogWholeImitateSentenceTimeUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_whole_imitate_sentence_time_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogWholeImitateSentenceTimeUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking errors for the builds
     * that use Data Binding, but not use Data Binding's support library.
     */
    @NonNull
    @Deprecated
    public static DialogWholeImitateSentenceTimeUpBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // against one.
        return (DialogWholeImitateSentenceTimeUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_whole_imitate_sentence_time_up, null, false, bindingComponent);
    }

    @NonNull
    public static DialogWholeImitateSentenceTimeUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking errors for the builds
     * that use Data Binding, but not use Data Binding's support library.
     */
    @Deprecated
    public static DialogWholeImitateSentenceTimeUpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the cast to succeed.
        return (DialogWholeImitateSentenceTimeUpBinding)bind(bindingComponent, view, cn.calmeria.foreign.R.layout.dialog_whole_imitate_sentence_time_up);
    }
}
