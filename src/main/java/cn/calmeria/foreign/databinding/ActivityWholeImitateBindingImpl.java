/*
 * Shows a title and an image read from the view model's observable model field. The image is drawn
 * twice, once plain and once blurred, and the title goes to a text view. setVm, and changes to the
 * observed field, set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-registers the listener on the current field and pushes the values into the
 * views. The toolbar, soundmark text, two lists and start button are only handed to the base class
 * for direct use.
 */
package cn.calmeria.foreign.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyContentVm;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyVo;

public class ActivityWholeImitateBindingImpl extends ActivityWholeImitateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * 0x1 means the observed model field changed, 0x2 a new view model was set, and 0x4 everything
     * is invalid. The value starts at -1, with every bit set, until the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_whole_imitate, 4);
        sViewsWithIds.put(R.id.tv_soundmark, 5);
        sViewsWithIds.put(R.id.recycle_view_word, 6);
        sViewsWithIds.put(R.id.recycle_view_sentence, 7);
        sViewsWithIds.put(R.id.btn_start_study, 8);
    }

    public ActivityWholeImitateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: 0 to 3 are the root, the two images and the title text; 4 to 8 are
        // the id-mapped views from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityWholeImitateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 is used for the vm.model observable that
        // executeBindings registers.
        super(bindingComponent, root, 1, (Button) bindings[8], (RecyclerView) bindings[7], (RecyclerView) bindings[6], (Toolbar) bindings[4], (TextView) bindings[5]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the binding id of "vm"
        if (12 == variableId) {
            setVm((WholeImitateStudyContentVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable WholeImitateStudyContentVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Marks only the view-model bit. notifyPropertyChanged(12) informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmModel((ObservableField<WholeImitateStudyVo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmModel(ObservableField<WholeImitateStudyVo> VmModel, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField.set reports, so any new value
        // marks bit 0x1. Returning true makes the base class request a rebind.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed under the lock. A change that arrives while views are
            // being written then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String VmModelTitle = null;
        String VmModelImage = null;
        WholeImitateStudyContentVm Vm = mVm;
        ObservableField<WholeImitateStudyVo> VmModel = null;
        WholeImitateStudyVo vmModelValue = null;

        // 0x7 covers all three bits, so any cause leads to a full re-read. For example, after
        // setVm alone dirtyFlags is 0x2, 0x2 & 0x7 is nonzero, and the model, title and image are
        // all read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (Vm != null) {
                // read vm.model
                VmModel = Vm.model;
            }
            // Moves listener slot 0 onto the current field. With a null view model, VmModel is
            // null, which drops the earlier registration so an old model no longer triggers
            // rebinds.
            updateRegistration(0, VmModel);


            if (VmModel != null) {
                // read vm.model.get()
                vmModelValue = VmModel.get();
            }


            // With no view model, no field, or an empty field, title and image stay null and are
            // passed to the adapters as null.
            if (vmModelValue != null) {
                // read vm.model.get().title
                VmModelTitle = vmModelValue.getTitle();
                // read vm.model.get().image
                VmModelImage = vmModelValue.getImage();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.loadRectImage(this.mboundView1, (Drawable) null, VmModelImage);
            ImageViewBindingAdapter.loadRectAndBlurImage(this.mboundView2, (Drawable) null, VmModelImage);
            TextViewBindingAdapter.setText(this.mboundView3, VmModelTitle);
        }
    }
}
