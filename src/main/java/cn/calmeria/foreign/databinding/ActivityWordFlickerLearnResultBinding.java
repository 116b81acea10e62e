/*
 * Declares the typed view handles for the word-flicker result screen, together with the static
 * entry points that create them. Callers either inflate
 * R.layout.activity_word_flicker_learn_result or bind a view that is already inflated. In both
 * cases the data-binding runtime builds the concrete subclass, which passes every view to the
 * protected constructor. The fields are final, so each handle stays fixed for the binding's life.
 * The included share layout arrives as its own nested binding rather than as a plain view.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityWordFlickerLearnResultBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnFinishFlickerLearnResult;
    @NonNull
    public final android.widget.Button btnShareFlickerLearnResult;
    @NonNull
    public final android.widget.ImageView ivLevelFlickerLearn;
    /**
     * This is the binding of the included share layout, not a View, so the share layout's views
     * are reached through it.
     */
    @NonNull
    public final cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding layoutShare;
    @NonNull
    public final android.widget.ProgressBar progressBarFlickerLearnResult;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarWordFlickerLearnResult;
    @NonNull
    public final android.widget.TextView tvHasChallegedTimesFlickerLearnResult;
    @NonNull
    public final android.widget.TextView tvThoughtAbility;
    @NonNull
    public final android.widget.TextView tvUsedTimeFlickerLearnResult;
    @NonNull
    public final android.widget.TextView tvValueFlickerLearnResult;
    @NonNull
    public final android.widget.TextView tvVocabularyFlickerLearnResult;
    @NonNull
    public final android.widget.TextView tvVocabularySizeFlickerLearnResult;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The subclass passes 1 here, for the share binding.
     */
    protected ActivityWordFlickerLearnResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnFinishFlickerLearnResult
        , android.widget.Button btnShareFlickerLearnResult
        , android.widget.ImageView ivLevelFlickerLearn
        , cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding layoutShare
        , android.widget.ProgressBar progressBarFlickerLearnResult
        , androidx.appcompat.widget.Toolbar toolbarWordFlickerLearnResult
        , android.widget.TextView tvHasChallegedTimesFlickerLearnResult
        , android.widget.TextView tvThoughtAbility
        , android.widget.TextView tvUsedTimeFlickerLearnResult
        , android.widget.TextView tvValueFlickerLearnResult
        , android.widget.TextView tvVocabularyFlickerLearnResult
        , android.widget.TextView tvVocabularySizeFlickerLearnResult
    ) {
        // The base must be set up first, because setContainedBinding below relies on this binding
        // already existing as a ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishFlickerLearnResult = btnFinishFlickerLearnResult;
        this.btnShareFlickerLearnResult = btnShareFlickerLearnResult;
        this.ivLevelFlickerLearn = ivLevelFlickerLearn;
        this.layoutShare = layoutShare;
        // Marks the share binding as contained in this one, so its rebind requests are handled
        // through this parent rather than scheduled on their own.
        setContainedBinding(this.layoutShare);
        this.progressBarFlickerLearnResult = progressBarFlickerLearnResult;
        this.toolbarWordFlickerLearnResult = toolbarWordFlickerLearnResult;
        this.tvHasChallegedTimesFlickerLearnResult = tvHasChallegedTimesFlickerLearnResult;
        this.tvThoughtAbility = tvThoughtAbility;
        this.tvUsedTimeFlickerLearnResult = tvUsedTimeFlickerLearnResult;
        this.tvValueFlickerLearnResult = tvValueFlickerLearnResult;
        this.tvVocabularyFlickerLearnResult = tvVocabularyFlickerLearnResult;
        this.tvVocabularySizeFlickerLearnResult = tvVocabularySizeFlickerLearnResult;
    }
    //methods
    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordFlickerLearnResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload using the app-wide default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordFlickerLearnResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root supplies the layout params for the inflated layout, and when attachToRoot is true
        // the new hierarchy is also added to root. Either way the binding object for the inflated
        // views is returned.
        return androidx.databinding.ViewDataBinding.<ActivityWordFlickerLearnResultBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.activity_word_flicker_learn_result, root, attachToRoot, component);
    }

    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordFlickerLearnResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must place the returned root view itself, for
        // example with setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordFlickerLearnResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent and attachToRoot false, the root element's layout_ attributes are not
        // applied until the view is added to a container.
        return androidx.databinding.ViewDataBinding.<ActivityWordFlickerLearnResultBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.activity_word_flicker_learn_result, null, false, component);
    }

    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordFlickerLearnResultBinding bind(@NonNull android.view.View view) {
        // Used for a view that was already inflated from this layout, and applies the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static cn.calmeria.foreign.databinding.ActivityWordFlickerLearnResultBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base bind chooses the binding by the layout id. The cast therefore assumes the view
        // really came from activity_word_flicker_learn_result.
        return (ActivityWordFlickerLearnResultBinding)bind(component, view, cn.calmeria.foreign.R.layout.activity_word_flicker_learn_result);
    }
}
