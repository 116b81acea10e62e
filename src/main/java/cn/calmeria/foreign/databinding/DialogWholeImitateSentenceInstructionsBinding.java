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

import com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceInstructionsDialog;

/**
 * Base binding for the whole-imitate-sentence instructions layout. It exposes btnClose, cbUnremind
 * and llRoot. The Impl class provides the setters.
 */
public abstract class DialogWholeImitateSentenceInstructionsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.CheckBox cbUnremind;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @Bindable
    protected WholeImitateSentenceInstructionsDialog mDialog;
    /**
     * Typed as the dialog class, like mDialog. The Impl reads its dialog_title and dialog_context
     * observable fields for the two texts.
     */
    @Bindable
    protected WholeImitateSentenceInstructionsDialog mMessage;

    /**
     * Used internally by DataBinding framework.
     */
    protected DialogWholeImitateSentenceInstructionsBinding(Object _bindingComponent, View _root
            , int _localFieldCount, android.widget.Button btnClose, android.widget.CheckBox cbUnremind
            , android.widget.LinearLayout llRoot) {
        // _localFieldCount is the number of observable slots the binding can watch. The Impl
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnClose = btnClose;
        this.cbUnremind = cbUnremind;
        this.llRoot = llRoot;

    }

    @Nullable
    public WholeImitateSentenceInstructionsDialog getDialog() {
        return mDialog;

    }

    @Nullable
    public WholeImitateSentenceInstructionsDialog getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable WholeImitateSentenceInstructionsDialog Message);

    public abstract void setDialog(@Nullable WholeImitateSentenceInstructionsDialog Dialog);

    @NonNull
    public static DialogWholeImitateSentenceInstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
    public static DialogWholeImitateSentenceInstructionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root.
        return (DialogWholeImitateSentenceInstructionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_whole_imitate_sentence_instructions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogWholeImitateSentenceInstructionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking errors for the builds
     * that use Data Binding, but not use Data Binding's support library.
     */
    @NonNull
    @Deprecated
    public static DialogWholeImitateSentenceInstructionsBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view's layout params are not resolved against one. The view is
        // left unattached.
        return (DialogWholeImitateSentenceInstructionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_whole_imitate_sentence_instructions, null, false, bindingComponent);
    }

    @NonNull
    public static DialogWholeImitateSentenceInstructionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing linking errors for the builds
     * that use Data Binding, but not use Data Binding's support library.
     */
    @Deprecated
    public static DialogWholeImitateSentenceInstructionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout, since the result is cast to this binding type.
        return (DialogWholeImitateSentenceInstructionsBinding)bind(bindingComponent, view, cn.calmeria.foreign.R.layout.dialog_whole_imitate_sentence_instructions);
    }
}
