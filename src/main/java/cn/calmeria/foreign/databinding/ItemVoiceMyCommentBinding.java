/*
 * Declares typed references to the views of the item_voice_my_comment layout and a slot for a
 * VoiceCommentItemVm, together with static factories that inflate or bind that layout. A subclass
 * supplies the views through the constructor and implements setVm to mark itself dirty and
 * schedule a rebind.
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

import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentItemVm;

/**
 * DataBinding-ViewModel binding class.
 */
public abstract class ItemVoiceMyCommentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnClickLike;

    @NonNull
    public final CheckBox checkBoxZan;

    @NonNull
    public final ImageView ivHeadImg;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvZanNum;

    /**
     * Null until setVm runs; getVm returns the stored value as is.
     */
    @Bindable
    protected VoiceCommentItemVm mVm;

    /**
     * _localFieldCount is the number of observables the subclass listens to; each view arrives
     * already cast and is stored once.
     */
    protected ItemVoiceMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout btnClickLike, CheckBox checkBoxZan, ImageView ivHeadImg, TextView tvComment,
        TextView tvCommentTitle, TextView tvTime, TextView tvUserName, TextView tvZanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClickLike = btnClickLike;
        this.checkBoxZan = checkBoxZan;
        this.ivHeadImg = ivHeadImg;
        this.tvComment = tvComment;
        this.tvCommentTitle = tvCommentTitle;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.tvZanNum = tvZanNum;
    }

    /**
     * Implementations store the vm and schedule a rebind instead of updating the views at once.
     */
    public abstract void setVm(@Nullable VoiceCommentItemVm Vm);

    @Nullable
    public VoiceCommentItemVm getVm() {
        return mVm;
    }

    @NonNull
    public static ItemVoiceMyCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceMyCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_voice_my_comment. With attachToRoot true the layout is added to root;
        // otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemVoiceMyCommentBinding>inflateInternal(inflater, R.layout.item_voice_my_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVoiceMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceMyCommentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the root view itself.
        return ViewDataBinding.<ItemVoiceMyCommentBinding>inflateInternal(inflater, R.layout.item_voice_my_comment, null, false, bindingComponent);
    }

    public static ItemVoiceMyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceMyCommentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Cast to this type, so the view must come from item_voice_my_comment.
        return (ItemVoiceMyCommentBinding)bind(bindingComponent, view, R.layout.item_voice_my_comment);
    }
}
