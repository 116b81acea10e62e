/*
 * Gives typed access to the question row's emptyAnswer view and holds the VideoToQuestionItem the
 * row shows. Each factory without a component forwards DataBindingUtil's default component to its
 * counterpart, which inflates or binds R.layout.item_dub_train_ask. The concrete subclass supplies
 * setVm and reacts to the item.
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

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;

public abstract class ItemDubTrainAskBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View emptyAnswer;
    @Bindable
    protected VideoToQuestionItem mVm;

    /**
     * The subclass passes the reserved observer slot count and the emptyAnswer view taken from its
     * mapped array.
     */
    protected ItemDubTrainAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View emptyAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyAnswer = emptyAnswer;
    }

    public abstract void setVm(@Nullable VideoToQuestionItem vm);

    @Nullable
    public VideoToQuestionItem getVm() {
        return mVm;
    }

    @NonNull
    public static ItemDubTrainAskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDubTrainAskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, a non-null root only
        // provides layout params.
        return ViewDataBinding.<ItemDubTrainAskBinding>inflateInternal(inflater, R.layout.item_dub_train_ask, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDubTrainAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDubTrainAskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row is not attached and has no parent layout params.
        return ViewDataBinding.<ItemDubTrainAskBinding>inflateInternal(inflater, R.layout.item_dub_train_ask, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDubTrainAskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDubTrainAskBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Uses the layout id to build or fetch the binding for a view already inflated from it,
        // then casts it to this type.
        return (ItemDubTrainAskBinding)bind(bindingComponent, view, R.layout.item_dub_train_ask);
    }
}
