/*
 * Wires the voice progress header. It hooks the back image to a click callback that forwards to
 * the Presenter in mListener, and it drives an included voice_progress_header_view binding as a
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * through to that child, so the two refresh together. The click listener is set only on a full
 * invalidate. The presenter itself is read only when a click happens.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ItemVoiceProgressHeaderViewBindingImpl extends ItemVoiceProgressHeaderViewBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Has 9 slots. Inside slot 1, the included voice_progress_header_view layout takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"voice_progress_header_view"},
            new int[] {3},
            new int[] {R.layout.voice_progress_header_view});
        sViewsWithIds = new SparseIntArray();
        // Maps the ids of views with no expressions to slots 4 through 8.
        sViewsWithIds.put(R.id.frame_layout, 4);
        sViewsWithIds.put(R.id.tv_today_course, 5);
        sViewsWithIds.put(R.id.linear_layout, 6);
        sViewsWithIds.put(R.id.iv_header_view, 7);
        sViewsWithIds.put(R.id.tv_self_rank, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final cn.calmeria.foreign.databinding.VoiceProgressHeaderViewBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public ItemVoiceProgressHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Here 9 is the total slot count: tagged views 0 to 2, the include at 3, and id views 4 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVoiceProgressHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of zero local fields means nothing observable is registered, so onFieldChange
        // never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cn.calmeria.foreign.databinding.VoiceProgressHeaderViewBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback18 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child binding, so the included header redraws with this one.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A refresh is also pending if the included binding still has work, even when this
        // binding's own flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setVm and id 7 goes to setListener. Unknown ids return false.
        if (12 == variableId) {
            setVm((com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceRankProgressVm) variable);
        }
        else if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceRankProgressVm Vm) {
        // The model is only stored. No flag bit is set and no rebind is requested, so the views do
        // not change when this is called.
        this.mVm = Vm;
    }
    public void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 records the listener change. executeBindings only acts on bit 0x4, so this
            // pass writes nothing new.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the included binding, so both observe against the same
        // owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
            // Snapshots and clears the flags under the lock, so a change made during the pass
            // leaves new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;

        // Bit 0x4 is set only by invalidateAll. The click callback is therefore attached on the
        // first pass and on each later full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback18);
        }
        // Runs the included binding's pending work right after this one's.
        executeBindingsOn(mboundView11);
    }
    /**
     * Called by the click callback with source id 1. sourceId is not checked here because only one
     * callback exists.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Reads mListener into a local first, so a concurrent setListener(null) cannot leave a
        // null between the check and the call. A click with no listener does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
