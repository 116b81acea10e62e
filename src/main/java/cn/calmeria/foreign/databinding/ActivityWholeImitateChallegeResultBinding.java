/*
 * Declares typed view handles for the activity_whole_imitate_challege_result layout, including a
 * nested binding for the included share layout. It also holds two bindable slots, one for a view
 * model and one for a listener. A concrete subclass passes the looked-up views and the child
 * binding into the protected constructor and implements both setters. Static factories inflate or
 * bind the layout and cast the result to this type.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm;
import com.pelvilin.android.phoneapp.business.common.Presenter;

public abstract class ActivityWholeImitateChallegeResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivResultLevelImitateChallengeResult;
    /**
     * This is the binding of an included layout, not a plain view, so its own views are reached
     * through its fields or getRoot().
     */
    @NonNull
    public final LayoutChallengeResultShareBinding layoutShare;
    @NonNull
    public final ProgressBar progressBarHearingValueImitateChallengeResult;
    @NonNull
    public final RelativeLayout relativeLayoutSyntaxImitateChallengeResult;
    @NonNull
    public final RelativeLayout rvResultContentImitateChallengeResult;
    @NonNull
    public final RecyclerView rvTranscriptImitateChallengeResult;
    @NonNull
    public final Toolbar toolbarImitateChallengeResult;
    @NonNull
    public final TextView tvChallengeAgainHolo;
    @NonNull
    public final TextView tvFinishCourseTitleImitateChallengeResult;
    @NonNull
    public final TextView tvFinishImitateChallengeResult;
    @NonNull
    public final TextView tvHearingImitateChallengeResult;
    @NonNull
    public final TextView tvHearingValueImitateChallengeResult;
    @NonNull
    public final TextView tvShareImitateChallengeResult;
    @NonNull
    public final TextView tvTranscriptTimeImitateChallengeResult;
    /**
     * Both slots stay null until the subclass setters store a value, and the getters return them
     * unchanged.
     */
    @Bindable
    protected ActualTrainTranscriptVm mVm;
    @Bindable
    protected Presenter mListener;

    protected ActivityWholeImitateChallegeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivResultLevelImitateChallengeResult, LayoutChallengeResultShareBinding layoutShare, ProgressBar progressBarHearingValueImitateChallengeResult, RelativeLayout relativeLayoutSyntaxImitateChallengeResult, RelativeLayout rvResultContentImitateChallengeResult, RecyclerView rvTranscriptImitateChallengeResult, Toolbar toolbarImitateChallengeResult, TextView tvChallengeAgainHolo, TextView tvFinishCourseTitleImitateChallengeResult, TextView tvFinishImitateChallengeResult, TextView tvHearingImitateChallengeResult, TextView tvHearingValueImitateChallengeResult, TextView tvShareImitateChallengeResult, TextView tvTranscriptTimeImitateChallengeResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResultLevelImitateChallengeResult = ivResultLevelImitateChallengeResult;
        this.layoutShare = layoutShare;
        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutShare);
        this.progressBarHearingValueImitateChallengeResult = progressBarHearingValueImitateChallengeResult;
        this.relativeLayoutSyntaxImitateChallengeResult = relativeLayoutSyntaxImitateChallengeResult;
        this.rvResultContentImitateChallengeResult = rvResultContentImitateChallengeResult;
        this.rvTranscriptImitateChallengeResult = rvTranscriptImitateChallengeResult;
        this.toolbarImitateChallengeResult = toolbarImitateChallengeResult;
        this.tvChallengeAgainHolo = tvChallengeAgainHolo;
        this.tvFinishCourseTitleImitateChallengeResult = tvFinishCourseTitleImitateChallengeResult;
        this.tvFinishImitateChallengeResult = tvFinishImitateChallengeResult;
        this.tvHearingImitateChallengeResult = tvHearingImitateChallengeResult;
        this.tvHearingValueImitateChallengeResult = tvHearingValueImitateChallengeResult;
        this.tvShareImitateChallengeResult = tvShareImitateChallengeResult;
        this.tvTranscriptTimeImitateChallengeResult = tvTranscriptTimeImitateChallengeResult;
    }

    @Nullable
    public ActualTrainTranscriptVm getVm() {
        return mVm;
    }

    @Nullable
    public Presenter getListener() {
        return mListener;
    }

    /**
     * These are the typed entry points. The subclass's setVariable routes numeric variable ids to
     * them.
     */
    public abstract void setVm(@Nullable ActualTrainTranscriptVm vm);

    public abstract void setListener(@Nullable Presenter listener);

    @NonNull
    public static ActivityWholeImitateChallegeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWholeImitateChallegeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_whole_imitate_challege_result and casts the binding mapped to
        // that layout. The included share layout is bound along with the parent.
        return (ActivityWholeImitateChallegeResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_whole_imitate_challege_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWholeImitateChallegeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWholeImitateChallegeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot set to false leave the returned root detached, so the
        // caller must add it to a container.
        return (ActivityWholeImitateChallegeResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_whole_imitate_challege_result, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityWholeImitateChallegeResultBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWholeImitateChallegeResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree whose root was inflated from this layout, instead of
        // inflating a new one.
        return (ActivityWholeImitateChallegeResultBinding) bind(bindingComponent, view, R.layout.activity_whole_imitate_challege_result);
    }
}
