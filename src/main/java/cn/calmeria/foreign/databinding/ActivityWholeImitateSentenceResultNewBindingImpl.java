/*
 * Concrete binding for the result layout. It fills the title, user time and voice value texts from
 * vm.model and wires the finish and share buttons to the listener activity. Setters and observable
 * changes OR bits into mDirtyFlags and call requestRebind. executeBindings later takes and clears
 * those bits and refreshes only the view groups whose mask they hit. vm.model is an
 * ObservableField watched in local slot 1, so replacing its value triggers a refresh without
 * calling setVm again. The included share layout is refreshed at the end of every pass.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.calmeria.foreign.BR;
import cn.calmeria.foreign.R;

public class ActivityWholeImitateSentenceResultNewBindingImpl extends ActivityWholeImitateSentenceResultNewBinding {

    /**
     * Describes one include at root index 0 whose binding lands in bindings slot 6, sized for the
     * twelve slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_study_result_share"},
                new int[]{6}, new int[]{R.layout.layout_study_result_share});
        // Views found by id go into slots 7 to 11. Slots 1 to 5 are tagged views that carry
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_whole_imitate, 7);
        sViewsWithIds.put(R.id.split_line, 8);
        sViewsWithIds.put(R.id.tv_voice_t, 9);
        sViewsWithIds.put(R.id.progress_bar_voice_value, 10);
        sViewsWithIds.put(R.id.ll_finish, 11);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Text views without ids that show the formatted title and user time. They are reachable only
     * inside this binding.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mListenerFinshClickAndroidViewViewOnClickListener;
    /**
     * Cached click listener wrappers, created on first use and reused on later passes with the
     * current listener.
     */
    private OnClickListenerImpl1 mListenerShareClickAndroidViewViewOnClickListener;

    public ActivityWholeImitateSentenceResultNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views in the slot order set by sIncludes and sViewsWithIds. The casts
     * below assume that order, so changing one requires changing the other.
     */
    private ActivityWholeImitateSentenceResultNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for the included layout and 1 for vm.model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[10]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the marker used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvFinish.setTag(null);
        this.tvShare.setTag(null);
        this.tvVoiceValue.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit so the first pass fills in every view before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x20 alone already matches both refresh masks in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The included layout keeps its own dirty flags, so it must be invalidated separately.
        layoutShare.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included share layout still has a pass outstanding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the same variable ids that the setters pass to notifyPropertyChanged. An
     * unknown id returns false and leaves every variable unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm) variable);
        }
        else if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity) variable);
        }
        else if (10 == variableId) {
            setSpeed((com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setVm sets 0x4. 0x4 & 0x26 is nonzero while 0x4 & 0x28 is zero, so the next pass
     * rereads the texts but leaves the click listeners as they are.
     */
    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no bit is set and no rebind is requested, and executeBindings
     * never reads mSpeed.
     */
    public void setSpeed(@Nullable com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity Speed) {
        this.mSpeed = Speed;
    }
    /**
     * Sets 0x8, which only the 0x28 mask matches, so the next pass re-wires the two buttons
     * without reformatting any text.
     */
    public void setListener(@Nullable com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShare.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a watched observable in local slot localFieldId changes. A true result means the
     * change set a dirty bit that needs a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShare((cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding) object, fieldId);
            case 1 :
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShare(cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding LayoutShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-field change of vm.model sets 0x2, so a new result value placed in the field
     * refreshes the three texts without touching vm itself.
     */
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo> VmModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass from a snapshot of the dirty bits. The 0x26 group covers vm.model, vm
     * and invalidateAll; the 0x28 group covers listener and invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules its own pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmModelTitle = null;
        double vmModelValue = 0;
        java.lang.String vmModelUserTime = null;
        com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm vm = mVm;
        com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity listener = mListener;
        cn.calmeria.foreign.databinding.ActivityWholeImitateSentenceResultNewBindingImpl.OnClickListenerImpl listenerFinshClickAndroidViewViewOnClickListener = null;
        java.lang.String javaLangNullVmModelTitle = null;
        cn.calmeria.foreign.databinding.ActivityWholeImitateSentenceResultNewBindingImpl.OnClickListenerImpl1 listenerShareClickAndroidViewViewOnClickListener = null;
        java.lang.String javaLangNullVmModelUserTime = null;
        java.lang.String javaLangNullVmModelValue = null;
        com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo vmModelGetValue = null;
        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo> vmModel = null;

        if ((dirtyFlags & 0x26L) != 0) {



                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Moves observation in slot 1 to the current vm.model, replacing any field watched
                // before. With vm null it passes null.
                updateRegistration(1, vmModel);


                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGetValue = vmModel.get();
                }


                // When vm, vm.model or its value is null, title and userTime stay null and value
                // stays 0. The strings below are still formatted from these defaults.
                if (vmModelGetValue != null) {
                    // read vm.model.get().title
                    vmModelTitle = vmModelGetValue.getTitle();
                    // read vm.model.get().userTime
                    vmModelUserTime = vmModelGetValue.getUserTime();
                    // read vm.model.get().value
                    vmModelValue = vmModelGetValue.getValue();
                }


                // read @{@string/whole_imitate_study_title(vm.model.get().title)}
                javaLangNullVmModelTitle = mboundView1.getResources().getString(R.string.whole_imitate_study_title, vmModelTitle);
                // read @{@string/transcript_time(vm.model.get().userTime)}
                javaLangNullVmModelUserTime = mboundView2.getResources().getString(R.string.transcript_time, vmModelUserTime);
                // read @{@string/transcript_jia_v(vm.model.get().value)}
                javaLangNullVmModelValue = tvVoiceValue.getResources().getString(R.string.transcript_jia_v, vmModelValue);
        }
        // With listener null both wrappers stay null, so the later block sets null click listeners
        // on the buttons.
        if ((dirtyFlags & 0x28L) != 0) {



                if (listener != null) {
                    // read listener::finshClick
                    listenerFinshClickAndroidViewViewOnClickListener = (mListenerFinshClickAndroidViewViewOnClickListener == null) ? (mListenerFinshClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerFinshClickAndroidViewViewOnClickListener;
                    // setValue stores the activity in the cached wrapper and returns that same
                    // wrapper, so one object serves every pass.
                    listenerFinshClickAndroidViewViewOnClickListener = listenerFinshClickAndroidViewViewOnClickListener.setValue(listener);
                    // read listener::shareClick
                    listenerShareClickAndroidViewViewOnClickListener = (mListenerShareClickAndroidViewViewOnClickListener == null) ? (mListenerShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerShareClickAndroidViewViewOnClickListener;
                    listenerShareClickAndroidViewViewOnClickListener = listenerShareClickAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangNullVmModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangNullVmModelUserTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceValue, javaLangNullVmModelValue);
        }
        // Listeners are assigned only when the listener or invalidateAll bit is set, never on a vm
        // change alone.
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvFinish.setOnClickListener(listenerFinshClickAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(listenerShareClickAndroidViewViewOnClickListener);
        }
        // Runs any pending pass of the included share layout now, after this binding's own views
        // are updated.
        executeBindingsOn(layoutShare);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Activity whose finshClick receives the click. setValue replaces it on each pass where
         * listener is non-null.
         */
        private com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity value;
        public OnClickListenerImpl setValue(com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             value.finshClick(arg0); 
        }
    }
    /**
     * Same pattern as the finish wrapper, but clicks go to shareClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity value;
        public OnClickListenerImpl1 setValue(com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             value.shareClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShare
        flag 1 (0x2L): vm.model
        flag 2 (0x4L): vm
        flag 3 (0x8L): listener
        flag 5 (0x20L): set by invalidateAll
    flag mapping end*/
}
