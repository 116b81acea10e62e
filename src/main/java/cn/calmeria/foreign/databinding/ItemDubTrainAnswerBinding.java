/*
 * Gives typed access to an answer row's level icon, pronunciation icon, user avatar and answer
 * container, and holds the VideoToQuestionItem shown in that row. The static factories come in
 * pairs. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one, which inflates or binds R.layout.item_dub_train_answer. A concrete
 * subclass must implement setVm, which receives the item and decides how the views follow it.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;

public abstract class ItemDubTrainAnswerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivPronounce;
    @NonNull
    public final ImageView ivUserAnswerHead;
    @NonNull
    public final LinearLayout llUserAnswer;
    @Bindable
    protected VideoToQuestionItem mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the views arrive
     * already cast from the subclass's mapped array.
     */
    protected ItemDubTrainAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivLevel, ImageView ivPronounce, ImageView ivUserAnswerHead,
        LinearLayout llUserAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLevel = ivLevel;
        this.ivPronounce = ivPronounce;
        this.ivUserAnswerHead = ivUserAnswerHead;
        this.llUserAnswer = llUserAnswer;
    }

    public abstract void setVm(@Nullable VideoToQuestionItem vm);

    @Nullable
    public VideoToQuestionItem getVm() {
        return mVm;
    }

    @NonNull
    public static ItemDubTrainAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that have no custom component use this
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDubTrainAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // LayoutInflater rules apply: with attachToRoot true the row is added to root, and with a
        // non-null root and false root only supplies layout params.
        return ViewDataBinding.<ItemDubTrainAnswerBinding>inflateInternal(inflater, R.layout.item_dub_train_answer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDubTrainAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDubTrainAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false yields a detached row without parent layout params.
        return ViewDataBinding.<ItemDubTrainAnswerBinding>inflateInternal(inflater, R.layout.item_dub_train_answer, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDubTrainAnswerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDubTrainAnswerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for a view already inflated
        // from that layout; the result is cast to this type.
        return (ItemDubTrainAnswerBinding)bind(bindingComponent, view, R.layout.item_dub_train_answer);
    }
}
