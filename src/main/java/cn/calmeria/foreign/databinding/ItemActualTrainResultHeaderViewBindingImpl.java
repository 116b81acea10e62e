/*
 * Fills the result header views from an ActualTrainTranscriptVm. Calling setVm, or a change in the
 * view model's observable model field, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and reads the model's scores, progress values,
 * time and course title. It writes formatted text, progress and row visibility, and sets a row to
 * GONE when its progress value is -1. mDirtyFlags is only touched under synchronized(this), so
 * flags raised while a pass runs are kept for the next one.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.ProgressViewAdapter;

public class ItemActualTrainResultHeaderViewBindingImpl extends ItemActualTrainResultHeaderViewBinding {

    /**
     * There are no included layouts. sViewsWithIds gives the bindings-array slot for each view
     * that has an id but no binding expression, so mapBindings can find it by id. The tagged views
     * with expressions fill slots 0 to 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_result_content, 15);
        sViewsWithIds.put(R.id.iv_result_level, 16);
        sViewsWithIds.put(R.id.tv_reading, 17);
        sViewsWithIds.put(R.id.tv_gossip, 18);
        sViewsWithIds.put(R.id.tv_writing, 19);
        sViewsWithIds.put(R.id.tv_hearing, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemActualTrainResultHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: slots 0 to 14 for tagged views, plus the six
        // id-only views in slots 15 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemActualTrainResultHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to; slot 0 is later used
        // for the view model's model field. The array indexes follow the base constructor's
        // parameter order, so slot 1 is tvFinishCourseTitle and slot 16 is ivResultLevel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[8]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[14]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[5]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has used them to locate the views.
        // setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.progressBarGossipValue.setTag(null);
        this.progressBarHearingValue.setTag(null);
        this.progressBarReadingValue.setTag(null);
        this.progressBarWritingValue.setTag(null);
        this.relativeLayoutGossiping.setTag(null);
        this.relativeLayoutHearing.setTag(null);
        this.relativeLayoutReading.setTag(null);
        this.relativeLayoutWriting.setTag(null);
        this.tvFinishCourseTitle.setTag(null);
        this.tvGossipValue.setTag(null);
        this.tvHearingValue.setTag(null);
        this.tvReadingValue.setTag(null);
        this.tvTranscriptTime.setTag(null);
        this.tvWritingValue.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views show the view model's data, or defaults if none
        // is set, once bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag. It lies inside the 0x7 mask that
                // executeBindings checks, so every value is recomputed.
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
        // 12 is the id of the "vm" variable
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x2. notifyPropertyChanged(12) then tells listeners on this binding that vm
     * changed, and requestRebind schedules executeBindings. Passing null is allowed and yields
     * default values on the next pass.
     */
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm Vm) {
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
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo> VmModel, int fieldId) {
        // Field id 0 means the whole observable changed, which is what ObservableField.set
        // reports. The 0x1 flag it sets causes a full recompute in executeBindings.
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
        // The flags are copied and zeroed under the lock, so a flag set while this pass runs stays
        // in mDirtyFlags and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm Vm = mVm;
        // Each local keeps its default when vm or its model is null: progress values 0, scores 0.0
        // and strings null.
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo vmModelGet = null;
        int vmModelReadProV = 0;
        int vmModelHearingProV = 0;
        int vmModelWriteProV = 0;
        int vmModelFossipProV = 0;
        double vmModelGossipV = 0.0;
        double vmModelWriteV = 0.0;
        double vmModelHearingV = 0.0;
        double vmModelReadV = 0.0;
        java.lang.String vmModelUserTime = null;
        java.lang.String vmModelCourseTitle = null;
        boolean vmModelReadProVIsHidden = false;
        boolean vmModelHearingProVIsHidden = false;
        boolean vmModelWriteProVIsHidden = false;
        boolean vmModelFossipProVIsHidden = false;
        int vmModelReadProVVisibility = 0;
        int vmModelHearingProVVisibility = 0;
        int vmModelWriteProVVisibility = 0;
        int vmModelFossipProVVisibility = 0;
        java.lang.String gossipValueText = null;
        java.lang.String writingValueText = null;
        java.lang.String hearingValueText = null;
        java.lang.String transcriptTimeText = null;
        java.lang.String readingValueText = null;
        java.lang.String courseTitleText = null;

        // 0x7 covers vm.model (0x1), vm (0x2) and full invalidation (0x4), so any of these three
        // makes the whole model be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Vm != null) {
                    // read Vm.model
                    vmModel = Vm.model;
                }
                // Listens on the current model field, or drops the old listener when vm is null,
                // so that a later set on the ObservableField reaches onFieldChange with slot 0.
                updateRegistration(0, vmModel);

                if (vmModel != null) {
                    // read Vm.model.get()
                    vmModelGet = vmModel.get();
                }

                // With no model value the getters are skipped and every progress value stays 0.
                // The -1 tests below are then false, and all four rows stay visible.
                if (vmModelGet != null) {
                    // read Vm.model.get().readProV
                    vmModelReadProV = vmModelGet.getReadProV();
                    // read Vm.model.get().hearingProV
                    vmModelHearingProV = vmModelGet.getHearingProV();
                    // read Vm.model.get().gossipV
                    vmModelGossipV = vmModelGet.getGossipV();
                    // read Vm.model.get().writeProV
                    vmModelWriteProV = vmModelGet.getWriteProV();
                    // read Vm.model.get().writeV
                    vmModelWriteV = vmModelGet.getWriteV();
                    // read Vm.model.get().hearingV
                    vmModelHearingV = vmModelGet.getHearingV();
                    // read Vm.model.get().fossipProV
                    vmModelFossipProV = vmModelGet.getFossipProV();
                    // read Vm.model.get().userTime
                    vmModelUserTime = vmModelGet.getUserTime();
                    // read Vm.model.get().readV
                    vmModelReadV = vmModelGet.getReadV();
                    // read Vm.model.get().courseTitle
                    vmModelCourseTitle = vmModelGet.getCourseTitle();
                }

                // read Vm.model.get().readProV == -1
                vmModelReadProVIsHidden = (vmModelReadProV) == (-1);
                // read Vm.model.get().hearingProV == -1
                vmModelHearingProVIsHidden = (vmModelHearingProV) == (-1);
                // read Vm.model.get().writeProV == -1
                vmModelWriteProVIsHidden = (vmModelWriteProV) == (-1);
                // read Vm.model.get().fossipProV == -1
                vmModelFossipProVIsHidden = (vmModelFossipProV) == (-1);

                // Each score is formatted into the transcript_jia_v string resource, and the time
                // and course title into their own resources. With no model, the format argument is
                // 0.0 or null.
                gossipValueText = tvGossipValue.getResources().getString(R.string.transcript_jia_v, vmModelGossipV);
                writingValueText = tvWritingValue.getResources().getString(R.string.transcript_jia_v, vmModelWriteV);
                hearingValueText = tvHearingValue.getResources().getString(R.string.transcript_jia_v, vmModelHearingV);
                transcriptTimeText = tvTranscriptTime.getResources().getString(R.string.transcript_time, vmModelUserTime);
                readingValueText = tvReadingValue.getResources().getString(R.string.transcript_jia_v, vmModelReadV);
                courseTitleText = tvFinishCourseTitle.getResources().getString(R.string.transcript_course_title, vmModelCourseTitle);

                // These bits record which branch of each -1 test was taken, as listed in the flag
                // mapping at the end of the class. They are set only in the local copy of the
                // flags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmModelReadProVIsHidden) {
                            dirtyFlags |= 0x400L;
                    }

                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmModelHearingProVIsHidden) {
                            dirtyFlags |= 0x10L;
                    }

                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmModelWriteProVIsHidden) {
                            dirtyFlags |= 0x40L;
                    }

                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmModelFossipProVIsHidden) {
                            dirtyFlags |= 0x100L;
                    }

                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read (Vm.model.get().readProV == -1) ? View.GONE : View.VISIBLE
                vmModelReadProVVisibility = ((vmModelReadProVIsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (Vm.model.get().hearingProV == -1) ? View.GONE : View.VISIBLE
                vmModelHearingProVVisibility = ((vmModelHearingProVIsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (Vm.model.get().fossipProV == -1) ? View.GONE : View.VISIBLE
                vmModelFossipProVVisibility = ((vmModelFossipProVIsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (Vm.model.get().writeProV == -1) ? View.GONE : View.VISIBLE
                vmModelWriteProVVisibility = ((vmModelWriteProVIsHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // ProgressViewAdapter receives the raw progress value even when it is -1 and the row
            // is hidden. The gossip bar and gossip row take their values from fossipProV.
            ProgressViewAdapter.setProgressValue(this.progressBarGossipValue, vmModelFossipProV);
            ProgressViewAdapter.setProgressValue(this.progressBarHearingValue, vmModelHearingProV);
            ProgressViewAdapter.setProgressValue(this.progressBarReadingValue, vmModelReadProV);
            ProgressViewAdapter.setProgressValue(this.progressBarWritingValue, vmModelWriteProV);
            this.relativeLayoutGossiping.setVisibility(vmModelFossipProVVisibility);
            this.relativeLayoutHearing.setVisibility(vmModelHearingProVVisibility);
            this.relativeLayoutReading.setVisibility(vmModelReadProVVisibility);
            this.relativeLayoutWriting.setVisibility(vmModelWriteProVVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText from the data binding library compares the new text
            // with the current text before it sets it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishCourseTitle, courseTitleText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGossipValue, gossipValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHearingValue, hearingValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadingValue, readingValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranscriptTime, transcriptTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWritingValue, writingValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): hearingProV == -1 is false
        flag 4 (0x10L): hearingProV == -1 is true
        flag 5 (0x20L): writeProV == -1 is false
        flag 6 (0x40L): writeProV == -1 is true
        flag 7 (0x80L): fossipProV == -1 is false
        flag 8 (0x100L): fossipProV == -1 is true
        flag 9 (0x200L): readProV == -1 is false
        flag 10 (0x400L): readProV == -1 is true
    flag mapping end*/
}
