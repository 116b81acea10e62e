/*
 * Gives typed access to the voice scene selection item layout. Its LinearLayout is exposed as
 * linearLayout, and the class holds an ActualTrainWrongAnswerVm for a concrete subclass to bind.
 * The static inflate methods build a new tree from item_voice_sel_scene, and the bind methods
 * attach to a tree that already exists. In both cases the result is cast to this abstract type.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainWrongAnswerVm;

public abstract class ItemVoiceSelSceneBinding extends ViewDataBinding {

    /**
     * Set through the subclass setVm and returned by getVm. It may be null.
     */
    @Bindable
    protected ActualTrainWrongAnswerVm mVm;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Receives the LinearLayout that the subclass located in the inflated tree.
     */
    protected ItemVoiceSelSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

    /**
     * Each subclass decides whether setting the model updates any view.
     */
    public abstract void setVm(@Nullable ActualTrainWrongAnswerVm Vm);

    @Nullable
    public ActualTrainWrongAnswerVm getVm() {
        return mVm;
    }

    @NonNull
    public static ItemVoiceSelSceneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceSelSceneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the caller is responsible for adding the returned view to a
        // parent.
        return ViewDataBinding.<ItemVoiceSelSceneBinding>inflateInternal(inflater, R.layout.item_voice_sel_scene, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoiceSelSceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceSelSceneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<ItemVoiceSelSceneBinding>inflateInternal(inflater, R.layout.item_voice_sel_scene, null, false, component);
    }

    public static ItemVoiceSelSceneBinding bind(@NonNull View view) {
        // The view must be the root of an item_voice_sel_scene tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceSelSceneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (ItemVoiceSelSceneBinding)bind(component, view, R.layout.item_voice_sel_scene);
    }
}
