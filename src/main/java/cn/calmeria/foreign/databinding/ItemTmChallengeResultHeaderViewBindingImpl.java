/*
 * Binds a TMoveChallengeResultVm and a Presenter to the challenge result header. It watches the
 * view model's model ObservableField, formats the model's syntax, use time and index into three
 * text views, and feeds its progress to the HorProgressView. The challenge-again text is visible
 * only for index 1. Setters, field changes and invalidateAll each OR a bit into mDirtyFlags under
 * the object lock and request a rebind. executeBindings takes and clears those bits, then rewrites
 * the views whose inputs changed. Clicks on tvChallengeAgain go through mCallback23 to
 * _internalCallbackOnClick, which forwards each one to the current listener.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ItemTmChallengeResultHeaderViewBindingImpl extends ItemTmChallengeResultHeaderViewBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 are views reached only by id. Slots 1 to 5 are the views that carry
     * expressions; mapBindings locates them by their binding tags, and the constructor then clears
     * those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_result_content, 6);
        sViewsWithIds.put(R.id.iv_result_level, 7);
        sViewsWithIds.put(R.id.relative_layout_syntax, 8);
        sViewsWithIds.put(R.id.tv_hearing, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and attached to tvChallengeAgain during a
     * full bind pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemTmChallengeResultHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTmChallengeResultHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved: slot 0, for vm.model, which executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarHearingValue.setTag(null);
        this.tvChallengeAgain.setTag(null);
        this.tvFinishCourseTitle.setTag(null);
        this.tvHearingValue.setTag(null);
        this.tvTranscriptTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8 so that the first pass binds everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, bit 0x8 comes only from here, so the click listener is set
                // again only after a full invalidation.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 routes to setVm and 7 routes to setListener; any other id returns false.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeResultVm) variable);
        }
        else if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeResultVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xb, so a new view model makes the next pass re-read the
            // model and rewrite every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 lies outside mask 0xb, so changing the listener rewrites no views; the
            // callback reads mListener only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers for vm.model.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeResultVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeResultVo> VmModel, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is replaced. So set()
        // on vm.model marks 0x1 and returns true to request a rebind, while any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmIndexVisibility = 0;
        java.lang.String vmTextVal_title = null;
        boolean vmIndexOne = false;
        double vmModelSyntax = 0;
        int vmModelIndex = 0;
        java.lang.String vmModelUseTime = null;
        java.lang.String vmTextVal_hearing = null;
        synchronized(this) {
            // Snapshots and resets the flags under the lock, so a change that arrives while the
            // views are being written sets a new bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeResultVm vm = mVm;
        com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeResultVo vmModel = null;
        int vmModelProgress = 0;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.thoughtmove.TMoveChallengeResultVo> vmModelRef = null;
        java.lang.String vmTextVal_useTime = null;

        // Mask 0xb covers vm.model (0x1), vm (0x2) and full invalidation (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



            if (vm != null) {
                // read vm.model
                vmModelRef = vm.model;
            }
            // Moves observation slot 0 to the current model field. With a null vm it passes null,
            // and the previous field is no longer watched.
            updateRegistration(0, vmModelRef);


            if (vmModelRef != null) {
                // read vm.model.get()
                vmModel = vmModelRef.get();
            }


            // With a null vm, model field or value, the locals keep their defaults: syntax 0,
            // progress 0, use time null and index 0.
            if (vmModel != null) {
                // read vm.model.get().syntax
                vmModelSyntax = vmModel.getSyntax();
                // read vm.model.get().progress
                vmModelProgress = vmModel.getProgress();
                // read vm.model.get().useTime
                vmModelUseTime = vmModel.getUseTime();
                // read vm.model.get().index
                vmModelIndex = vmModel.getIndex();
            }


            // Each string is formatted from a resource with one argument; for example, index 2
            // fills thought_move_transcript_title with 2.
            vmTextVal_hearing = this.tvHearingValue.getResources().getString(R.string.transcript_jia_v, vmModelSyntax);
            vmTextVal_useTime = this.tvTranscriptTime.getResources().getString(R.string.transcript_time, vmModelUseTime);
            vmTextVal_title = this.tvFinishCourseTitle.getResources().getString(R.string.thought_move_transcript_title, vmModelIndex);


            // read vm.model.get().getIndex() == 1
            vmIndexOne = (vmModelIndex) == (1);
        // Records the branch taken in bit 0x20 for index 1 and in bit 0x10 otherwise. These bits
        // exist only in the local copy.
        if((dirtyFlags & 0xbL) != 0) {
            if(vmIndexOne) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read vm.model.get().getIndex() == 1 ? View.VISIBLE : View.INVISIBLE
            vmIndexVisibility = ((vmIndexOne) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Uses the same mask as the read block, so all values computed above are applied together.
        // For example, index 1 gives VISIBLE, while index 0 or 3 gives INVISIBLE, which keeps the
        // text's space in the layout.
        if ((dirtyFlags & 0xbL) != 0) {

            // Progress is applied through ProgressViewAdapter rather than through a setter on the
            // view.
            com.pelvilin.android.phoneapp.business.actualtrain.adapter.ProgressViewAdapter.setProgressValue(this.progressBarHearingValue, vmModelProgress);
            this.tvChallengeAgain.setVisibility(vmIndexVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishCourseTitle, vmTextVal_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHearingValue, vmTextVal_hearing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranscriptTime, vmTextVal_useTime);
        }
        // The click listener depends on no variable, so it is set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvChallengeAgain.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Copies the listener to a local before checking and calling it; with no listener, the
        // click is dropped.
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.model.get().getIndex() != 1
        flag 5 (0x20L): vm.model.get().getIndex() == 1
    flag mapping end*/
}
