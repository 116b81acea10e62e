/*
 * Concrete words-book binding that fills the toolbar title from the view model and routes two
 * toolbar clicks to the Presenter. Each setter stores its variable, ORs a dirty bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits. It
 * re-reads vmWord.titleStr only when 0x1, 0x2 or 0x8 is set, and attaches the click callbacks only
 * on a full 0x8 invalidation. The title field is observed through updateRegistration, so a change
 * to it comes back through onFieldChange as 0x1. Clicks pass through numbered OnClickListener
 * wrappers into _internalCallbackOnClick, which reads mListener at the moment of the click.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

public class ActivityWordsBookBindingImpl extends ActivityWordsBookBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Wrapper with source id 2, attached to the right toolbar text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without binding expressions are listed here. Slots 1 to 3 (the back icon, the
        // title and the right text) are found through their binding tags instead.
        sViewsWithIds.put(R.id.rl_toolbar, 4);
        sViewsWithIds.put(R.id.rl_right_toolbar, 5);
        sViewsWithIds.put(R.id.tv_tablayout_get_height, 6);
        sViewsWithIds.put(R.id.titlebar_right_iv, 7);
        sViewsWithIds.put(R.id.tv_error_book, 8);
        sViewsWithIds.put(R.id.tv_ungrasped_book, 9);
        sViewsWithIds.put(R.id.tv_grasped_book, 10);
        sViewsWithIds.put(R.id.tabLayout_wordsBook_name, 11);
        sViewsWithIds.put(R.id.vp_wordsBook, 12);
        sViewsWithIds.put(R.id.tv_move_to_has_grasped, 13);
    }

    public ActivityWordsBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover root slot 0 through slot 13, the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWordsBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the tags used to find these views during mapping, so the views no longer carry
        // mapping markers.
        this.ivBackToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titlebarRightTv.setTag(null);
        this.tvTitleToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone forces everything. 0x8 & 0xb is nonzero, so the title is read, and 0x8
            // also attaches the click listeners.
            mDirtyFlags = 0x8L;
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
        // Id 16 routes to setVmWord and id 7 to setListener. Any other id stores nothing and
        // returns false. A value of the wrong type fails the cast with ClassCastException.
        if (16 == variableId) {
            setVmWord((com.pelvilin.android.phoneapp.business.main.vm.WordsVm) variable);
        }
        else if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmWord(@Nullable com.pelvilin.android.phoneapp.business.main.vm.WordsVm VmWord) {
        this.mVmWord = VmWord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the vmWord property changed, before the rebind
        // runs.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 lies outside the 0xb mask, so a new listener changes no view. Clicks still reach
            // it because the callback reads mListener each time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings registers for vmWord.titleStr.
                return onChangeVmWordTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWordTitleStr(androidx.databinding.ObservableField<java.lang.String> VmWordTitleStr, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers any change to the ObservableField. It raises 0x1, and returning
            // true makes the base schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.main.vm.WordsVm vmWord = mVmWord;
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
        java.lang.String vmWordTitleStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmWordTitleStr = null;

        // 0xb is 0x1 | 0x2 | 0x8. For example, setVmWord alone leaves 0x2: 0x2 & 0xb is 0x2, so
        // the title is refreshed, while 0x2 & 0x8 is 0, so the click setup is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vmWord != null) {
                    // read vmWord.titleStr
                    vmWordTitleStr = vmWord.titleStr;
                }
                // Re-registering slot 0 moves the observer to the current titleStr, or drops it
                // when vmWord or titleStr is null, so changes to a replaced field no longer
                // trigger rebinds.
                updateRegistration(0, vmWordTitleStr);

                if (vmWordTitleStr != null) {
                    // read vmWord.titleStr.get()
                    vmWordTitleStrGet = vmWordTitleStr.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click wrappers are fixed objects, so they only need attaching on a full rebind.
            this.ivBackToolbar.setOnClickListener(mCallback1);
            this.titlebarRightTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // When vmWord or its titleStr is null, the title text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleToolbar, vmWordTitleStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;

        // A null listener turns both clicks into no-ops.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            // Both source ids call the same onClick, so the presenter can tell the clicks apart
            // only by the View passed in.
            switch(sourceId) {
                case 1: {
                    listener.onClick(callbackArg_0);
                    break;
                }
                case 2: {
                    listener.onClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmWord.titleStr
        flag 1 (0x2L): vmWord
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag mapping end*/
}
