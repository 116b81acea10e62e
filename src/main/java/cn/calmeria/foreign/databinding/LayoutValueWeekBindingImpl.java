/*
 * Binds the weekly value layout and routes clicks on tvCheckDetail to a Presenter. One click
 * callback, with source id 1, is made in the constructor and attached to tvCheckDetail during a
 * full binding pass. When the view is clicked, _internalCallbackOnClick reads the current
 * mListener and forwards the view to its onClick. Because the presenter is read at click time, a
 * presenter set later takes effect on the next click without the callback being reattached. The
 * radar and progress views are only looked up and exposed.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutValueWeekBindingImpl extends LayoutValueWeekBinding implements cn.calmeria.foreign.generated.callback.OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map the radar view and three progress views to slots 2 to 5. Slot 0 is the root
        // LinearLayout and slot 1, tvCheckDetail, comes from its binding tag, six slots in all.
        sViewsWithIds.put(R.id.radar_view, 2);
        sViewsWithIds.put(R.id.progress_bar_voc, 3);
        sViewsWithIds.put(R.id.progress_bar_voice, 4);
        sViewsWithIds.put(R.id.progress_bar_syntax, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutValueWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutValueWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides which slot each field gets: progressBarSyntax, its
        // first view parameter, takes bindings[5], the slot that progress_bar_syntax maps to
        // above.
        super(bindingComponent, root, 0
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[5]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[3]
            , (com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView) bindings[4]
            , (com.pelvilin.android.phoneapp.base.ui.widget.RadarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that placed tvCheckDetail in slot 1.
        this.tvCheckDetail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.calmeria.foreign.generated.callback.OnClickListener(this, 1);
        // The callback is built before invalidateAll, so it already exists when the first pass
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 1 (0x2) is set, and that is the bit that attaches
                // the click callback.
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
        // Variable id 7 is routed to setListener; other ids return false.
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
            // Bit 0 (0x1) is raised and a rebind requested, but executeBindings acts only on bit
            // 1, so a pass caused by setListener alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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
        // Tests 0x2 only. The callback object never changes, so it is attached on each full
        // invalidation, not on each new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.tvCheckDetail.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id given to mCallback1 at construction; any other id falls through
        // and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.pelvilin.android.phoneapp.business.common.Presenter listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // The null check and the call use the same local reference, so with no presenter
                // set the click is simply dropped.
                listenerJavaLangObjectNull = (listener) != (null);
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
