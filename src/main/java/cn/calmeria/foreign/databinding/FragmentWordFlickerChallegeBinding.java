/*
 * Exposes the views of the fragment_word_flicker_challege layout as typed fields and gives static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind call passes R.layout.fragment_word_flicker_challege to ViewDataBinding, which
 * returns the concrete subclass, and the call casts it to this type. The layout declares no
 * variables, so the binding carries only view references, which callers read from the six public
 * fields after inflating.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

/**
 * The view fields are final, so the subclass constructor fills them once and they stay fixed for
 * the life of the binding.
 */
public abstract class FragmentWordFlickerChallegeBinding extends ViewDataBinding {

    public final ImageView ivPlayRecordFlickerChallege;

    public final TextView tvMeaning2FlickerChallege;
    public final TextView tvMeaningFlickerChallege;
    public final TextView tvNameWordFlickerChallege;
    public final TextView tvPronunciationAmericanWordFlickerChallege;
    public final TextView tvPronunciationEnglishWordFlickerChallege;
    /**
     * Receives the views already pulled out of the subclass's mapped array; _localFieldCount tells
     * the base class how many observable slots to track, and the subclass passes 0.
     */
    protected FragmentWordFlickerChallegeBinding(
            Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            ImageView ivPlayRecordFlickerChallege, 
            TextView tvMeaning2FlickerChallege, 
            TextView tvMeaningFlickerChallege, 
            TextView tvNameWordFlickerChallege, 
            TextView tvPronunciationAmericanWordFlickerChallege, 
            TextView tvPronunciationEnglishWordFlickerChallege
    ) {
        super(_bindingComponent,_root,_localFieldCount);
        this.ivPlayRecordFlickerChallege = ivPlayRecordFlickerChallege;
        this.tvMeaning2FlickerChallege = tvMeaning2FlickerChallege;
        this.tvMeaningFlickerChallege = tvMeaningFlickerChallege;
        this.tvNameWordFlickerChallege = tvNameWordFlickerChallege;
        this.tvPronunciationAmericanWordFlickerChallege = tvPronunciationAmericanWordFlickerChallege;
        this.tvPronunciationEnglishWordFlickerChallege = tvPronunciationEnglishWordFlickerChallege;
    }

    /**
     * Uses the library's default component; with attachToRoot false, the parent only supplies
     * layout params and the returned root is not added to it.
     */
    public static FragmentWordFlickerChallegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordFlickerChallegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWordFlickerChallegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_flicker_challege, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no parent layout params
     * and is attached nowhere.
     */
    public static FragmentWordFlickerChallegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordFlickerChallegeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentWordFlickerChallegeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_flicker_challege, null, false, bindingComponent);
    }
    /**
     * Expects the root view of this layout and returns a binding over it, using the default
     * component.
     */
    public static FragmentWordFlickerChallegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordFlickerChallegeBinding bind(View view, Object bindingComponent) {
        return (FragmentWordFlickerChallegeBinding)bind(bindingComponent, view, R.layout.fragment_word_flicker_challege);
    }
}
