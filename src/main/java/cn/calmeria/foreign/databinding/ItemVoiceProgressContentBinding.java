/*
 * Gives typed access to the voice progress list item layout. It keeps that layout's named child
 * views as final fields and holds the view model that the concrete subclass reads when it fills
 * those views. The static inflate methods create a new view tree from item_voice_progress_content,
 * and the bind methods attach to a tree that already exists. Both return the subclass instance,
 * whose setVm and binding logic do the actual view updates.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceRankProgressVm;

/**
 * Callers hold this abstract type. setVm and the binding steps are left to the subclass, which is
 * chosen for this layout when inflate or bind runs.
 */
public abstract class ItemVoiceProgressContentBinding extends ViewDataBinding {

    /**
     * Holds the model passed to setVm, and getVm returns it unchanged. It stays null until a model
     * is set, and the subclass then writes null or default values into the views.
     */
    @Bindable
    protected VoiceRankProgressVm mVm;
    @NonNull
    public final LinearLayout btnClickLike;

    @NonNull
    public final CheckBox checkBoxZan;

    @NonNull
    public final ImageView ivRanking;

    @NonNull
    public final TextView tvRanking;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvZanNum;

    /**
     * The subclass passes in child views it has already found in the inflated tree, so each public
     * field refers to a view of this layout. The local field count is handed on to the base class
     * unchanged.
     */
    protected ItemVoiceProgressContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnClickLike, CheckBox checkBoxZan,
        ImageView ivRanking, TextView tvRanking, TextView tvUserName,
        TextView tvZanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClickLike = btnClickLike;
        this.checkBoxZan = checkBoxZan;
        this.ivRanking = ivRanking;
        this.tvRanking = tvRanking;
        this.tvUserName = tvUserName;
        this.tvZanNum = tvZanNum;
    }

    /**
     * In this layout's subclass, setting the model also marks the binding dirty and schedules a
     * rebind, so the views follow the new model.
     */
    public abstract void setVm(@Nullable VoiceRankProgressVm Vm);

    @Nullable
    public VoiceRankProgressVm getVm() {
        return mVm;
    }

    @NonNull
    public static ItemVoiceProgressContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceProgressContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed here. When attachToRoot is false, root is only used for
        // layout parameters, and the caller must add the returned root view itself.
        return ViewDataBinding.<ItemVoiceProgressContentBinding>inflateInternal(inflater, R.layout.item_voice_progress_content, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoiceProgressContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceProgressContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the new view has no parent and no layout parameters
        // from one.
        return ViewDataBinding.<ItemVoiceProgressContentBinding>inflateInternal(inflater, R.layout.item_voice_progress_content, null, false, component);
    }

    public static ItemVoiceProgressContentBinding bind(@NonNull View view) {
        // Uses the default component. The view given must be the root of an
        // item_voice_progress_content tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceProgressContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the cast assumes the id
        // resolves to this type.
        return (ItemVoiceProgressContentBinding)bind(component, view, R.layout.item_voice_progress_content);
    }
}
