/*
 * Pushes a WholeImitateStudyVm's observable detail into the layout: the sentence's English text
 * and meaning, the video player's visibility, and the player's view model hookup. setVm, a set()
 * on the observed vm.model field and invalidateAll each set one bit of mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the lock and updates only
 * the views the bits cover. Each pass re-registers the listener on the current vm.model, so the
 * next set() on it sets the change bit again.
 */
package cn.calmeria.foreign.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wholeimitate.adapter.VideoPlayerAdapter;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailItemVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyDetailVo;

public class FragmentWholeImitateSyntaxBindingImpl extends FragmentWholeImitateSyntaxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no binding expressions, so mapBindings places them by id at
        // indices 4 to 13; the expression-bound views sit at 1 to 3 and the root at 0.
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

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWholeImitateSyntaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentWholeImitateSyntaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class one observed slot, used for vm.model at id
        // 0; each array index below must match the parent constructor's parameter in that
        // position.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings read to locate the expression-bound views.
        this.tvMeaning.setTag(null);
        this.tvSentence.setTag(null);
        this.videoPlayerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full refresh; it lies inside both the 0x7 and 0x6 masks, so every bound
            // view is set on the next pass.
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
            // 0x2 marks a new view model; unlike a model-field change it also passes the 0x6 mask,
            // so the video player is rebound.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding under the same id that setVariable routes to setVm.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmModel((ObservableField<WholeImitateStudyDetailVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(ObservableField<WholeImitateStudyDetailVo> VmModel, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() replaces its value; only then
        // does this mark 0x1 and return true, which refreshes the texts and visibility but skips
        // setVideoPlayer.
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
        int videoVisibility = 0;
        java.lang.String sentence = null;
        java.lang.String meaning = null;
        WholeImitateStudyDetailItemVo syntax = null;
        java.lang.String video = null;
        WholeImitateStudyDetailVo detail = null;
        ObservableField<WholeImitateStudyDetailVo> VmModel = null;
        boolean videoEmpty = false;

        synchronized(this) {
            // Snapshot and clear under the lock: a flag set by another thread after this point
            // triggers a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.model
                    VmModel = vm.model;
                }
                // Listens on the current vm.model, or drops the earlier registration when it is
                // null, so later set() calls on it reach onFieldChange.
                updateRegistration(0, VmModel);


                if (VmModel != null) {
                    // read vm.model.get()
                    detail = VmModel.get();
                }


                // A null vm, model or detail leaves every value null, and TextUtils.isEmpty(null)
                // is true, so the player ends up GONE and both texts empty.
                if (detail != null) {
                    // read vm.model.get().syntax
                    syntax = detail.getSyntax();
                    // read vm.model.get().video
                    video = detail.getVideo();
                }


                if (syntax != null) {
                    // read vm.model.get().syntax.english
                    sentence = syntax.getEnglish();
                    // read vm.model.get().syntax.chineseMeaning
                    meaning = syntax.getChineseMeaning();
                }


                // read TextUtils.isEmpty(vm.model.get().video)
                videoEmpty = TextUtils.isEmpty(video);
            if((dirtyFlags & 0x7L) != 0) {
                if(videoEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hide the player when there is no video
                videoVisibility = ((videoEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the view when its text is unchanged, so setting
            // both texts on every pass costs little.
            TextViewBindingAdapter.setText(this.tvMeaning, meaning);
            TextViewBindingAdapter.setText(this.tvSentence, sentence);
            this.videoPlayerView.setVisibility(videoVisibility);
        }
        // Example: a model-field change gives flags 0x1; 0x1 & 0x7 is non-zero so the texts
        // update, but 0x1 & 0x6 is 0, so the player keeps its current hookup.
        if ((dirtyFlags & 0x6L) != 0) {
            VideoPlayerAdapter.setVideoPlayer(this.videoPlayerView, vm);
        }
    }
}
