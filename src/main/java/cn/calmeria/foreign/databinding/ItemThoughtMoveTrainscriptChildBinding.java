/*
 * Holds the handle to the self-answer text and the vm slot for a transcript child row, with static
 * factories that inflate item_thought_move_trainscript_child or bind to a view of it. The concrete
 * subclass implements setVm and writes the question, the self answer and the formatted right
 * answer. Only tvSelfAnswer is exposed here; the other text views stay private to the subclass.
 * Overloads without a component hand the default component to the full versions.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeTranscriptDetailVm;

public abstract class ItemThoughtMoveTrainscriptChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSelfAnswer;
    /**
     * Set by the subclass's setVm and read back by getVm; null until set.
     */
    @Bindable
    protected TMoveChallengeTranscriptDetailVm mVm;
    /**
     * Only tvSelfAnswer is passed up; _localFieldCount is the subclass's count of observable
     * slots.
     */
    protected ItemThoughtMoveTrainscriptChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSelfAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelfAnswer = tvSelfAnswer;
    }
    public abstract void setVm(@Nullable TMoveChallengeTranscriptDetailVm vm);
    @Nullable
    public TMoveChallengeTranscriptDetailVm getVm() {
        return mVm;
    }
    @NonNull
    public static ItemThoughtMoveTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThoughtMoveTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the given parent and attach flag and returns the binding tied to the new
        // view tree.
        return ViewDataBinding.<ItemThoughtMoveTrainscriptChildBinding>inflateInternal(inflater, R.layout.item_thought_move_trainscript_child, root, attachToRoot, component);
    }
    @NonNull
    public static ItemThoughtMoveTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThoughtMoveTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root itself.
        return ViewDataBinding.<ItemThoughtMoveTrainscriptChildBinding>inflateInternal(inflater, R.layout.item_thought_move_trainscript_child, null, false, component);
    }
    public static ItemThoughtMoveTrainscriptChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThoughtMoveTrainscriptChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout.
        return (ItemThoughtMoveTrainscriptChildBinding)bind(component, view, R.layout.item_thought_move_trainscript_child);
    }
}
