/*
 * Binds the phonetic-detail layout to a WholeImitateStudyVm. The video player's visibility follows
 * whether the vm's observable model holds a non-empty video string, and the player is handed the
 * vm through VideoPlayerAdapter. setVm stores the vm and marks flag 1. A change inside vm.model
 * arrives through onFieldChange and marks flag 0. Either path leads to executeBindings, which
 * re-registers the observer on the current model, recomputes visibility, and calls the adapter
 * only when the vm changed or a full invalidation is pending.
 */
package cn.calmeria.foreign.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.VideoPlayerAdapter;
import com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;

public class ActivityPhoneticDetailBindingImpl extends ActivityPhoneticDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No id here maps to slot 1, which the constructor reads as the VideoPlayerWiView, the one
        // child view executeBindings updates. These ids fill slots 2 to 9.
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back_toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_toolbar, 4);
        sViewsWithIds.put(R.id.ll_soundmark_phonetic_detail, 5);
        sViewsWithIds.put(R.id.tv_soundmark_phonetic_detail, 6);
        sViewsWithIds.put(R.id.ll_pronounce_phonetic_detail, 7);
        sViewsWithIds.put(R.id.iv_pronounce_phonetic_detail, 8);
        sViewsWithIds.put(R.id.tv_meaning_phonetic_detail, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPhoneticDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten entries: the root at 0, the player at 1, and the eight ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneticDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for vm.model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (VideoPlayerWiView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoPlayerViewPhoneticDetail.setTag(null);
        setRootTag(root);
        // Sets flag 2, so the first pass runs both the visibility step and the adapter step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        // 12: vm
        if (12 == variableId) {
            setVm((WholeImitateStudyVm) variable);
        }
        else {
            // Any id other than 12 is rejected with false, and the vm is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WholeImitateStudyVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside both masks tested in executeBindings (0x7 and 0x6), so a new vm
            // recomputes visibility and is passed to the adapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with vm.model.
                return onChangeVmModel((ObservableField<WholeImitateStudyDetailVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(ObservableField<WholeImitateStudyDetailVo> VmModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Only fieldId 0, an any-property notification, marks flag 0 and returns true. Other
            // ids return false, so no rebind follows from them.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WholeImitateStudyVm vm = mVm;
        ObservableField<WholeImitateStudyDetailVo> vmModel = null;
        WholeImitateStudyDetailVo vmModelGet = null;
        String vmModelGetVideo = null;
        int vmModelVideoShowVideoCaseIntegerVIEWVISIBLEInt8Int0 = 0;
        boolean vmModelGetVideoIsEmpty = false;

        // Mask 0x7 matches a model change, a vm change or a full invalidation. A model-only change
        // (0x1) passes here but fails the 0x6 test below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
            // Registration runs even when vmModel is null, so replacing the vm swaps or drops the
            // observer on the previous model, and that old model stops triggering rebinds.
            updateRegistration(0, vmModel);

                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }

                if (vmModelGet != null) {
                    // read vm.model.get().getVideo()
                    vmModelGetVideo = vmModelGet.getVideo();
                }

                // read TextUtils.isEmpty(vm.model.get().getVideo())
                vmModelGetVideoIsEmpty = TextUtils.isEmpty(vmModelGetVideo);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmModelGetVideoIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(vm.model.get().getVideo()) ? View.GONE : View.VISIBLE
                vmModelVideoShowVideoCaseIntegerVIEWVISIBLEInt8Int0 = ((vmModelGetVideoIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // A null vm, null model, null detail, or null or empty video string all give GONE. Any
            // non-empty video string gives VISIBLE, for example after the model is set to a detail
            // that carries a video.
            this.videoPlayerViewPhoneticDetail.setVisibility(vmModelVideoShowVideoCaseIntegerVIEWVISIBLEInt8Int0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 excludes flag 0, so a model-only change updates visibility without calling
            // the adapter again. The adapter receives the vm even when it is null.
            VideoPlayerAdapter.setVideoPlayer(this.videoPlayerViewPhoneticDetail, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(vm.model.get().getVideo()) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(vm.model.get().getVideo()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
