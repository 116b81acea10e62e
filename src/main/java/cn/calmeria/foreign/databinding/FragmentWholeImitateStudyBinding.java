/*
 * Binds the fragment_whole_imitate_study layout, which exposes a single RecyclerView, and holds
 * one bindable WholeImitateStudyResultVm. Callers get an instance from an inflate overload or from
 * bind, and all of them resolve through ViewDataBinding with this layout's resource id. A concrete
 * subclass implements setVm, and getVm returns the last stored value, or null before any is set.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm;

public abstract class FragmentWholeImitateStudyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycleView;

    @Bindable
    protected WholeImitateStudyResultVm mVm;

    /**
     * recycleView is assigned only here; the subclass supplies it from its mapped layout array.
     */
    protected FragmentWholeImitateStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    public abstract void setVm(@Nullable WholeImitateStudyResultVm vm);

    @Nullable
    public WholeImitateStudyResultVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentWholeImitateStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWholeImitateStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWholeImitateStudyBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_study, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWholeImitateStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWholeImitateStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the root view to a container.
        return ViewDataBinding.<FragmentWholeImitateStudyBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_study, null, false, component);
    }

    public static FragmentWholeImitateStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWholeImitateStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout.
        return (FragmentWholeImitateStudyBinding)bind(component, view, R.layout.fragment_whole_imitate_study);
    }
}
