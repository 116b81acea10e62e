/*
 * Concrete binding for the soundmark layout: it copies text from the view model's current detail
 * into two labels, hides the video player when there is no video, and hands the player and the
 * view model to VideoPlayerAdapter. It watches one observable, vm.model, through local field slot
 * 0, so replacing that field's value sets dirty bit 0x1 and triggers a rebind without a call to
 * setVm. setVm sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings takes the bits under
 * the lock and recomputes text and visibility when any of the three bits is set, but runs the
 * adapter again only for 0x2 or 0x4.
 */
package cn.calmeria.foreign.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog;
import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.VideoPlayerAdapter;
import com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailItemVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;

public class FragmentWholeImitateSoundmarkBindingImpl extends FragmentWholeImitateSoundmarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 13 are views located by id; slots 0 to 3 are the root and the three views
        // whose tags are cleared below.
        sViewsWithIds.put(R.id.ll_soundmark, 4);
        sViewsWithIds.put(R.id.iv_pronounce, 5);
        sViewsWithIds.put(R.id.record_layout, 6);
        sViewsWithIds.put(R.id.iv_level, 7);
        sViewsWithIds.put(R.id.iv_record, 8);
        sViewsWithIds.put(R.id.tv_record, 9);
        sViewsWithIds.put(R.id.linear_layout_play_back, 10);
        sViewsWithIds.put(R.id.tv_play_record_pop, 11);
        sViewsWithIds.put(R.id.cb_play_back, 12);
        sViewsWithIds.put(R.id.record_hint_dialog, 13);
    }

    public FragmentWholeImitateSoundmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentWholeImitateSoundmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the vm.model registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[12]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (CheckBox) bindings[8]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (RecordDialog) bindings[13]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (VideoPlayerWiView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.tvMeaning.setTag(null);
        this.tvSoundmark.setTag(null);
        this.videoPlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the catch-all bit, which every mask in executeBindings includes, so the
                // next pass redoes the text, the visibility and the video adapter.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only id accepted; any other id returns false and leaves mVm untouched.
        if (12 == variableId) {
            setVm((WholeImitateStudyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable WholeImitateStudyVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both the 0x7 and 0x6 masks, so a new view model refreshes the labels
            // and also rebinds the video player.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only field ever registered; a change reported from any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((ObservableField<WholeImitateStudyDetailVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(ObservableField<WholeImitateStudyDetailVo> VmModel, int fieldId) {
        // fieldId 0 is what ObservableField.set reports when the whole value changes; other
        // property ids are not acted on.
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
        // Copy and clear under the lock so changes arriving during this pass set fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringPhoneticSymbolChineseMeaning = null;
        String videoPlayerViewVideoVo = null;
        String javaLangStringPhoneticSymbolPhoneticSymbol = null;
        WholeImitateStudyVm vm = mVm;
        ObservableField<WholeImitateStudyDetailVo> vmModel = null;
        boolean videoPlayerViewVideoVoEmpty = false;
        WholeImitateStudyDetailVo vmModelGet = null;
        WholeImitateStudyDetailItemVo vmModelGetPhoneticSymbol = null;

        // Each read below is null-guarded: a null vm, model, value or phoneticSymbol leaves both
        // strings null, which the labels show as empty text, and leaves the video string null,
        // which counts as empty and hides the player.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.model
                        vmModel = vm.model;
                    }
                    // Runs even when vmModel is null, so switching to a vm without a model stops
                    // listening to the previous ObservableField; registering a new field replaces
                    // the old registration.
                    updateRegistration(0, vmModel);


                        if (vmModel != null) {
                            // read vm.model.get()
                            vmModelGet = vmModel.get();
                        }


                        if (vmModelGet != null) {
                            // read vm.model.get().video
                            videoPlayerViewVideoVo = vmModelGet.getVideo();
                            // read vm.model.get().phoneticSymbol
                            vmModelGetPhoneticSymbol = vmModelGet.getPhoneticSymbol();
                        }


                        // read TextUtils.isEmpty(vm.model.get().video)
                        videoPlayerViewVideoVoEmpty = TextUtils.isEmpty(videoPlayerViewVideoVo);
                        // Bits 0x8 and 0x10 record which side of the emptiness test applies, and
                        // they are set only in this local copy.
                        if((dirtyFlags & 0x7L) != 0) {
                            if(videoPlayerViewVideoVoEmpty) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }


                        if (vmModelGetPhoneticSymbol != null) {
                            // read vm.model.get().phoneticSymbol.chineseMeaning
                            javaLangStringPhoneticSymbolChineseMeaning = vmModelGetPhoneticSymbol.getChineseMeaning();
                            // read vm.model.get().phoneticSymbol.phoneticSymbol
                            javaLangStringPhoneticSymbolPhoneticSymbol = vmModelGetPhoneticSymbol.getPhoneticSymbol();
                        }
        }
        int videoPlayerViewVideoVoEmptyVideoPlayerViewAndroidViewViewGONEVideoPlayerViewAndroidViewViewVISIBLE = 0;

        // Example: a video string of "" or null gives View.GONE, while any non-empty string gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read TextUtils.isEmpty(vm.model.get().video) ? View.GONE : View.VISIBLE
                videoPlayerViewVideoVoEmptyVideoPlayerViewAndroidViewViewGONEVideoPlayerViewAndroidViewViewVISIBLE = ((videoPlayerViewVideoVoEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvMeaning, javaLangStringPhoneticSymbolChineseMeaning);
            TextViewBindingAdapter.setText(this.tvSoundmark, javaLangStringPhoneticSymbolPhoneticSymbol);
            this.videoPlayerView.setVisibility(videoPlayerViewVideoVoEmptyVideoPlayerViewAndroidViewViewGONEVideoPlayerViewAndroidViewViewVISIBLE);
        }
        // Mask 0x6 leaves out the model bit, so a new model value updates text and visibility
        // without calling VideoPlayerAdapter again; only a new vm or a full invalidation does, and
        // a null vm is passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {
            VideoPlayerAdapter.setVideoPlayer(this.videoPlayerView, vm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(vm.model.get().video) is false
        flag 4 (0x10L): TextUtils.isEmpty(vm.model.get().video) is true
    flag mapping end*/
}
