/*
 * Implements the study result binding. It resolves the title, duration, ability and value text
 * views, a progress view, a toolbar, two clickable text views and the included share layout. Three
 * bits of mDirtyFlags are in use (0x1 for the included binding, 0x4 for the listener, 0x8 for a
 * full invalidation), which are set under the object's lock and read and cleared together by
 * executeBindings. Click listeners are attached only when the 0x8 bit is present, which the
 * constructor ensures through invalidateAll. Clicks on tvShare and tvFinish reach
 * _internalCallbackOnClick, which reads mListener at click time.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveStudyTranscriptVm;

public class ActivityThoughtMoveResultBindingImpl extends ActivityThoughtMoveResultBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the ten binding slots, and include index 0 places the share layout
        // under the root with its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_study_result_share"},
            new int[] {3},
            new int[] {cn.calmeria.foreign.R.layout.layout_study_result_share});
        // Slots 4 through 9 are found by id. Slots 1 and 2 (tvShare, tvFinish) are found by
        // binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_thought_move_result, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_duration, 6);
        sViewsWithIds.put(R.id.tv_thought_ability, 7);
        sViewsWithIds.put(R.id.tv_thought_value, 8);
        sViewsWithIds.put(R.id.progress_bar_thought_value, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityThoughtMoveResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 through 9, and the highest id slot is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityThoughtMoveResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included layoutShare binding.
        // The casts follow the superclass parameter order: slot 6 is tvDuration and slot 5 is
        // tvTitle.
        super(bindingComponent, root, 1
            , (cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding) bindings[3]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags used to locate these views are cleared once the views are captured.
        this.tvFinish.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        mCallback20 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit that executeBindings checks before attaching
                // click listeners.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so it refreshes in the same pass.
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
        // Pending work in the included binding also counts, since executeBindings runs it through
        // executeBindingsOn.
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setVm and id 7 to setListener. Any other id returns false so the caller
        // knows this layout lacks that variable.
        if (12 == variableId) {
            setVm((TMoveStudyTranscriptVm) variable);
        }
        else if (7 == variableId) {
            setListener((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TMoveStudyTranscriptVm Vm) {
        this.mVm = Vm;
    }
    public void setListener(@Nullable Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x4 bit alone does not re-attach click listeners, because the callbacks read
            // mListener on every click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding's lifecycle-aware observers on the same
        // owner.
        layoutShare.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is layoutShare, and every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShare((cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShare(cn.calmeria.foreign.databinding.LayoutStudyResultShareBinding LayoutShare, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change id. It marks the layoutShare bit, and returning
            // true requests a rebind.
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
            // The snapshot is taken and cleared under one lock, so bits set during this pass
            // schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // For example, after construction dirtyFlags is 0x8 and both listeners are attached. A
            // setListener alone gives 0x4 and leaves them as they are.
            this.tvFinish.setOnClickListener(mCallback20);
            this.tvShare.setOnClickListener(mCallback19);
        }
        // The included binding's pending work runs after this binding's own work, on the same
        // pass.
        executeBindingsOn(layoutShare);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        // Both sources forward the clicked view to the same Presenter.onClick, so the presenter
        // tells tvShare (1) from tvFinish (2) by the view it receives. A null listener drops the
        // click.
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
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    /* flag mapping
        flag 0 (0x1L): layoutShare
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
