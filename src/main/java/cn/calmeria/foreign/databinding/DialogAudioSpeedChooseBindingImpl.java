/*
 * Connects the audio-speed dialog layout to an AudioSpeedChooseDialog: it maps the root
 * LinearLayout, a TextView and the RecyclerView into fields, then routes the TextView's clicks to
 * the dialog. Setting the dialog sets dirty bit 0x1 and invalidateAll sets bit 0x2. Each path asks
 * for a rebind, and executeBindings takes and clears those bits under the object's lock before it
 * installs or removes the listener. A single OnClickListenerImpl is created once and retargeted on
 * each rebind.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.AudioSpeedChooseDialog;

public class DialogAudioSpeedChooseBindingImpl extends DialogAudioSpeedChooseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by its id and placed at index
        // 2 of the bindings array. Index 0 is the root and index 1 is the TextView.
        sViewsWithIds.put(R.id.rv_speeds, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This starts with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it. Bit 0x1 means the dialog changed and bit 0x2 means a
     * full invalidate.
     */
    private long mDirtyFlags = -1L;
    /**
     * This field is created lazily on the first rebind that has a non-null dialog, and is reused
     * afterwards.
     */
    private OnClickListenerImpl mDialogClickAndroidViewViewOnClickListener;

    public DialogAudioSpeedChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 must match the highest index used below plus one, or the casts of
        // bindings[2] would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAudioSpeedChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The tags that helped locate these views are cleared. setRootTag then stores this binding
        // on the root, so a later bind on the same root can return this instance.
        this.llRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, which drops any pending 0x1. 0x2 alone still
                // passes the 0x3 mask in executeBindings, so nothing is skipped.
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
        // Id 3 is the same id setDialog passes to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (3 == variableId) {
            setDialog((AudioSpeedChooseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable AudioSpeedChooseDialog Dialog) {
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
        AudioSpeedChooseDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        // The mask 0x3 combines the dialog bit and the invalidate bit. After invalidateAll, 0x2 &
        // 0x3 = 2, so the listener is recomputed; with no bits set the whole block is skipped.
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
            // A null dialog leaves the flag false, so the TextView gets a null listener and stops
            // reacting to clicks.
            this.mboundView1.setOnClickListener((((dialogJavaLangObjectNull)) ? (mDialogClickAndroidViewViewOnClickListener) : ((android.view.View.OnClickListener)(null))));
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AudioSpeedChooseDialog value;
        public OnClickListenerImpl setValue(AudioSpeedChooseDialog value) {
            this.value = value;
            // This returns null for a null target and returns itself otherwise. The value is
            // ignored in executeBindings above.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0); 
        }
    }
}
