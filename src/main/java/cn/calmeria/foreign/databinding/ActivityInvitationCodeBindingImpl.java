/*
 * Connects a layout holding a button, a text view, an edit field and a toolbar to one Presenter,
 * kept as the listener variable. The constructor maps five slots, creates two click wrappers
 * tagged 1 and 2, and invalidates. The first executeBindings pass, driven by flag 0x2, attaches
 * the wrappers to the button and the text view. The tags 1 and 2 are the ids
 * _internalCallbackOnClick switches on, and it forwards the clicked view to whichever Presenter is
 * current.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityInvitationCodeBindingImpl extends ActivityInvitationCodeBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are not listed here; the button and text view that fill them are the views
        // whose tags are cleared below.
        sViewsWithIds.put(R.id.toolbar_invitation_code, 3);
        sViewsWithIds.put(R.id.et_invitation_code, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Two separate wrappers, so each click source carries its own id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, button 1, text view 2, toolbar 3, edit field 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the two views that get click handlers and on the root.
        this.btnSure.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCodeGetWay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must stay equal to the cases in _internalCallbackOnClick, or a click falls
        // through the switch and nothing happens.
        mCallback2 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x2, so the first pass attaches both click wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and that is the bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 7 is the same id setListener passes to notifyPropertyChanged; any other id returns
        // false.
        if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks flag 0x1, which executeBindings never tests, so a new listener causes a pass
            // that rewires nothing; the wrappers read mListener again at click time instead.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding that variable 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
        // Handlers are set once per full invalidation, not once per listener change: after
        // setListener the flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnSure.setOnClickListener(mCallback1);
            this.tvCodeGetWay.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 is the wrapper set on btnSure, case 2 the one set on tvCodeGetWay; both
            // forward to the same Presenter.
            case 1: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // Reading mListener once into a local keeps the null check and the call on the
                // same object even if setListener runs in between; with no listener the click is
                // ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Same forwarding as case 1: the Presenter receives the clicked view and can tell the
            // two sources apart only by that view.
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
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
