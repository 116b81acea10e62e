/*
 * Binds an instructions dialog layout. The title and body text views follow two
 * ObservableField<String> members, dialog_title and dialog_context, read from the message
 * variable, and the close button's click goes to the dialog variable's click method. Setters and
 * field-change callbacks set bits in mDirtyFlags; executeBindings takes and clears them,
 * re-registers observers on the current fields and rewrites only the affected views. Because the
 * fields are observed, a later set on either field triggers a rebind without any setter here being
 * called. The checkbox is only located and exposed, never bound.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceInstructionsDialog;

public class DialogWholeImitateSentenceInstructionsBindingImpl extends DialogWholeImitateSentenceInstructionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The checkbox has no binding expression, so it is located by its id and placed in slot 4
        // of the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_unremind, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // cached click listener
    private OnClickListenerImpl mDialogClickAndroidViewViewOnClickListener;

    public DialogWholeImitateSentenceInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 the root LinearLayout, 1 and 2 the text views, 3 the close button,
        // 4 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogWholeImitateSentenceInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, 0 for dialog_title and 1 for dialog_context, matching
        // the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.btnClose.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings (0x1b, 0x19,
                // 0x1a, 0x14) includes it, so the first pass writes all three views.
                mDirtyFlags = 0x10L;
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
        // An unlisted id returns false, and a wrong-typed value makes the cast throw
        // ClassCastException.
        if (3 == variableId) {
            setDialog((com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceInstructionsDialog) variable);
        }
        else if (8 == variableId) {
            setMessage((com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceInstructionsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceInstructionsDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 marks only the close button's listener as stale.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceInstructionsDialog Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x8 marks both texts as stale, since a new message can bring two different
            // observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration, so 0 is the title field and 1 is the context field.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageDialogTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMessageDialogContext((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageDialogTitle(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // A whole-value change arrives as field id 0; any other id returns false, and no rebind is
        // scheduled. Returning true after setting bit 0x1 makes the next pass refresh only the
        // title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageDialogContext(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // The same rule applies to the body text, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageDialogTitle = null;
        com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceInstructionsDialog dialog = mDialog;
        com.pelvilin.android.phoneapp.base.ui.widget.WholeImitateSentenceInstructionsDialog message = mMessage;
        java.lang.String messageDialogContext = null;
        android.view.View.OnClickListener dialogClickAndroidViewViewOnClickListener = null;

        // Mask 0x1b covers a title change, a context change, a new message or a full refresh;
        // inside it, each text has its own narrower mask.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    ObservableField<String> messageDialogTitleField = null;

                    if (message != null) {
                        // read message.dialog_title
                        messageDialogTitleField = message.dialog_title;
                    }
                    // Registration runs even when the field is null, so slot 0 always tracks the
                    // current message's field, and a null field drops the observer the slot held
                    // before. Example: after message.dialog_title.set(...) only bit 0x1 is set, so
                    // this block re-reads the title and the 0x1a block and body text are skipped.
                    updateRegistration(0, messageDialogTitleField);
                    if (messageDialogTitleField != null) {
                        messageDialogTitle = messageDialogTitleField.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> messageDialogContextField = null;

                    if (message != null) {
                        // read message.dialog_context
                        messageDialogContextField = message.dialog_context;
                    }
                    updateRegistration(1, messageDialogContextField);
                    if (messageDialogContextField != null) {
                        messageDialogContext = messageDialogContextField.get();
                    }
            }
        }
        // Mask 0x14 is the dialog bit or the full-refresh bit; with a null dialog the listener
        // local stays null and the button's listener is removed below.
        if ((dirtyFlags & 0x14L) != 0) {



                // read dialog
                if (dialog != null) {
                    // read dialog::click
                    dialogClickAndroidViewViewOnClickListener = (((mDialogClickAndroidViewViewOnClickListener == null) ? (mDialogClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnClose.setOnClickListener(dialogClickAndroidViewViewOnClickListener);
        }
        // Title and body are written separately, so a change to one field leaves the other text
        // view alone; a null message or null field sets the text to null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageDialogTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageDialogContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue re-points the cached instance at the current dialog and returns it, or returns null
     * when given null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WholeImitateSentenceInstructionsDialog value;
        public OnClickListenerImpl setValue(WholeImitateSentenceInstructionsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
}
