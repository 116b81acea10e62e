/*
 * Exposes the views of the fragment_word_spelling layout as typed fields and holds its one
 * variable, an ActualTrainVm. The static inflate and bind methods pass
 * R.layout.fragment_word_spelling to ViewDataBinding and cast the result to this type. Setting the
 * variable goes through the abstract setVm, whose subclass implementation marks the binding dirty
 * so the image view is reloaded from the model on the next rebind.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.FilterEditText;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;

public abstract class FragmentWordSpellingBinding extends ViewDataBinding {

    public final FilterEditText etInput;
    /**
     * ivImage is the one view the subclass writes to during binding, loading the current
     * question's image into it.
     */
    public final ImageView ivImage;
    public final RecyclerView recycleViewWordSpell;
    public final RelativeLayout relativeLayout;

    public final TextView tvContent;

    /**
     * Null until setVm stores a value; the subclass reads it at the start of each executeBindings.
     */
    @Bindable
    protected ActualTrainVm mVm;
    /**
     * The subclass passes 1 for _localFieldCount, reserving the observable slot it uses for
     * vm.model.
     */
    protected FragmentWordSpellingBinding(
            Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            FilterEditText etInput, 
            ImageView ivImage, 
            RecyclerView recycleViewWordSpell, 
            RelativeLayout relativeLayout,
            TextView tvContent
    ) {
        super(_bindingComponent,_root,_localFieldCount);
        this.etInput = etInput;
        this.ivImage = ivImage;
        this.recycleViewWordSpell = recycleViewWordSpell;
        this.relativeLayout = relativeLayout;
        this.tvContent = tvContent;
    }

    /**
     * The implementation also notifies listeners and requests a rebind, so callers need no
     * separate invalidate call.
     */
    public abstract void setVm(@Nullable ActualTrainVm vm);

    @Nullable
    public ActualTrainVm getVm() {
        return mVm;
    }

    /**
     * Uses the default component; with attachToRoot false, the parent only supplies layout params.
     */
    public static FragmentWordSpellingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordSpellingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWordSpellingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_spelling, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    public static FragmentWordSpellingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordSpellingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentWordSpellingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_spelling, null, false, bindingComponent);
    }
    /**
     * Expects the root view of this layout and returns a binding over it, using the default
     * component.
     */
    public static FragmentWordSpellingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordSpellingBinding bind(View view, Object bindingComponent) {
        return (FragmentWordSpellingBinding)bind(bindingComponent, view, R.layout.fragment_word_spelling);
    }
}
