/*
 * Implements the challenge result binding. It resolves a toolbar, a transcript list, two clickable
 * text views and the included share layout, and routes the clicks to the bound Presenter.
 * mDirtyFlags uses three bits (0x1 for the included binding, 0x2 for the listener, 0x4 for a full
 * invalidation), which are set under the object's lock and read and cleared together in
 * executeBindings. Click listeners are attached only when the full-invalidation bit is set, which
 * the constructor guarantees by calling invalidateAll. Each click goes through
 * _internalCallbackOnClick, which reads mListener at click time, so a later setListener applies
 * without rewiring.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.common.Presenter;

public class ActivityThoughtMoveChallengeResultBindingImpl extends ActivityThoughtMoveChallengeResultBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the six binding slots, and include index 0 places the share layout
        // under the root (slot 0) with its binding stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_challenge_result_share"},
            new int[] {3},
            new int[] {cn.calmeria.foreign.R.layout.layout_challenge_result_share});
        // Only the toolbar (slot 4) and the list (slot 5) are found by id. Slots 1 and 2 (tvShare,
        // tvFinish) are found by their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_thought_move_challenge, 4);
        sViewsWithIds.put(R.id.recycle_view_transcript, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityThoughtMoveChallengeResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityThoughtMoveChallengeResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included layoutShare binding,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (cn.calmeria.foreign.databinding.LayoutChallengeResultShareBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags used to locate these views are cleared once the views are captured.
        this.tvFinish.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        mCallback24 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it is the only bit that makes executeBindings
                // attach the click listeners.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views refresh in the same pass.
        layoutShare.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only id accepted. Any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (7 == variableId) {
            setListener((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x2 bit alone does not re-attach click listeners, because the callbacks already
            // read mListener whenever a click happens.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 7 (the listener) changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding's lifecycle-aware observers tied to the
        // same owner.
        layoutShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is layoutShare. Any other id returns false, which tells the superclass
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShare((cn.calmeria.foreign.databinding.LayoutChallengeResultShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShare(cn.calmeria.foreign.databinding.LayoutChallengeResultShareBinding LayoutShare, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all "all properties changed" id. It sets the layoutShare
            // bit, and returning true asks the superclass for a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under one lock, so changes arriving during this
            // pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // For example, just after construction dirtyFlags is 0x4 and both listeners are
            // attached. A later setListener yields 0x2 and skips this block.
            this.tvFinish.setOnClickListener(mCallback25);
            this.tvShare.setOnClickListener(mCallback24);
        }
        // The included binding's pending bindings run after this binding's own work, on the same
        // pass.
        executeBindingsOn(layoutShare);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        // Source 1 is tvShare and 2 is tvFinish. Both hand the clicked view to the same
        // Presenter.onClick, so the presenter tells them apart by the view it receives, and a null
        // listener drops the click.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;
    /* flag mapping
        flag 0 (0x1L): layoutShare
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
