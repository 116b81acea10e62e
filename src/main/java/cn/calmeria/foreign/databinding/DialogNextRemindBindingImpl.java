/*
 * Fills in the next-remind binding: clicks on both the cancel and confirm buttons go to the bound
 * NextRemindDialog. setDialog sets bit 0x1 and invalidateAll sets bit 0x4, and each then requests
 * a rebind. executeBindings clears the bits under the lock and, when the 0x5 mask matches,
 * installs or removes one shared listener on both buttons. setMessage only stores its value and
 * sets no bit.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NextRemindDialog;

public class DialogNextRemindBindingImpl extends DialogNextRemindBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 in the bindings array is reserved for the checkbox, which is looked up by id.
        sViewsWithIds.put(R.id.cb_unremind, 3);
    }
    private long mDirtyFlags = -1L;
    private OnClickListenerImpl mDialogClickAndroidViewViewOnClickListener;

    public DialogNextRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover root 0, confirm 1, cancel 2 and checkbox 3. A smaller count would put the
        // checkbox index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNextRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the tagged views have their tags cleared. The checkbox was found by id, so it has
        // no binding tag here.
        this.btnCancel.setTag(null);
        this.btnSure.setTag(null);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit in this class and is covered by the 0x5 mask
                // below.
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
        // Id 3 goes to setDialog and id 8 goes to setMessage. Any other id returns false.
        if (3 == variableId) {
            setDialog((NextRemindDialog) variable);
        }
        else if (8 == variableId) {
            setMessage((NextRemindDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable NextRemindDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setMessage(@Nullable NextRemindDialog Message) {
        // No dirty bit is set and no rebind is requested, so this call on its own does not change
        // what executeBindings does.
        this.mMessage = Message;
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
        NextRemindDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // 0x5 is 0x1 | 0x4. For example, after invalidateAll (0x4), 0x4 & 0x5 = 4, so the listener
        // is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {
                if (mDialogClickAndroidViewViewOnClickListener == null) {
                    mDialogClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                mDialogClickAndroidViewViewOnClickListener.setValue(dialog);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Both buttons get the same listener. The dialog's click method receives the clicked
            // view and can use it to tell cancel from confirm; a null dialog clears both
            // listeners.
            this.btnCancel.setOnClickListener((((dialogJavaLangObjectNull)) ? (mDialogClickAndroidViewViewOnClickListener) : ((android.view.View.OnClickListener)(null))));
            this.btnSure.setOnClickListener((((dialogJavaLangObjectNull)) ? (mDialogClickAndroidViewViewOnClickListener) : ((android.view.View.OnClickListener)(null))));
        }
    }
    /**
     * This delegates onClick to the dialog set through setValue. setValue returns itself, or null
     * when given a null dialog.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NextRemindDialog value;
        public OnClickListenerImpl setValue(NextRemindDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
}
