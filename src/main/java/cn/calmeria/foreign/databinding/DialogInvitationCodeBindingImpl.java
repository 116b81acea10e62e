/*
 * Fills in the invitation-code binding. It sends the close button's clicks to whichever
 * InvitationCodeDialog is currently bound. setDialog and invalidateAll set dirty bits and request
 * a rebind. executeBindings then clears the bits under the lock and installs or removes one shared
 * listener on the button.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvilin.android.phoneapp.base.ui.widget.InvitationCodeDialog;

public class DialogInvitationCodeBindingImpl extends DialogInvitationCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starting at -1 makes every bit pending. Bit 0x1 is the dialog and bit 0x2 is a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl mDialogClickAndroidViewViewOnClickListener;

    public DialogInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of tagged views: index 0 is the root LinearLayout and index 1 is
        // btnClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnClose.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with 0x2, which still falls inside the 0x3 mask
                // checked in executeBindings.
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
        // Only id 3 is accepted, matching the id notified in setDialog. Other ids return false
        // without touching mDialog.
        if (3 == variableId) {
            setDialog((InvitationCodeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable InvitationCodeDialog Dialog) {
        // The field is written before the dirty bit is set, so a rebind triggered by requestRebind
        // reads the new dialog.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitationCodeDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // If either bit is set, for example dirtyFlags 0x1 after setDialog (0x1 & 0x3 = 1), the
        // listener is retargeted at the current dialog. If neither bit is set, the button keeps
        // its previous listener.
        if ((dirtyFlags & 0x3L) != 0) {
            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {
                if (mDialogClickAndroidViewViewOnClickListener == null) {
                    mDialogClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mDialogClickAndroidViewViewOnClickListener.setValue(dialog);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null dialog the button's listener is removed; otherwise the single cached
            // listener is installed.
            this.btnClose.setOnClickListener((((dialogJavaLangObjectNull)) ? (mDialogClickAndroidViewViewOnClickListener) : ((android.view.View.OnClickListener)(null))));
        }
    }
    /**
     * This forwards each click to the bound dialog's click method with the clicked view. setValue
     * returns null for a null dialog and returns itself otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private InvitationCodeDialog value;
        public OnClickListenerImpl setValue(InvitationCodeDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
}
