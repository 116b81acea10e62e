/*
 * Keeps the sentence views in step with a WholeImitateStudyVm. It shows the sentence's English
 * text and meaning, hides the video player when the model has no video, and passes the vm to the
 * player's adapter. There are two kinds of change: setVm replacing the vm, and the vm's model
 * ObservableField firing. Each one ors a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes all the bits together and redoes only the updates those bits cover.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentWholeImitateSentenceBindingImpl extends FragmentWholeImitateSentenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed by id; slots 1 to 3 hold the three
        // views the expressions write to, which is why the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_pronounce, 4);
        sViewsWithIds.put(R.id.iv_level, 5);
        sViewsWithIds.put(R.id.iv_record, 6);
        sViewsWithIds.put(R.id.tv_record, 7);
        sViewsWithIds.put(R.id.linear_layout_play_back, 8);
        sViewsWithIds.put(R.id.tv_play_record_pop, 9);
        sViewsWithIds.put(R.id.cb_play_back, 10);
        sViewsWithIds.put(R.id.record_hint_dialog, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentWholeImitateSentenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentWholeImitateSentenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; vm.model uses it in executeBindings and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags used by mapBindings to locate these views are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvMeaning.setTag(null);
        this.tvSentence.setTag(null);
        this.videoPlayerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it passes both masks in executeBindings, so every
                // view update runs.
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
        // Id 12 is the id setVm reports through notifyPropertyChanged; any other id returns false
        // and leaves the binding unchanged.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a vm replacement, which is the only bit besides 0x4 that also reruns the
            // video player adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo> VmModel, int fieldId) {
        // Only a whole-object change marks the model dirty; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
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
        // The vm is read once, outside the lock, so a setVm arriving during the pass is picked up
        // by a later pass through its own dirty bit.
        com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm vm = mVm;

        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo vmModelGet = null;
        com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailItemVo vmModelSentence = null;
        java.lang.String vmModelVideo = null;
        java.lang.String vmModelSentenceEnglish = null;
        java.lang.String vmModelSentenceChineseMeaning = null;
        boolean textUtilsIsEmptyVmModelVideo = false;
        int textUtilsIsEmptyVmModelVideoViewGONEViewVISIBLE = 0;

        // Mask 0x7 covers all three bits, so any change recomputes the texts and the visibility; a
        // model change alone gives 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Moves the slot 0 listener to the current model and drops the listener on any
                // earlier model; with a null model the slot is simply cleared.
                updateRegistration(0, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                // Each read stops at the first null among vm, model, value and sentence, which
                // leaves the later strings null, so the text views receive null text.
                if (vmModelGet != null) {
                    // read vm.model.get().getSentence()
                    vmModelSentence = vmModelGet.getSentence();
                    // read vm.model.get().getVideo()
                    vmModelVideo = vmModelGet.getVideo();
                }


                if (vmModelSentence != null) {
                    // read vm.model.get().getSentence().getEnglish()
                    vmModelSentenceEnglish = vmModelSentence.getEnglish();
                    // read vm.model.get().getSentence().getChineseMeaning()
                    vmModelSentenceChineseMeaning = vmModelSentence.getChineseMeaning();
                }


                // read TextUtils.isEmpty(vm.model.get().getVideo())
                textUtilsIsEmptyVmModelVideo = android.text.TextUtils.isEmpty(vmModelVideo);


                // read TextUtils.isEmpty(vm.model.get().getVideo()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyVmModelVideoViewGONEViewVISIBLE = ((textUtilsIsEmptyVmModelVideo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeaning, vmModelSentenceChineseMeaning);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentence, vmModelSentenceEnglish);
            // A null vm, model or video, or an empty video, makes TextUtils.isEmpty true and gives
            // GONE; any nonempty video gives VISIBLE.
            this.videoPlayerView.setVisibility(textUtilsIsEmptyVmModelVideoViewGONEViewVISIBLE);
        }
        // Runs only for bits 0x2 or 0x4. A model change alone gives 0x1, and 0x1 & 0x6 is 0, so
        // the adapter is not called again.
        if ((dirtyFlags & (0x2L | 0x4L)) != 0) {
            // api target 1

            com.pelvilin.android.phoneapp.business.wholeimitate.adapter.VideoPlayerAdapter.setVideoPlayer(this.videoPlayerView, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
