/*
 * Declares typed references to the views of the voice comment header layout and a slot for its
 * VoiceCommentDetailVm, plus static factories that inflate or bind that layout. A subclass builds
 * the bindings array and passes each view to the constructor, which stores it once. setVm is left
 * abstract so the subclass can mark itself dirty and schedule a rebind.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentDetailVm;

/**
 * DataBinding-ViewModel binding class.
 */
public abstract class ItemVoiceCommentHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnClickLike;

    @NonNull
    public final CheckBox checkBoxViewZan;

    @NonNull
    public final ImageView ivHeadViewImg;

    @NonNull
    public final ImageView ivPronounce;

    @NonNull
    public final SeekBar progressBarValue;

    @NonNull
    public final RecyclerView recycleViewMyselfComment;

    @NonNull
    public final TextView tvPlayRecordNum;

    @NonNull
    public final TextView tvRankTime;

    @NonNull
    public final TextView tvRecordCurrentTime;

    @NonNull
    public final TextView tvRecordTotalTime;

    @NonNull
    public final TextView tvUserViewName;

    @NonNull
    public final TextView tvZanNum;

    /**
     * The current view model. Subclasses write it in setVm, and getVm returns it as stored, so it
     * is null until setVm runs.
     */
    @Bindable
    protected VoiceCommentDetailVm mVm;

    /**
     * _localFieldCount is the number of observables the subclass listens to. The views arrive
     * already cast from the subclass's bindings array and are kept as given.
     */
    protected ItemVoiceCommentHeaderViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout btnClickLike, CheckBox checkBoxViewZan,
        ImageView ivHeadViewImg, ImageView ivPronounce, SeekBar progressBarValue,
        RecyclerView recycleViewMyselfComment, TextView tvPlayRecordNum, TextView tvRankTime,
        TextView tvRecordCurrentTime, TextView tvRecordTotalTime, TextView tvUserViewName,
        TextView tvZanNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClickLike = btnClickLike;
        this.checkBoxViewZan = checkBoxViewZan;
        this.ivHeadViewImg = ivHeadViewImg;
        this.ivPronounce = ivPronounce;
        this.progressBarValue = progressBarValue;
        this.recycleViewMyselfComment = recycleViewMyselfComment;
        this.tvPlayRecordNum = tvPlayRecordNum;
        this.tvRankTime = tvRankTime;
        this.tvRecordCurrentTime = tvRecordCurrentTime;
        this.tvRecordTotalTime = tvRecordTotalTime;
        this.tvUserViewName = tvUserViewName;
        this.tvZanNum = tvZanNum;
    }

    /**
     * Implementations store the vm and request a rebind; the views change only when the pending
     * bindings run.
     */
    public abstract void setVm(@Nullable VoiceCommentDetailVm Vm);

    @Nullable
    public VoiceCommentDetailVm getVm() {
        return mVm;
    }

    @NonNull
    public static ItemVoiceCommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceCommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_voice_comment_header_view. When attachToRoot is true the layout is added
        // to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemVoiceCommentHeaderViewBinding>inflateInternal(inflater, R.layout.item_voice_comment_header_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVoiceCommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoiceCommentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // parent itself.
        return ViewDataBinding.<ItemVoiceCommentHeaderViewBinding>inflateInternal(inflater, R.layout.item_voice_comment_header_view, null, false, bindingComponent);
    }

    public static ItemVoiceCommentHeaderViewBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVoiceCommentHeaderViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from
        // item_voice_comment_header_view.
        return (ItemVoiceCommentHeaderViewBinding)bind(bindingComponent, view, R.layout.item_voice_comment_header_view);
    }
}
