/*
 * Binds a share card of training results to an ActualTrainTranscriptVm. The constructor finds the
 * layout's views through mapBindings, passes them to the superclass and schedules a first rebind.
 * setVm and changes to the vm's observable model set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, reads four scores and four progress values
 * from the model, and writes them to the progress bars, value texts and row visibilities.
 * mDirtyFlags is only read or written inside synchronized(this).
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.adapter.ProgressViewAdapter;

public class LayoutActualTrainResultShareBindingImpl extends LayoutActualTrainResultShareBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to fixed slots 13 to 28 of the bindings array.
     * Slots 0 to 12 hold the tagged views that are cleared in the constructor, so the two ranges
     * never overlap. Together they fill the 29 slots requested in the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_share_bg, 13);
        sViewsWithIds.put(R.id.iv_logo_title, 14);
        sViewsWithIds.put(R.id.iv_upper_view_bg, 15);
        sViewsWithIds.put(R.id.tv_study_title, 16);
        sViewsWithIds.put(R.id.layout_result_content, 17);
        sViewsWithIds.put(R.id.iv_result_level, 18);
        sViewsWithIds.put(R.id.layout_study_detail, 19);
        sViewsWithIds.put(R.id.tv_study_day_value, 20);
        sViewsWithIds.put(R.id.tv_study_time_value, 21);
        sViewsWithIds.put(R.id.tv_reading, 22);
        sViewsWithIds.put(R.id.tv_gossip, 23);
        sViewsWithIds.put(R.id.tv_writing, 24);
        sViewsWithIds.put(R.id.tv_hearing, 25);
        sViewsWithIds.put(R.id.tv_course_title, 26);
        sViewsWithIds.put(R.id.iv_user_header, 27);
        sViewsWithIds.put(R.id.tv_user_name, 28);
    }

    /**
     * mapBindings walks the view tree once and returns 29 views indexed by slot, which the private
     * constructor unpacks.
     */
    public LayoutActualTrainResultShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LayoutActualTrainResultShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for vm.model, which is registered in
        // executeBindings. Each cast takes its slot from sViewsWithIds or from a layout tag. For
        // example, slot 0 is the root layoutShare and slot 6 is progressBarGossipValue.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[6]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[12]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[3]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            );
        // These views carried binding tags in the layout; clearing them after mapping leaves
        // setTag free for other code.
        this.layoutShare.setTag(null);
        this.progressBarGossipValue.setTag(null);
        this.progressBarHearingValue.setTag(null);
        this.progressBarReadingValue.setTag(null);
        this.progressBarWritingValue.setTag(null);
        this.relativeLayoutGossiping.setTag(null);
        this.relativeLayoutHearing.setTag(null);
        this.relativeLayoutReading.setTag(null);
        this.relativeLayoutWriting.setTag(null);
        this.tvGossipValue.setTag(null);
        this.tvHearingValue.setTag(null);
        this.tvReadingValue.setTag(null);
        this.tvWritingValue.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then sets a dirty bit
        // so that the first executeBindings pass fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 means rebind everything. It replaces the flags rather than OR-ing into them, which
     * loses nothing, because executeBindings treats any of 0x1, 0x2 and 0x4 the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains. The initial all-ones value, and invalidateAll in
     * the constructor, keep this true until the first executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 12, the same id notified in setVm. For any other id nothing is
     * stored and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the vm, sets bit 0x2, notifies listeners of id 12 and asks for a rebind. Null is
     * allowed: with a null vm, every row is shown with zero values.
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
     * Local field 0 is vm.model, registered in executeBindings; no other local field is ever
     * registered, so every other id returns false.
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
     * Only fieldId 0, which signals that the whole ObservableField value changed, sets bit 0x1 and
     * returns true to trigger a rebind. Any other field id is ignored.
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
        // Copying and then zeroing the flags under the lock means a change that arrives mid-bind
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmModelReadProV = 0;
        int vmModelHearingProV = 0;
        boolean isReadingProViewGone = false;
        boolean isHearingProViewGone = false;
        double vmModelGossipV = 0;
        boolean isWritingProViewGone = false;
        double vmModelWriteV = 0;
        double vmModelHearingV = 0;
        int vmModelWriteProV = 0;
        int vmModelFossipProV = 0;
        com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm vm = mVm;
        double vmModelReadV = 0;
        java.lang.String tvGossipValueResourcesGetString = null;
        java.lang.String tvWritingValueResourcesGetString = null;
        java.lang.String tvHearingValueResourcesGetString = null;
        java.lang.String tvReadingValueResourcesGetString = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainTranscriptVo vmModelGet = null;
        boolean isGossipingProViewGone = false;
        int gossipingVisibility = 0;
        int hearingVisibility = 0;
        int readingVisibility = 0;
        int writingVisibility = 0;

        // If any of bit 0x1 (model value changed), 0x2 (new vm) or 0x4 (invalidate all) is set,
        // everything is recomputed. Each null link in vm, model and value leaves the defaults of 0
        // and null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
            // Called even when vmModel is null, so that observer slot 0 always tracks the current
            // vm's model and any earlier registration is replaced.
            updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // With no vm or an empty model, every value stays 0. A progress value equal to -1
                // marks its row as hidden. Each score text is formatted from
                // R.string.transcript_jia_v with the double score as its argument, even when the
                // row is hidden.
                if (vmModelGet != null) {
                    // read vm.model.get().readProV
                    vmModelReadProV = vmModelGet.getReadProV();
                    // read vm.model.get().hearingProV
                    vmModelHearingProV = vmModelGet.getHearingProV();
                    // read vm.model.get().gossipV
                    vmModelGossipV = vmModelGet.getGossipV();
                    // read vm.model.get().writeProV
                    vmModelWriteProV = vmModelGet.getWriteProV();
                    // read vm.model.get().writeV
                    vmModelWriteV = vmModelGet.getWriteV();
                    // read vm.model.get().hearingV
                    vmModelHearingV = vmModelGet.getHearingV();
                    // read vm.model.get().fossipProV
                    vmModelFossipProV = vmModelGet.getFossipProV();
                    // read vm.model.get().readV
                    vmModelReadV = vmModelGet.getReadV();
                }
            // isReadingProView.Gone
            isReadingProViewGone = (vmModelReadProV) == (-1);
            // isHearingProView.Gone
            isHearingProViewGone = (vmModelHearingProV) == (-1);
            // read R.string.transcript_jia_v
            tvGossipValueResourcesGetString = tvGossipValue.getResources().getString(R.string.transcript_jia_v, (vmModelGossipV));
            // isWritingProView.Gone
            isWritingProViewGone = (vmModelWriteProV) == (-1);
            // read R.string.transcript_jia_v
            tvWritingValueResourcesGetString = tvWritingValue.getResources().getString(R.string.transcript_jia_v, (vmModelWriteV));
            // read R.string.transcript_jia_v
            tvHearingValueResourcesGetString = tvHearingValue.getResources().getString(R.string.transcript_jia_v, (vmModelHearingV));
            // isGossipingProView.Gone
            isGossipingProViewGone = (vmModelFossipProV) == (-1);
            // read R.string.transcript_jia_v
            tvReadingValueResourcesGetString = tvReadingValue.getResources().getString(R.string.transcript_jia_v, (vmModelReadV));
        // These four branches record the chosen visibility in bits 0x8 to 0x400 of the local
        // dirtyFlags copy only. mDirtyFlags is left untouched, and the visibilities below read the
        // booleans directly.
        if((dirtyFlags & 0x7L) != 0) {
            if(isReadingProViewGone) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(isHearingProViewGone) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(isWritingProViewGone) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(isGossipingProViewGone) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // Example: readProV 80 gives readingVisibility VISIBLE, and the reading bar later
                // gets 80. readProV -1 gives GONE, yet the bar is still passed -1 below.
                if(isReadingProViewGone) {
                    // reading row hidden without a progress value
                    readingVisibility = View.GONE;
                }
                else {
                    // reading row shown
                    readingVisibility = View.VISIBLE;
                }
                // isHearingProView.Gone ? GONE : VISIBLE
                hearingVisibility = (isHearingProViewGone) ? View.GONE : View.VISIBLE;
                // isWritingProView.Gone ? GONE : VISIBLE
                writingVisibility = (isWritingProViewGone) ? View.GONE : View.VISIBLE;
                // isGossipingProView.Gone ? GONE : VISIBLE
                gossipingVisibility = (isGossipingProViewGone) ? View.GONE : View.VISIBLE;
        }
        // All twelve views are written together whenever any of the three input bits was set. With
        // no bits set, no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {

            // fossipProV drives the gossip bar. ProgressViewAdapter decides how each int value is
            // drawn, including -1.
            ProgressViewAdapter.setProgressValue(this.progressBarGossipValue, vmModelFossipProV);
            ProgressViewAdapter.setProgressValue(this.progressBarHearingValue, vmModelHearingProV);
            ProgressViewAdapter.setProgressValue(this.progressBarReadingValue, vmModelReadProV);
            ProgressViewAdapter.setProgressValue(this.progressBarWritingValue, vmModelWriteProV);
            // A row is hidden only when its progress value was exactly -1.
            this.relativeLayoutGossiping.setVisibility(gossipingVisibility);
            this.relativeLayoutHearing.setVisibility(hearingVisibility);
            this.relativeLayoutReading.setVisibility(readingVisibility);
            this.relativeLayoutWriting.setVisibility(writingVisibility);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a
            // rebind with equal scores causes no text update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGossipValue, tvGossipValueResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHearingValue, tvHearingValueResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadingValue, tvReadingValueResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWritingValue, tvWritingValueResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
