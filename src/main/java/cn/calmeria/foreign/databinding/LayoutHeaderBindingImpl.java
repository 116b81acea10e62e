/*
 * Wires the header layout's views to a HomeDrawLayoutVm. setVm stores the model and sets a dirty
 * bit, and a new value in vm.model sets another; executeBindings reads those bits and refreshes
 * the avatar images and the nickname. Each of the three flag bits leads to the same full refresh:
 * the pass reads vm, then vm.model, then its AccountVo, and then sets all three bound views.
 * mDirtyFlags is shared by the setter, the change listener and the binding pass, and every access
 * to it holds the instance lock.
 */
package cn.calmeria.foreign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;

public class LayoutHeaderBindingImpl extends LayoutHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_user_level is looked up by its id rather than by a binding tag, and it lands in
        // slot 4 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_level, 4);
    }

    public LayoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 root layout, 1 background image, 2 avatar image, 3 name, 4
        // level, which is the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the vm.model observable that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are reset only on the four views found by tag; tvUserLevel came from its id and is
        // left alone.
        this.ivHeadBg.setTag(null);
        this.ivUserHead.setTag(null);
        this.rlHeadView.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so that the first pass reads and pushes everything, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already makes executeBindings
                // refresh every view.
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
        boolean variableSet = true;
        // 12 is the same id that setVm passes to notifyPropertyChanged; any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.main.vm.HomeDrawLayoutVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.main.vm.HomeDrawLayoutVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORed in so that a pending model change (0x1) is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo.AccountVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports that the change affects this binding, so a rebind is requested; any
     * other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo.AccountVo> VmModel, int fieldId) {
        // 0 is the id for a change of the whole field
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
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelNickname = null;
        com.pelvilin.android.phoneapp.business.main.vm.HomeDrawLayoutVm vm = mVm;
        java.lang.String vmModelAvatar = null;
        com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo.AccountVo vmModelGetValue = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo.AccountVo> vmModel = null;

        // Example: setVm alone leaves 0x2, and 0x2 & 0x7 is nonzero, so the whole chain is read;
        // with no bits set, both blocks are skipped and no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Runs even when vmModel is null, which drops the listener on any earlier model; a
                // new model gets a listener, so its changes come back through onFieldChange as
                // slot 0.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGetValue = vmModel.get();
                }


                // A null vm, model or value leaves the nickname and avatar null, and those nulls
                // are still pushed to the views below.
                if (vmModelGetValue != null) {
                    // read vm.model.get().nickname
                    vmModelNickname = vmModelGetValue.getNickname();
                    // read vm.model.get().avatar
                    vmModelAvatar = vmModelGetValue.getAvatar();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.loadRectImage(this.ivHeadBg, (Drawable) null, vmModelAvatar);
            // The avatar view gets bg_heard_default as its drawable argument, while the background
            // image above gets null.
            ImageViewBindingAdapter.loadRoundImage(this.ivUserHead, getDrawableFromResource(this.ivUserHead, R.drawable.bg_heard_default), vmModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, vmModelNickname);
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
