/*
 * Exposes the single view of the fragment_word_to_link layout, a ConnectWordsLayout, and supplies
 * static inflate and bind entry points. Each entry point passes R.layout.fragment_word_to_link to
 * ViewDataBinding and casts the returned subclass to this type.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.ConnectWordsLayout;

public abstract class FragmentWordToLinkBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the layout has no variables, so this reference is all the
     * binding carries.
     */
    public final ConnectWordsLayout connectWordLayout;
    protected FragmentWordToLinkBinding(
            Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            ConnectWordsLayout connectWordLayout
    ) {
        super(_bindingComponent,_root,_localFieldCount);
        this.connectWordLayout = connectWordLayout;
    }

    /**
     * Uses the default component; with attachToRoot false, the parent only supplies layout params.
     */
    public static FragmentWordToLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordToLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWordToLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_to_link, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    public static FragmentWordToLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordToLinkBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentWordToLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_to_link, null, false, bindingComponent);
    }
    /**
     * Expects the root view of this layout and returns a binding over it, using the default
     * component.
     */
    public static FragmentWordToLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordToLinkBinding bind(View view, Object bindingComponent) {
        return (FragmentWordToLinkBinding)bind(bindingComponent, view, R.layout.fragment_word_to_link);
    }
}
