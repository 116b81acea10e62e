/*
 * Binds an ActualTrainTranscriptVm to the transcript item's views. The constructor collects the
 * views into an indexed array and stores them, then invalidateAll schedules the first pass. setVm
 * and changes to the vm's model ObservableField set bits in mDirtyFlags (0x2 and 0x1, with 0x4 for
 * invalidateAll) and request a rebind. executeBindings takes and clears those bits, reads the Vo
 * held by the model, and writes three progress values, the raw practice date and five formatted
 * strings to the views. mDirtyFlags is shared by these callers and is only touched under
 * synchronized(this).
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ItemActualTrainTranscriptBindingImpl extends ItemActualTrainTranscriptBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10–20 of the bindings array. Slots 0–9 hold the root and the views
     * that executeBindings writes, which are located by their tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_item, 10);
        sViewsWithIds.put(R.id.tv_transcript, 11);
        sViewsWithIds.put(R.id.check_box_show, 12);
        sViewsWithIds.put(R.id.layout_result_content, 13);
        sViewsWithIds.put(R.id.iv_result_level, 14);
        sViewsWithIds.put(R.id.relative_layout_hearing, 15);
        sViewsWithIds.put(R.id.tv_hearing, 16);
        sViewsWithIds.put(R.id.relative_layout_gossip, 17);
        sViewsWithIds.put(R.id.tv_gossip, 18);
        sViewsWithIds.put(R.id.relative_layout_practice, 19);
        sViewsWithIds.put(R.id.tv_practice, 20);
    }

    /**
     * Starts with every bit set, so a pending binding is reported even before the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 21 is the size of the bindings array, covering the slots 0 through 20 read below.
     */
    public ItemActualTrainTranscriptBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Each view is taken from its slot and cast to its widget type; for example, checkBoxShow
     * comes from slot 12, as registered for check_box_show. The 1 passed as the local field count
     * reserves field 0 for the vm's model.
     */
    private ItemActualTrainTranscriptBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find the root and the nine written views once they have been
        // captured.
        this.mboundView0.setTag(null);
        this.progressBarGossipValue.setTag(null);
        this.progressBarHearingValue.setTag(null);
        this.progressBarPracticeValue.setTag(null);
        this.tvDate.setTag(null);
        this.tvFinishCourseTitle.setTag(null);
        this.tvGossipValue.setTag(null);
        this.tvHearingValue.setTag(null);
        this.tvPracticeValue.setTag(null);
        this.tvTranscriptTime.setTag(null);
        // Links the binding to its root view, so later lookups from that view can return this
        // instance.
        setRootTag(root);
        // Schedules the first full binding pass, so the views get values even if setVm is never
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing it in. That bit alone passes the 0x7 test in
     * executeBindings, so every bound view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set; there are no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the vm's, which tells the caller that the variable is
     * not used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "vm" binding variable
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the vm and marks bit 0x2 even if the same instance is passed again. It then notifies
     * listeners of the vm property and requests a rebind, so executeBindings re-registers on the
     * new vm's model.
     */
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Local field 0 is the vm's model ObservableField registered in executeBindings. Any other id
     * is ignored and returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object notice that ObservableField sends on set; it marks bit 0x1 and
     * returns true so that a rebind is requested. Other field ids return false.
     */
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo> VmModel, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a setVm that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the vm, its model or the model's value is null. In that case
        // the progress bars go to 0, and a null Vo gives transcript_jia_v formatted with 0.0 for
        // hearing, gossip and practice.
        int vmModelHearingProV = 0;
        int vmModelFossipProV = 0;
        double vmModelPracticeV = 0;
        double vmModelHearingV = 0;
        java.lang.String androidxDatabindingObservableFieldGetVmModelUserTime = null;
        java.lang.String androidxDatabindingObservableFieldGetVmModelCourseTitle = null;
        com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm Vm = mVm;
        int androidxDatabindingObservableFieldGetVmModelPracticeProV = 0;
        java.lang.String androidxDatabindingObservableFieldGetVmModelPracticeDate = null;
        double vmModelGossipV = 0;
        java.lang.String stringUtilsValueVmModelGetHearingVTvHearingValueAndroidStringTranscriptJiaV = null;
        java.lang.String vmModelGossipVTvGossipValueAndroidStringTranscriptJiaV = null;
        java.lang.String vmModelUserTimeTvTranscriptTimeAndroidStringTranscriptTime = null;
        java.lang.String vmModelCourseTitleTvFinishCourseTitleAndroidStringTranscriptCourseTitle = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo androidxDatabindingObservableFieldGetVmModelGet = null;
        java.lang.String stringUtilsValueVmModelGetHearingVTvPracticeValueAndroidStringTranscriptJiaV = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.model
                    vmModel = Vm.model;
                }
                // Registers this binding on the current model field as local field 0, or drops the
                // registration when that field is null. After a vm swap, changes to the old vm's
                // model no longer reach onFieldChange.
                updateRegistration(0, vmModel);

                if (vmModel != null) {
                    // read Vm.model.get()
                    androidxDatabindingObservableFieldGetVmModelGet = vmModel.get();
                }


                // The formatting below runs whether or not a Vo was present, using each target
                // TextView's resources; userTime and courseTitle may be passed as null arguments
                // here.
                if ((dirtyFlags & 0x7L) != 0) {
                    // Reads all nine values from the Vo only when it is present; otherwise each
                    // keeps its default.
                    if (androidxDatabindingObservableFieldGetVmModelGet != null) {
                        // read Vm.model.hearingProV
                        vmModelHearingProV = androidxDatabindingObservableFieldGetVmModelGet.getHearingProV();
                        // read Vm.model.hearingV
                        vmModelHearingV = androidxDatabindingObservableFieldGetVmModelGet.getHearingV();
                        // read Vm.model.practiceDate
                        androidxDatabindingObservableFieldGetVmModelPracticeDate = androidxDatabindingObservableFieldGetVmModelGet.getPracticeDate();
                        // read Vm.model.practiceV
                        vmModelPracticeV = androidxDatabindingObservableFieldGetVmModelGet.getPracticeV();
                        // read Vm.model.fossipProV
                        vmModelFossipProV = androidxDatabindingObservableFieldGetVmModelGet.getFossipProV();
                        // read Vm.model.gossipV
                        vmModelGossipV = androidxDatabindingObservableFieldGetVmModelGet.getGossipV();
                        // read Vm.model.userTime
                        androidxDatabindingObservableFieldGetVmModelUserTime = androidxDatabindingObservableFieldGetVmModelGet.getUserTime();
                        // read Vm.model.practiceProV
                        androidxDatabindingObservableFieldGetVmModelPracticeProV = androidxDatabindingObservableFieldGetVmModelGet.getPracticeProV();
                        // read Vm.model.courseTitle
                        androidxDatabindingObservableFieldGetVmModelCourseTitle = androidxDatabindingObservableFieldGetVmModelGet.getCourseTitle();
                    }


                    // read @string/transcript_jia_v:Vm.model.hearingV
                    stringUtilsValueVmModelGetHearingVTvHearingValueAndroidStringTranscriptJiaV = tvHearingValue.getResources().getString(R.string.transcript_jia_v, vmModelHearingV);
                    // read @string/transcript_jia_v:Vm.model.gossipV
                    vmModelGossipVTvGossipValueAndroidStringTranscriptJiaV = tvGossipValue.getResources().getString(R.string.transcript_jia_v, vmModelGossipV);
                    // read @string/transcript_jia_v:Vm.model.practiceV
                    stringUtilsValueVmModelGetHearingVTvPracticeValueAndroidStringTranscriptJiaV = tvPracticeValue.getResources().getString(R.string.transcript_jia_v, vmModelPracticeV);
                    // read @string/transcript_time:Vm.model.userTime
                    vmModelUserTimeTvTranscriptTimeAndroidStringTranscriptTime = tvTranscriptTime.getResources().getString(R.string.transcript_time, androidxDatabindingObservableFieldGetVmModelUserTime);
                    // read @string/transcript_course_title:Vm.model.courseTitle
                    vmModelCourseTitleTvFinishCourseTitleAndroidStringTranscriptCourseTitle = tvFinishCourseTitle.getResources().getString(R.string.transcript_course_title, androidxDatabindingObservableFieldGetVmModelCourseTitle);
                }
        }
        // Views are written only when some dirty bit is set. TextViewBindingAdapter.setText leaves
        // a view untouched when its text content has not changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // The gossip bar takes fossipProV, while the gossip text takes gossipV as formatted
            // above.
            this.progressBarGossipValue.setProgress(vmModelFossipProV);
            this.progressBarHearingValue.setProgress(vmModelHearingProV);
            this.progressBarPracticeValue.setProgress(androidxDatabindingObservableFieldGetVmModelPracticeProV);
            // The date is shown as given, without a format string, unlike the other text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, androidxDatabindingObservableFieldGetVmModelPracticeDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishCourseTitle, vmModelCourseTitleTvFinishCourseTitleAndroidStringTranscriptCourseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGossipValue, vmModelGossipVTvGossipValueAndroidStringTranscriptJiaV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHearingValue, stringUtilsValueVmModelGetHearingVTvHearingValueAndroidStringTranscriptJiaV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPracticeValue, stringUtilsValueVmModelGetHearingVTvPracticeValueAndroidStringTranscriptJiaV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranscriptTime, vmModelUserTimeTvTranscriptTimeAndroidStringTranscriptTime);
        }
    }
}
