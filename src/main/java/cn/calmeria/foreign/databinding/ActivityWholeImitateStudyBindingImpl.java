/*
 * Concrete binding for the study layout that sends clicks on the share and finish text views to
 * the Presenter held in mListener. Each button gets a fixed callback object created in the
 * constructor. A click arrives in _internalCallbackOnClick with a source id, 1 for share and 2 for
 * finish, and reads mListener at that moment. As a result the buttons are wired only on an
 * invalidateAll pass, and a later setListener takes effect at the next click without re-wiring.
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

public class ActivityWholeImitateStudyBindingImpl extends ActivityWholeImitateStudyBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include at root index 0 whose binding lands in slot 3 of the nine slots mapped by
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_study_result_share"},
                new int[]{3}, new int[]{R.layout.layout_study_result_share});
        // Views found by id fill slots 4 to 8. Slots 1 and 2 are the share and finish text views
        // that receive callbacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_whole_imitate, 4);
        sViewsWithIds.put(R.id.progress_bar_whole_imitate, 5);
        sViewsWithIds.put(R.id.frame_layout, 6);
        sViewsWithIds.put(R.id.btn_next_page, 7);
        sViewsWithIds.put(R.id.ll_finish, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWholeImitateStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot order fixed by sIncludes and sViewsWithIds, so the two must change
     * together.
     */
    private ActivityWholeImitateStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable slot, used only for the included share layout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinish.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        // Created before invalidateAll so both exist when the first pass attaches them. Ids 1 and
        // 2 select the branch in _internalCallbackOnClick.
        mCallback22 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so only this call makes a pass attach
                // the click callbacks.
                mDirtyFlags = 0x4L;
        }
        // The included layout tracks its own flags and must be invalidated on its own.
        layoutShare.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included layout still has a pass outstanding.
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
     * Only variable id 7 is handled here. Any other id returns false with nothing stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setListener sets 0x2, and 0x2 & 0x4 is zero, so the pass it requests attaches
     * nothing. The existing callbacks pick up the new presenter when clicked.
     */
    public void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner to the included binding so both follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShare((cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of the included binding sets 0x1, which no mask in executeBindings
     * tests. The included layout is still refreshed by executeBindingsOn.
     */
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
     * Snapshots and clears the dirty bits under the lock, so changes made during the pass schedule
     * a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback22 (id 2) goes on finish and mCallback21 (id 1) on share. Swapping them
            // would swap the branches in _internalCallbackOnClick.
            this.tvFinish.setOnClickListener(mCallback22);
            this.tvShare.setOnClickListener(mCallback21);
        }
        // Runs any pending pass of the included share layout, whatever bits were set.
        executeBindingsOn(layoutShare);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read mListener at click time and skip the call when it is null, so a click
        // before setListener does nothing. Both pass the clicked view to the same onClick method.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShare
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
