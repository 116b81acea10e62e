/*
 * Wires the challenge-result layout to its base class and forwards the binding life cycle to the
 * included share binding. Full invalidation, pending-binding checks, the lifecycle owner and each
 * binding pass all reach layoutShare as well. The view model and listener are only stored and
 * executeBindings reads neither. A pass therefore clears the dirty state and then runs any pending
 * bindings of the child.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm;
import com.pelvilin.android.phoneapp.business.common.Presenter;

public class ActivityWholeImitateChallegeResultBindingImpl extends ActivityWholeImitateChallegeResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        // The array size of 15 equals the binding count. setIncludes(0, ...) places the included
        // share layout under the root view at slot 0 and records that its binding goes into
        // bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"layout_challenge_result_share"}, new int[]{1}, new int[]{R.layout.layout_challenge_result_share});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_imitate_challenge_result, 2);
        sViewsWithIds.put(R.id.rv_result_content_imitate_challenge_result, 3);
        sViewsWithIds.put(R.id.iv_result_level_imitate_challenge_result, 4);
        sViewsWithIds.put(R.id.tv_finish_course_title_imitate_challenge_result, 5);
        sViewsWithIds.put(R.id.tv_transcript_time_imitate_challenge_result, 6);
        sViewsWithIds.put(R.id.relative_layout_syntax_imitate_challenge_result, 7);
        sViewsWithIds.put(R.id.tv_hearing_imitate_challenge_result, 8);
        sViewsWithIds.put(R.id.tv_hearing_value_imitate_challenge_result, 9);
        sViewsWithIds.put(R.id.progress_bar_hearing_value_imitate_challenge_result, 10);
        sViewsWithIds.put(R.id.tv_challenge_again_holo, 11);
        sViewsWithIds.put(R.id.rv_transcript_imitate_challenge_result, 12);
        sViewsWithIds.put(R.id.tv_share_imitate_challenge_result, 13);
        sViewsWithIds.put(R.id.tv_finish_imitate_challenge_result, 14);
    }

    public ActivityWholeImitateChallegeResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots: 0 is the root FrameLayout, 1 is the included share binding, and
        // 2 to 14 are the id-mapped views from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityWholeImitateChallegeResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match its entry above; for example, bindings[10] is the view with
        // R.id.progress_bar_hearing_value_imitate_challenge_result. A wrong index fails with a
        // ClassCastException during construction.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (LayoutChallengeResultShareBinding) bindings[1], (ProgressBar) bindings[10], (RelativeLayout) bindings[7], (RelativeLayout) bindings[3], (RecyclerView) bindings[12], (Toolbar) bindings[2], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[6]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views get a full pass the next time
        // executeBindingsOn runs it.
        layoutShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here, because the child runs
        // through this binding's executeBindings.
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the binding id of "vm", 7 that of "listener"
        if (12 == variableId) {
            setVm((ActualTrainTranscriptVm) variable);
        } else if (7 == variableId) {
            setListener((Presenter) variable);
        } else {
            // Any other id returns false, which tells the caller that this layout does not declare
            // that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable ActualTrainTranscriptVm Vm) {
        // Only stores the reference. No dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mVm = Vm;
    }

    @Override
    public void setListener(@Nullable Presenter Listener) {
        this.mListener = Listener;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        this.layoutShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutShare((LayoutChallengeResultShareBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutShare(LayoutChallengeResultShareBinding LayoutShare, int fieldId) {
        // Slot 0 holds the included binding. fieldId 0 means all of its properties changed, which
        // marks bit 0x1 and makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, because setContainedBinding routed
        // its rebind requests here.
        executeBindingsOn(layoutShare);
    }
}
