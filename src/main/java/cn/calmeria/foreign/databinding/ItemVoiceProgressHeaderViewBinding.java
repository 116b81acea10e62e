/*
 * Gives typed access to the voice progress header layout. It keeps its named child views as final
 * fields and holds two bindable values: a VoiceRankProgressVm and a Presenter that receives
 * clicks. The static inflate methods build a new tree from item_voice_progress_header_view, and
 * the bind methods attach to one that already exists. The concrete subclass implements setVm and
 * setListener and does the view wiring.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceRankProgressVm;

/**
 * Callers work through this abstract type, and the subclass for this layout is created by inflate
 * or bind.
 */
public abstract class ItemVoiceProgressHeaderViewBinding extends ViewDataBinding {

    /**
     * Stored by setVm and returned by getVm. It may be null.
     */
    @Bindable
    protected VoiceRankProgressVm mVm;
    /**
     * Stored by setListener. The subclass reads it each time a click happens, so replacing it
     * takes effect without a rebind.
     */
    @Bindable
    protected Presenter mListener;
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHeaderView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView tvSelfRank;

    @NonNull
    public final TextView tvTodayCourse;

    /**
     * The subclass passes in views it has already located in the inflated tree, and each is stored
     * in the matching public field.
     */
    protected ItemVoiceProgressHeaderViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout frameLayout, ImageView ivBack, ImageView ivHeaderView,
        LinearLayout linearLayout, TextView tvSelfRank, TextView tvTodayCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.ivHeaderView = ivHeaderView;
        this.linearLayout = linearLayout;
        this.tvSelfRank = tvSelfRank;
        this.tvTodayCourse = tvTodayCourse;
    }

    /**
     * In this layout's subclass, the model is only stored and no rebind is requested.
     */
    public abstract void setVm(@Nullable VoiceRankProgressVm Vm);

    @Nullable
    public VoiceRankProgressVm getVm() {
        return mVm;
    }

    /**
     * In the subclass, this stores the presenter, marks the binding dirty and schedules a rebind.
     */
    public abstract void setListener(@Nullable Presenter Listener);

    @Nullable
    public Presenter getListener() {
        return mListener;
    }

    @NonNull
    public static ItemVoiceProgressHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceProgressHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the caller must add the returned view to a parent.
        return ViewDataBinding.<ItemVoiceProgressHeaderViewBinding>inflateInternal(inflater, R.layout.item_voice_progress_header_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoiceProgressHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceProgressHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<ItemVoiceProgressHeaderViewBinding>inflateInternal(inflater, R.layout.item_voice_progress_header_view, null, false, component);
    }

    public static ItemVoiceProgressHeaderViewBinding bind(@NonNull View view) {
        // The view must be the root of an item_voice_progress_header_view tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceProgressHeaderViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type.
        return (ItemVoiceProgressHeaderViewBinding)bind(component, view, R.layout.item_voice_progress_header_view);
    }
}
