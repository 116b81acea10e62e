/*
 * Binds the phonetic activity layout to a Presenter listener and a PhoneticBean, but only the
 * listener affects behaviour. The back-arrow ImageView gets one fixed click callback on the first
 * full pass, and each click forwards to whatever Presenter is current at that moment. setVariable
 * routes ids 7 and 15 to the typed setters. setListener marks flag 0 and requests a rebind, while
 * setVmPhonetic only stores the bean. mDirtyFlags, always touched under the object's lock, carries
 * pending work from the setters to executeBindings.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.generated.callback.OnClickListener;

import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.models.vos.main.PhoneticBean;

public class ActivityPhoneticBindingImpl extends ActivityPhoneticBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No id in this table maps to slot 1, yet the constructor reads bindings[1] as the
        // back-arrow ImageView. The ids listed here fill slots 2 to 6.
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_toolbar, 3);
        sViewsWithIds.put(R.id.rv_phonetic, 4);
        sViewsWithIds.put(R.id.ll_no_net, 5);
        sViewsWithIds.put(R.id.btn_refresh, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;

    public ActivityPhoneticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag on the back arrow, the only child view this class attaches behaviour to.
        this.ivBackToolbar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Sets flag 2, so the first pass attaches mCallback17 to the back arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x4, so the click callback is attached only after
                // a full invalidation. setListener sets bit 0x1 and never reattaches it.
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
        // 7: listener
        if (7 == variableId) {
            // The cast is unchecked here, so a value of another type throws ClassCastException.
            setListener((Presenter) variable);
        }
        // 15: vmPhonetic
        else if (15 == variableId) {
            setVmPhonetic((PhoneticBean) variable);
        }
        else {
            // Unknown ids return false, reporting that the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListener(@Nullable Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0 records the change, but the click path reads mListener directly on each click
            // rather than depending on this flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setVmPhonetic(@Nullable PhoneticBean VmPhonetic) {
        // Only stores the bean; no flag is set and no rebind is requested, because nothing in
        // executeBindings reads it.
        this.mVmPhonetic = VmPhonetic;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        Presenter listener = mListener;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The same callback instance stays attached; it looks up mListener on every click, so
            // swapping the Presenter needs no rebinding.
            this.ivBackToolbar.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        Presenter listener = mListener;

        // mListener is read once into a local, so the check and the call see the same object. When
        // the listener is null, the click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): vmPhonetic
        flag 2 (0x4L): null
    flag mapping end*/
}
