/*
 * Binds the word spelling layout to an ActualTrainVm, keeping ivImage in step with the image of
 * the question held in vm.model. Three dirty bits drive it: 0x4 from invalidateAll, 0x2 from setVm
 * and 0x1 when the observed model field changes. executeBindings copies and clears the bits under
 * a lock, reads vm.model, registers a listener on it in local field slot 0 and passes the image
 * string to ImageViewBindingAdapter.loadRoundAngleImage. That listener reaches onFieldChange,
 * which sets bit 0x1 so the next rebind picks up the new question.
 */
package cn.calmeria.foreign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.base.ui.widget.FilterEditText;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;
import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo;

public class FragmentWordSpellingBindingImpl extends FragmentWordSpellingBinding {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Only four views are found by id; ivImage reaches slot 1 through its binding tag
            // instead, because the layout binds an expression to it.
            sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.relative_layout, 2);
                sViewsWithIds.put(R.id.recycle_view_word_spell, 3);
                sViewsWithIds.put(R.id.tv_content, 4);
                sViewsWithIds.put(R.id.et_input, 5);
        }

        // view fields
        private final RelativeLayout mboundView0;

        /**
         * All bits set, so the binding counts as pending until the first executeBindings.
         */
        private long mDirtyFlags = -1L;

    public FragmentWordSpellingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, ivImage at 1 and the four id'd views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWordSpellingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with vm.model through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (FilterEditText) bindings[5]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[4]
            );
        // Removes the binding tag now that mapBindings has placed the view in its slot.
        this.ivImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so invalidating always
                // reruns the image load.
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
        // 12 is the id of the vm variable
        if (12 == variableId) {
            setVm((ActualTrainVm) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ActualTrainVm Vm) {
        // After storing the model it sets bit 0x2, notifies listeners of property 12 and schedules
        // a rebind. That rebind registers on the new vm.model, replacing the listener on the old
        // one.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((ObservableField<ActualTrainQuestionVo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-field change (fieldId 0) counts: it sets bit 0x1 and returns true, which makes
     * the library request a rebind. Changes reported under other ids return false and are ignored.
     */
    private boolean onChangeVmModel(ObservableField<ActualTrainQuestionVo> VmModel, int fieldId) {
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
            // Copying and zeroing in one locked step means a bit set by another thread after this
            // point lands in the fresh mDirtyFlags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActualTrainVm vm = mVm;
        String modelImageGet = null;
        ActualTrainQuestionVo modelGet = null;
        ObservableField<ActualTrainQuestionVo> vmModel = null;

        // The 0x7 mask covers all three bits, so any of them reloads the image; for example, a
        // model change leaves flags 0x1, and 0x1 & 0x7 = 1 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Registration runs even when vmModel is null, which drops any listener left on a
                // previous model.
                updateRegistration(0, vmModel);

                if (vmModel != null) {
                    // read vm.model.get()
                    modelGet = vmModel.get();
                }

                // A null vm, model field or question leaves modelImageGet null, and that null is
                // still passed to the adapter below.
                if (modelGet != null) {
                    // read vm.model.get().getImage()
                    modelImageGet = modelGet.getImage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes a null drawable and false along with the image string; the same 0x7 test
            // gates this write.
            ImageViewBindingAdapter.loadRoundAngleImage(this.ivImage, (Drawable)null, modelImageGet, false);
        }
    }
}
