/*
 * Declares typed view handles and a bindable view-model slot for the activity_whole_imitate
 * layout. Static factories inflate or bind that layout and cast the result to this type. A
 * concrete subclass passes the looked-up views into the protected constructor and implements
 * setVm. Callers then set the view model, and the subclass writes its data into the views.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyContentVm;

public abstract class ActivityWholeImitateBinding extends ViewDataBinding {

    @NonNull
    public final Button btnStartStudy;
    @NonNull
    public final RecyclerView recycleViewSentence;
    @NonNull
    public final RecyclerView recycleViewWord;
    @NonNull
    public final Toolbar toolbarWholeImitate;
    @NonNull
    public final TextView tvSoundmark;
    /**
     * Written by the subclass's setVm. getVm returns it unchanged, so it stays null until a view
     * model is set.
     */
    @Bindable
    protected WholeImitateStudyContentVm mVm;

    protected ActivityWholeImitateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStartStudy, RecyclerView recycleViewSentence, RecyclerView recycleViewWord, Toolbar toolbarWholeImitate, TextView tvSoundmark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartStudy = btnStartStudy;
        this.recycleViewSentence = recycleViewSentence;
        this.recycleViewWord = recycleViewWord;
        this.toolbarWholeImitate = toolbarWholeImitate;
        this.tvSoundmark = tvSoundmark;
    }

    @Nullable
    public WholeImitateStudyContentVm getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable WholeImitateStudyContentVm vm);

    @NonNull
    public static ActivityWholeImitateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWholeImitateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_whole_imitate and returns the binding mapped
        // to that layout. The cast holds only while that layout maps to this class.
        return (ActivityWholeImitateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_whole_imitate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWholeImitateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWholeImitateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot set to false mean the new tree is not added to any
        // container, so the caller must attach binding.getRoot() itself.
        return (ActivityWholeImitateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_whole_imitate, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWholeImitateBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWholeImitateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view tree instead of inflating a new one. The root must come
        // from activity_whole_imitate.
        return (ActivityWholeImitateBinding) bind(bindingComponent, view, R.layout.activity_whole_imitate);
    }
}
