/*
 * Concrete binding for the sentence layout: the constructor maps nine view slots from the inflated
 * tree, marks everything dirty and requests a rebind, and executeBindings later attaches the click
 * handlers. State passes through mDirtyFlags. setListener sets bit 0x1 and invalidateAll sets bit
 * 0x4, and executeBindings copies and clears the bits under the object's lock before acting on
 * them. When a listener is present, the four audio buttons share one handler forwarding to its
 * clicked method, and the speed label gets a second handler forwarding to onSpeedclicked; both
 * handler objects are created lazily and then reused.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewActivity;

public class FragmentWholeImitateSentenceNewBindingImpl extends FragmentWholeImitateSentenceNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are views located by id only; slots 0 to 5 are the root and the views whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar_whole_imitate, 6);
        sViewsWithIds.put(R.id.rv_sentence, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mClickListenerAndroidViewViewOnClickListener;
    /**
     * Handler objects are cached across rebinds, so a new listener only swaps the target stored
     * inside the same instance.
     */
    private OnClickListenerImpl mSpeedClickListenerAndroidViewViewOnClickListener;

    public FragmentWholeImitateSentenceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest index used in the mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWholeImitateSentenceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable is registered; the slot order must match the
        // layout, e.g. slot 2 becomes ivAudioAfter and slot 1 becomes ivAudioLoop.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[6]
            , (TextView) bindings[5]
            );
        // Clears the lookup tags once the views are mapped; setRootTag then records this binding
        // on the root view so that it can be found from that view later.
        this.ivAudioAfter.setTag(null);
        this.ivAudioLoop.setTag(null);
        this.ivAudioNext.setTag(null);
        this.ivAudioStartPause.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSpeed.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the catch-all bit, and executeBindings' 0x5 mask
                // includes it, so a full invalidation re-applies both handlers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean the latest changes have not been consumed by executeBindings yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 7 and 10 are accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (7 == variableId) {
            setListener((WholeImitateStudyNewActivity) variable);
        }
        else if (10 == variableId) {
            setSpeed((WholeImitateStudyNewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable WholeImitateStudyNewActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 plus the rebind request makes the next executeBindings refresh the handlers,
            // and notifyPropertyChanged tells observers of this binding that the listener changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSpeed(@Nullable WholeImitateStudyNewActivity Speed) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this call by
        // itself changes no view.
        this.mSpeed = Speed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during this pass sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WholeImitateStudyNewActivity listener = mListener;
        View.OnClickListener androidViewViewOnClickListener = null;
        WholeImitateStudyNewActivity speed = null;
        View.OnClickListener androidViewViewOnClickListener1 = null;

        // Mask 0x5 covers the listener bit and the catch-all bit. With a null listener both
        // handlers stay null, so the buttons lose their old handlers instead of keeping stale
        // ones.
        if ((dirtyFlags & 0x5L) != 0) {
                if (listener != null) {
                    // read listener::clicked
                    androidViewViewOnClickListener = (((mClickListenerAndroidViewViewOnClickListener == null) ? (mClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerAndroidViewViewOnClickListener).setValue(listener));
                    // read listener::onSpeedclicked
                    speed = listener;
                    // The speed label's handler targets the same listener object; mSpeed is not
                    // read in this pass.
                    androidViewViewOnClickListener1 = (((mSpeedClickListenerAndroidViewViewOnClickListener == null) ? (mSpeedClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSpeedClickListenerAndroidViewViewOnClickListener).setValue(speed));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All four audio buttons share one handler, so clicked has to tell them apart by the
            // View it receives.
            this.ivAudioAfter.setOnClickListener(androidViewViewOnClickListener);
            this.ivAudioLoop.setOnClickListener(androidViewViewOnClickListener);
            this.ivAudioNext.setOnClickListener(androidViewViewOnClickListener);
            this.ivAudioStartPause.setOnClickListener(androidViewViewOnClickListener);
            this.tvSpeed.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * setValue returns null for a null target, so a button gets no handler rather than one
         * whose onClick would dereference null.
         */
        private WholeImitateStudyNewActivity value;
        public OnClickListenerImpl1 setValue(WholeImitateStudyNewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clicked(arg0); 
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private WholeImitateStudyNewActivity value;
        public OnClickListenerImpl setValue(WholeImitateStudyNewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSpeedclicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): speed
        flag 2 (0x4L): null
    flag mapping end*/
}
