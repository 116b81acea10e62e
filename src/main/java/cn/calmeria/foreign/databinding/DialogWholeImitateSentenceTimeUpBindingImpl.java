/*
 * Binds a time-up dialog layout whose only bound behaviour is the button's click, forwarded to the
 * dialog variable's click method through a cached listener. setDialog sets bit 0x1, and the
 * constructor's invalidateAll sets the full-refresh bit 0x2. executeBindings takes and clears
 * these bits and reinstalls the listener when either is present. The inner FrameLayout and the
 * background image are only located and exposed as llRoot and ivBg.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceTimeUpDialog;

public class DialogWholeImitateSentenceTimeUpBindingImpl extends DialogWholeImitateSentenceTimeUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have no binding expressions, so they are located by id into slots 2 and
        // 3 of the four-slot mapBindings array.
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // cached click listener
    private OnClickListenerImpl mDialogClickAndroidViewViewOnClickListener;

    public DialogWholeImitateSentenceTimeUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are: 0 the root FrameLayout, 1 the button, 2 the inner FrameLayout, 3 the
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWholeImitateSentenceTimeUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is registered; that is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the full-refresh bit; the single mask 0x3 in executeBindings includes
                // it, so the first pass installs the listener.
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
        // Only the dialog's variable id is accepted; any other id returns false.
        if (3 == variableId) {
            setDialog((com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceTimeUpDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceTimeUpDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 marks the button's listener as stale.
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
            // The bits are read and cleared under the lock, so a setDialog call made during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceTimeUpDialog dialog = mDialog;
        android.view.View.OnClickListener dialogClickAndroidViewViewOnClickListener = null;

        // With a null dialog the listener local stays null, so the setOnClickListener below clears
        // any listener set earlier. Example: setDialog(null) gives flags 0x1, which passes the 0x3
        // mask and removes the click handler.
        if ((dirtyFlags & 0x3L) != 0) {



                // read dialog
                if (dialog != null) {
                    // read dialog::click
                    dialogClickAndroidViewViewOnClickListener = (((mDialogClickAndroidViewViewOnClickListener == null) ? (mDialogClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(dialogClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards the button's click to WholeImitateSentenceTimeUpDialog.click; setValue returns the
     * same cached instance for a non-null dialog and null otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WholeImitateSentenceTimeUpDialog value;
        public OnClickListenerImpl setValue(WholeImitateSentenceTimeUpDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
}
