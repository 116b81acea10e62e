/*
 * Binds fragment_see_map_to_word_flexbox to an ActualTrainVm. It shows vm.model's question image
 * in an ImageView and the question title in tvTitle. The dirty bits mean the following: 0x1 is a
 * change inside the model field, 0x2 is a new vm, and 0x4 is a full invalidation. setVm and
 * onChangeVmModel raise these bits and request a rebind. executeBindings snapshots and clears
 * them, rereads the vm.model chain and re-registers the listener on the current model field.
 * Unlike the plain word layout, the image is loaded with no drawable passed beside it.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class FragmentSeeMapToWordFlexboxBindingImpl extends FragmentSeeMapToWordFlexboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids appear here. Slot 1 (title) and slot 2 (image) are located through
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_sentence, 3);
        sViewsWithIds.put(R.id.flex_box_layout, 4);
        sViewsWithIds.put(R.id.flow_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentSeeMapToWordFlexboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: the root, title, image, sentence, flexbox and flow layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSeeMapToWordFlexboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, vm.model, as local id 0. Slots 4, 5, 3 and 1 match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.pelvilin.android.phoneapp.base.ui.widget.WordFlexboxLayout) bindings[4]
            , (com.pelvilin.android.phoneapp.business.actualtrain.helper.FlowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tag clearing happens after lookup, so the views no longer carry binding tags.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation uses its own bit, 0x4, which the 0x7 mask in executeBindings
                // still picks up.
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
        // 12 is this binding's id for vm. Any other id returns false, meaning the layout has no
        // such variable.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm, marks 0x2, notifies property 12 and schedules a pass. Listening to vm.model
     * starts only when executeBindings registers it.
     */
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm Vm) {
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
            // Only local id 0 (vm.model) is registered, so other ids fall through to false.
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the library's whole-object change id, which ObservableField reports on set.
     * Returning true lets the base class schedule a rebind.
     */
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo> VmModel, int fieldId) {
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
            // Reading and zeroing the bits together under the lock keeps a concurrent change from
            // being wiped out. That change will set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelImage = null;
        com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm vm = mVm;
        java.lang.String vmModelTitle = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo vmModelGet = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQuestionVo> vmModel = null;

        // For example, a model change gives dirtyFlags 0x1, and 0x1 & 0x7 = 1, so the image and
        // title are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // A null vmModel removes any listener left on an earlier model field. A non-null
                // one routes its changes into onFieldChange.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // With a null vm, model or question, both values stay null and the views are still
                // updated with null.
                if (vmModelGet != null) {
                    // read vm.model.get().image
                    vmModelImage = vmModelGet.getImage();
                    // read vm.model.get().title
                    vmModelTitle = vmModelGet.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null drawable is passed next to the image string, unlike the ic_course_detail_bg
            // drawable that the plain word layout passes.
            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundAngleImage(this.mboundView2, (android.graphics.drawable.Drawable) null, vmModelImage, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmModelTitle);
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
