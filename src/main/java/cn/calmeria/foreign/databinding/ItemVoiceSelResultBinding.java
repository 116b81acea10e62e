/*
 * Gives typed access to the voice selection result item layout. Its single TextView, btnSelect, is
 * exposed as a field. The class holds an ActualTrainWrongAnswerVm for the subclass to bind. The
 * static inflate methods build a new tree from item_voice_sel_result, and the bind methods attach
 * to one that already exists. Either way, callers receive the concrete subclass.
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

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm;

public abstract class ItemVoiceSelResultBinding extends ViewDataBinding {

    /**
     * Set through the subclass setVm and read by getVm. It may be null.
     */
    @Bindable
    protected ActualTrainWrongAnswerVm mVm;
    @NonNull
    public final TextView btnSelect;

    /**
     * In the subclass, btnSelect is the root view of the layout itself.
     */
    protected ItemVoiceSelResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
    }

    /**
     * In this layout's subclass, the model is only stored and no views are updated.
     */
    public abstract void setVm(@Nullable ActualTrainWrongAnswerVm Vm);

    @Nullable
    public ActualTrainWrongAnswerVm getVm() {
        return mVm;
    }

    @NonNull
    public static ItemVoiceSelResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceSelResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller adds the returned view to a parent itself.
        return ViewDataBinding.<ItemVoiceSelResultBinding>inflateInternal(inflater, R.layout.item_voice_sel_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoiceSelResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceSelResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so there are no layout parameters from a container.
        return ViewDataBinding.<ItemVoiceSelResultBinding>inflateInternal(inflater, R.layout.item_voice_sel_result, null, false, component);
    }

    public static ItemVoiceSelResultBinding bind(@NonNull View view) {
        // The view must be the root of an item_voice_sel_result tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceSelResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (ItemVoiceSelResultBinding)bind(component, view, R.layout.item_voice_sel_result);
    }
}
