/*
 * Binds the activity_actual_train layout and routes four clicks to a Presenter. The constructor
 * maps the tree into thirteen slots, builds four click callbacks with source ids 1 to 4, and
 * registers the included share binding. The first executeBindings then attaches those callbacks to
 * the four clickable views. Every click goes through _internalCallbackOnClick, which reads
 * mListener at click time, so changing the listener needs no rebind. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to layoutShare.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityActualTrainBindingImpl extends ActivityActualTrainBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root FrameLayout. Slots 1 to 4 are the tagged views btnNextCourse,
        // tvFinish, tvShare and btnActualGo. The included layout under the root takes slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_actual_train_result_share"},
            new int[] {5},
            new int[] {R.layout.layout_actual_train_result_share});
        // Views found by id take slots 6 to 12. For example, the toolbar is slot 6 and
        // linear_layout_go is slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_actual_train, 6);
        sViewsWithIds.put(R.id.tv_challenge_title, 7);
        sViewsWithIds.put(R.id.tv_actual_type_title, 8);
        sViewsWithIds.put(R.id.progress_bar_voc, 9);
        sViewsWithIds.put(R.id.frame_layout_actual, 10);
        sViewsWithIds.put(R.id.ll_finish, 11);
        sViewsWithIds.put(R.id.linear_layout_go, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityActualTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 spans slots 0 to 12, so it must grow whenever a slot is added above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityActualTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (cn.calmeria.foreign.databinding.LayoutActualTrainResultShareBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags on the tagged views now that mapping is done.
        this.btnActualGo.setTag(null);
        this.btnNextCourse.setTag(null);
        // Links layoutShare to this binding so that its rebinds are driven from here.
        setContainedBinding(this.layoutShare);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinish.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on. These
        // are assigned before invalidateAll, so executeBindings never attaches a null callback.
        mCallback2 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is flag 1, the one that attaches the click callbacks. Bit 0x1, the
                // listener flag, is not needed for that.
                mDirtyFlags = 0x2L;
        }
        // Without this, the included layout would keep stale values after a full invalidation.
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
        // A pending rebind in the included binding counts as pending for the whole layout.
        if (layoutShare.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted here. Any other id makes the method return false.
        if (7 == variableId) {
            setListener((com.pelvilin.android.phoneapp.business.common.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.pelvilin.android.phoneapp.business.common.Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // This sets only 0x1, and executeBindings acts only on 0x2. So setting a listener does
            // not re-attach callbacks; they already read mListener when a click happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 7 that the listener changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the included binding follow the same lifecycle as this one.
        layoutShare.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
        // For example, invalidateAll sets 0x2, so the callbacks are attached. A later setListener
        // sets only 0x1, and 0x1 & 0x2 is zero, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnNextCourse.setOnClickListener(mCallback1);
            this.tvFinish.setOnClickListener(mCallback2);
            this.tvShare.setOnClickListener(mCallback3);
            this.btnActualGo.setOnClickListener(mCallback4);
        }
        // Runs the included binding's pending work right after this layout's own.
        executeBindingsOn(layoutShare);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is btnNextCourse, 2 is tvFinish, 3 is tvShare and 4 is btnActualGo. Each
        // case hands the clicked view to the same listener.onClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // Reading mListener once into a local lets the null check and the call see the
                // same object. A null listener silently drops the click.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // Same pattern as the other cases. The clicked view, not the source id, is what
                // lets the Presenter tell tvShare apart.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                // If the listener is null when btnActualGo is clicked, nothing happens and no
                // exception is thrown.
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
