/*
 * Binds a DrawerLayout-rooted view tree: it feeds an avatar URL read from the view model into the
 * head image, routes seven clickable views to one Presenter, and hands that Presenter to an
 * included layout_value_week binding. Setters and observable changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings later snapshots those bits and updates only what they
 * cover. Bit 0x8 is the full-refresh bit set by invalidateAll, so click listeners are attached
 * only on such a pass. The included binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this one.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityTrainingMainBindingImpl extends ActivityTrainingMainBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots cover the tree; setIncludes records that the view in slot 1 holds one
        // layout_value_week include, whose binding is stored in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_value_week"},
            new int[] {9},
            new int[] {R.layout.layout_value_week});
        // Views that only need lookup by id go in slots 10–19; slots 0–8 hold the views the layout
        // binds, and slot 9 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_scroll_view, 10);
        sViewsWithIds.put(R.id.linear_layout_head_bg, 11);
        sViewsWithIds.put(R.id.linear_head_content, 12);
        sViewsWithIds.put(R.id.tv_course_name, 13);
        sViewsWithIds.put(R.id.tv_home_average_time, 14);
        sViewsWithIds.put(R.id.tv_custom_course, 15);
        sViewsWithIds.put(R.id.recycle_view, 16);
        sViewsWithIds.put(R.id.home_content_layout, 17);
        sViewsWithIds.put(R.id.btn_refresh, 18);
        sViewsWithIds.put(R.id.navigation_list_view, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included layout, kept in step with this binding by invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @NonNull
    private final cn.calmeria.foreign.databinding.LayoutValueWeekBinding mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The click callbacks mCallback1 to mCallback7 are created once in the constructor, and each
     * one's source id (1–7) selects its case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTrainingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 20-slot array, putting the included binding rather than a plain
        // view in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, local field 0, used for vm.model by
        // updateRegistration and onFieldChange. Each cast must match the slot numbers above; for
        // example, the Button with R.id.btn_refresh is bindings[18].
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ListView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The bound views in slots 0–8 had their tags used while mapping; the tags are reset to
        // null here.
        this.btnCustomCourse.setTag(null);
        this.btnStartNow.setTag(null);
        this.btnWeekProgress.setTag(null);
        this.drawerLayout.setTag(null);
        this.ivHeadImg.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (cn.calmeria.foreign.databinding.LayoutValueWeekBinding) bindings[9];
        // Marking the include as contained makes its rebind requests go through this binding.
        setContainedBinding(this.mboundView9);
        this.tvAnewCustomization.setTag(null);
        this.tvStartNow.setTag(null);
        this.tvWeekProgress.setTag(null);
        // setRootTag lets a later bind(root) find this instance rather than building another.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 7);
        // Sets the full-refresh bit, so the first pass loads the head image and attaches the seven
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, because 0x8 alone already triggers every
                // block in executeBindings: it is in both the avatar mask 0xb and the listener
                // mask 0xc.
                mDirtyFlags = 0x8L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable is not part of this layout.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.main.vm.HomeIndexVm) variable);
        }
        else if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.main.vm.HomeIndexVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read vm.model, move its observer and reload the head
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 only matches the 0xc mask, so setListener on a bound screen updates the
            // included layout's listener without reloading the avatar. The click callbacks need no
            // update, because they read mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout shares the same lifecycle owner.
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 only ever holds vm.model, registered in executeBindings, which
                // keeps this cast valid.
                return onChangeVmModel((androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModel(androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo> VmModel, int fieldId) {
        // Only a whole-value change (BR._all, as ObservableField.set reports) marks 0x1; other
        // property ids return false, so no rebind is requested.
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
        // Snapshot and zero the flags under the lock; a setter running during this pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setters may replace mVm and mListener at any time, so the pass works on local copies.
        com.pelvilin.android.phoneapp.business.main.vm.HomeIndexVm vm = mVm;
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;

        androidx.databinding.ObservableField<com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo> vmModel = null;
        com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo vmModelGet = null;
        com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo.LearnRecordVo vmModelLearnRecordVO = null;
        com.pelvilin.android.phoneapp.models.vos.homeindex.HomeIndexVo.AccountVo vmModelLearnRecordVOAccount = null;
        java.lang.String vmModelLearnRecordVOAccountAvatar = null;

        // Mask 0xb: this block runs when vm (0x2), vm.model (0x1) or a full refresh (0x8) is
        // dirty.
        if ((dirtyFlags & (0x2L | 0x1L | 0x8L)) != 0) {

                if (vm != null) {
                    // read vm.model
                    vmModel = vm.model;
                }
                // Registering on every such pass moves the observer to the current
                // ObservableField; with a null vm, null is passed and slot 0 is left observing
                // nothing.
                updateRegistration(0, vmModel);


                // Each link of the vm.model.get().getLearnRecordVO().getAccount().getAvatar()
                // chain is null-checked, and a null anywhere leaves the avatar string null.
                if (vmModel != null) {
                    // read vm.model.get()
                    vmModelGet = vmModel.get();
                }


                if (vmModelGet != null) {
                    // read vm.model.get().getLearnRecordVO()
                    vmModelLearnRecordVO = vmModelGet.getLearnRecordVO();
                }


                if (vmModelLearnRecordVO != null) {
                    // read vm.model.get().getLearnRecordVO().getAccount()
                    vmModelLearnRecordVOAccount = vmModelLearnRecordVO.getAccount();
                }


                if (vmModelLearnRecordVOAccount != null) {
                    // read vm.model.get().getLearnRecordVO().getAccount().getAvatar()
                    vmModelLearnRecordVOAccountAvatar = vmModelLearnRecordVOAccount.getAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & (0x2L | 0x1L | 0x8L)) != 0) {
            // api target 1

            com.pelvilin.android.phoneapp.base.bindings.ImageViewBindingAdapter.loadRoundImage(this.ivHeadImg, getDrawableFromResource(this.ivHeadImg, R.drawable.bg_heard_default), vmModelLearnRecordVOAccountAvatar);
        }
        // Click listeners are attached only on a full refresh (bit 0x8), that is, the pass after
        // construction or after an explicit invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivHeadImg.setOnClickListener(mCallback1);
            this.tvAnewCustomization.setOnClickListener(mCallback2);
            this.btnStartNow.setOnClickListener(mCallback3);
            this.tvStartNow.setOnClickListener(mCallback4);
            this.btnCustomCourse.setOnClickListener(mCallback5);
            this.btnWeekProgress.setOnClickListener(mCallback6);
            this.tvWeekProgress.setOnClickListener(mCallback7);
        }
        // 0xc is 0x4 | 0x8, so the Presenter goes to the included layout when the listener changed
        // or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView9.setListener(listener);
        }
        // Runs after the child's listener is set, so the included layout's pending bindings
        // execute in this same pass with the new value.
        executeBindingsOn(mboundView9);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven cases forward the clicked view to the current Presenter's onClick, so the
        // Presenter tells the sources apart by that view; with no listener set, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Case 7 comes from mCallback7, the callback attached to tvWeekProgress.
            case 7: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.model
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
