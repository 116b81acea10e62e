/*
 * Binds a VideoToQuestionItem to the answer-text row by loading its model's avatar as a round
 * image into the head ImageView. A new item arrives through setVm, and a change to the item's
 * observable model arrives through onFieldChange; each sets its own dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits, re-reads vm.model, moves the change
 * listener onto it and pushes the avatar. Every read and write of mDirtyFlags after construction
 * happens under synchronized(this), because the setters, the change callback and the binding pass
 * can run on different threads.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo;

public class ItemVideoToQuestionAnswerTextBindingImpl extends ItemVideoToQuestionAnswerTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression get fixed slots in the bindings array:
     * ll_user_answer at 2, tv_answer_right at 3 and iv_level at 4. Slots 0 and 1 go to the root
     * and the head image, which carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_user_answer, 2);
        sViewsWithIds.put(R.id.tv_answer_right, 3);
        sViewsWithIds.put(R.id.iv_level, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemVideoToQuestionAnswerTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 must be one more than the highest slot in sViewsWithIds (4), or
        // mapBindings would have no room for iv_level.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVideoToQuestionAnswerTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the single observable, vm.model, which is registered
        // as local id 0. The casts must list the slots in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Views with expressions are found through tags in the layout, and the tag is cleared once
        // the view is mapped.
        this.ivUserAnswerHead.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full bind is scheduled at construction, so the row is drawn once even if setVm is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not OR-ed. The field starts as all ones, and 0x4 still falls
        // inside the 0x7 mask tested in executeBindings, so a full pass follows.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than vm's returns false, telling the caller this layout has no such
        // variable. A value of the wrong type for vm's id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 12 is the variable id of vm
        if (12 == variableId) {
            setVm((VideoToQuestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view changes on the next binding pass, not during this call. A null item is accepted:
     * the pass then sends a null avatar and drops the listener on the previous model.
     */
    public void setVm(@Nullable VideoToQuestionItem Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<VideoToQuestionVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<VideoToQuestionVo> VmModel, int fieldId) {
        // Only field id 0, the id an ObservableField reports when set() replaces its value, marks
        // the model dirty. Any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a bit set while this pass runs is
        // kept and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelAvatar = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion.VideoToQuestionVo vmModelGet = null;
        androidx.databinding.ObservableField<VideoToQuestionVo> vmModel = null;
        VideoToQuestionItem vm = mVm;

        // The 0x7 mask covers all three bits. For example, setVm alone leaves 0x2, and 0x2 & 0x7 =
        // 2, so the avatar is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
            // This runs even when vmModel is null, so replacing the item moves the listener from
            // the old model to the new one. Without it, a stale model would keep marking this row
            // dirty.
            updateRegistration(0, vmModel);


            if ((dirtyFlags & 0x7L) != 0) {
                    if (vmModel != null) {
                        // read vm.model.get()
                        vmModelGet = vmModel.get();
                    }


                    if (vmModelGet != null) {
                        // read vm.model.get().avatar
                        vmModelAvatar = vmModelGet.getAvatar();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The default head drawable is passed as the fallback next to the avatar, which may be
            // null when vm, its model or the model's value is null.
            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundImage(this.ivUserAnswerHead, getDrawableFromResource(this.ivUserAnswerHead, R.drawable.bg_heard_default), vmModelAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
