/*
 * Binds a version-update dialog layout to three variables. An AppversionBean's content fills the
 * first text view, a Boolean force flag hides the third and fourth views when true, and a
 * VersionUpdateDialog's click and dismiss methods back the click listeners of the second and
 * fourth views. Each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and rewrites only the views whose inputs
 * changed. Bit 0x8 means a full refresh; the constructor sets it through invalidateAll, so the
 * first pass writes every view.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvilin.android.phoneapp.business.versionUpdate.VersionUpdateDialog;

public class DialogVersionUpdataBindingImpl extends DialogVersionUpdataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because this layout has no included layouts and no views that need lookup
        // by id; every view this class touches comes from the mapBindings array instead.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // cached click listeners
    private OnClickListenerImpl mDialogClickAndroidViewViewOnClickListener;
    /**
     * Created on first use in executeBindings and reused afterwards, so a rebind re-points the
     * same listener at the current dialog instead of allocating a new one.
     */
    private OnClickListenerImpl1 mDialogDismissAndroidViewViewOnClickListener;

    public DialogVersionUpdataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root LinearLayout passed up as
        // llRoot, and slots 1 to 4 are the four views stored below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVersionUpdataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each tag is cleared once its view has been mapped, so the views' tag slots no longer
        // hold the values mapBindings read.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so this replaces the all-ones
        // mDirtyFlags with the single full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 alone already satisfies every mask
                // in executeBindings (0x9, 0xa and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included child bindings, so this binding's own dirty bits are the whole
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; an unlisted id returns false so the
        // caller knows the variable does not belong to this layout, and a wrong-typed value makes
        // the cast throw ClassCastException.
        if (11 == variableId) {
            setUpdatabean((com.pelvilin.android.phoneapp.models.vos.version.AppversionBean) variable);
        }
        else if (5 == variableId) {
            setIsForce((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setDialog((com.pelvilin.android.phoneapp.business.versionUpdate.VersionUpdateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpdatabean(@Nullable com.pelvilin.android.phoneapp.models.vos.version.AppversionBean Updatabean) {
        this.mUpdatabean = Updatabean;
        synchronized(this) {
            // Bit 0x1 marks only the content text as stale; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsForce(@Nullable java.lang.Boolean IsForce) {
        this.mIsForce = IsForce;
        synchronized(this) {
            // Bit 0x2 marks the shared visibility of the third and fourth views as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable com.pelvilin.android.phoneapp.business.versionUpdate.VersionUpdateDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 marks both click listeners as stale.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is ever registered and no field
        // change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock. A setter called while the views are being
        // updated therefore sets its bit in the fresh mDirtyFlags and is handled by the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String updatabeanContent = null;
        boolean notForce = false;
        com.pelvilin.android.phoneapp.models.vos.version.AppversionBean updatabean = mUpdatabean;
        int isForceMboundView3MboundView4AndroidViewVisibilityInt = 0;
        java.lang.Boolean isForce = mIsForce;
        com.pelvilin.android.phoneapp.business.versionUpdate.VersionUpdateDialog dialog = mDialog;
        android.view.View.OnClickListener dialogClickAndroidViewViewOnClickListener = null;
        cn.calmeria.foreign.databinding.DialogVersionUpdataBindingImpl.OnClickListenerImpl1 dialogDismissAndroidViewViewOnClickListener = null;

        // Mask 0x9 is the bean bit or the full-refresh bit; with a null bean, updatabeanContent
        // stays null and the text view is set to null below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (updatabean != null) {
                    // read updatabean.content
                    updatabeanContent = updatabean.getContent();
                }
        }
        // Mask 0xa is the force bit or the full-refresh bit. safeUnbox turns a null Boolean into
        // false, so null counts as not forced: null or false gives VISIBLE, while setIsForce(true)
        // gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read !androidx.databinding.ViewDataBinding.safeUnbox(isForce)
                notForce = !androidx.databinding.ViewDataBinding.safeUnbox(isForce);
            if((dirtyFlags & 0xaL) != 0) {
                if(notForce) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(isForce) ? View.GONE : View.VISIBLE
            isForceMboundView3MboundView4AndroidViewVisibilityInt = ((androidx.databinding.ViewDataBinding.safeUnbox(isForce)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc is the dialog bit or the full-refresh bit. With a null dialog both listener
        // locals stay null, so the setOnClickListener calls below remove any listeners set
        // earlier.
        if ((dirtyFlags & 0xcL) != 0) {



                if (dialog != null) {
                    // read dialog::click
                    dialogClickAndroidViewViewOnClickListener = (((mDialogClickAndroidViewViewOnClickListener == null) ? (mDialogClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogClickAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::dismiss
                    dialogDismissAndroidViewViewOnClickListener = (((mDialogDismissAndroidViewViewOnClickListener == null) ? (mDialogDismissAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogDismissAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        // All writes come after all reads, and each write uses the same mask as its read. A pass
        // started only by setIsForce (flags 0x2) therefore leaves the text and the listeners
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, updatabeanContent);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(dialogClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(dialogDismissAndroidViewViewOnClickListener);
        }
        // One computed value drives both views, so the third and fourth views always share
        // visibility, including the fourth view that carries the dismiss listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setVisibility(isForceMboundView3MboundView4AndroidViewVisibilityInt);
            this.mboundView4.setVisibility(isForceMboundView3MboundView4AndroidViewVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards a click to VersionUpdateDialog.click; setValue re-points the cached instance and
     * returns it, or returns null when given null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VersionUpdateDialog value;
        public OnClickListenerImpl setValue(VersionUpdateDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
    /**
     * Has the same shape as OnClickListenerImpl but forwards to VersionUpdateDialog.dismiss, so
     * each dialog method is backed by its own cached instance.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VersionUpdateDialog value;
        public OnClickListenerImpl1 setValue(VersionUpdateDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismiss(arg0); 
        }
    }
}
