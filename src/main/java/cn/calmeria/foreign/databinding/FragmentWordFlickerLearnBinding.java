/*
 * Exposes the views of the fragment_word_flicker_learn layout as typed fields and holds the
 * layout's one variable, a WordFlickerGetLearnContentBeanVm. Static inflate and bind calls pass
 * R.layout.fragment_word_flicker_learn to ViewDataBinding and cast the returned subclass to this
 * type. The variable is written through the abstract setter, which the subclass implements, and
 * read back through getVmFlickerLearn.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wordflicker.vm.WordFlickerGetLearnContentBeanVm;

public abstract class FragmentWordFlickerLearnBinding extends ViewDataBinding {

    public final ImageView ivImgWordFlicker;
    public final ImageView ivPlayRecordFlicker;

    /**
     * Null until a setter stores a value; it is protected so the subclass setter can write it
     * directly.
     */
    @Bindable
    protected WordFlickerGetLearnContentBeanVm mVmFlickerLearn;
    public final TextView tvPronunciationAmericanWordFlicker;
    public final TextView tvPronunciationEnglishWordFlicker;
    public final TextView tvWordFlicker;
    public final TextView tvWordMeaningFlicker;
    /**
     * The view parameters arrive in declaration order rather than layout order, so the subclass
     * must pick each one from the right array slot.
     */
    protected FragmentWordFlickerLearnBinding(
            Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            ImageView ivImgWordFlicker, 
            ImageView ivPlayRecordFlicker, 
            TextView tvPronunciationAmericanWordFlicker, 
            TextView tvPronunciationEnglishWordFlicker, 
            TextView tvWordFlicker, 
            TextView tvWordMeaningFlicker
    ) {
        super(_bindingComponent,_root,_localFieldCount);
        this.ivImgWordFlicker = ivImgWordFlicker;
        this.ivPlayRecordFlicker = ivPlayRecordFlicker;
        this.tvPronunciationAmericanWordFlicker = tvPronunciationAmericanWordFlicker;
        this.tvPronunciationEnglishWordFlicker = tvPronunciationEnglishWordFlicker;
        this.tvWordFlicker = tvWordFlicker;
        this.tvWordMeaningFlicker = tvWordMeaningFlicker;
    }

    /**
     * setVariable with this variable's id also ends up here, so both ways of setting the model
     * share one path.
     */
    public abstract void setVmFlickerLearn(@Nullable WordFlickerGetLearnContentBeanVm vmFlickerLearn);

    @Nullable
    public WordFlickerGetLearnContentBeanVm getVmFlickerLearn() {
        return mVmFlickerLearn;
    }

    /**
     * Uses the default component; with attachToRoot false, the parent only supplies layout params.
     */
    public static FragmentWordFlickerLearnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordFlickerLearnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWordFlickerLearnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_flicker_learn, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
     */
    public static FragmentWordFlickerLearnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordFlickerLearnBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentWordFlickerLearnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_word_flicker_learn, null, false, bindingComponent);
    }
    /**
     * Expects the root view of this layout and returns a binding over it, using the default
     * component.
     */
    public static FragmentWordFlickerLearnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWordFlickerLearnBinding bind(View view, Object bindingComponent) {
        return (FragmentWordFlickerLearnBinding)bind(bindingComponent, view, R.layout.fragment_word_flicker_learn);
    }
}
