/*
 * Binds the toolbar views to a WordsVm and a Presenter using a bitmask of dirty flags. Setters and
 * observable-field callbacks OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the mask under a lock and updates only the views whose inputs changed. The two
 * ObservableField<String> members of WordsVm are registered as local fields 0 and 1, so their
 * changes come back through onFieldChange. Clicks on the back icon and the right-hand text pass
 * through two callback objects to _internalCallbackOnClick, which forwards them to whatever
 * Presenter is current.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.generated.callback.OnClickListener;

import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.main.vm.WordsVm;

public class ToolbarNoBoundBindingImpl extends ToolbarNoBoundBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding tag, so they are looked up by id into slots 4 and 5;
        // slots 0 to 3 are found by tag.
        sViewsWithIds.put(R.id.rl_right_toolbar, 4);
        sViewsWithIds.put(R.id.titlebar_right_iv, 5);
    }
    @Nullable
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback26;

    public ToolbarNoBoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root toolbar at 0, back icon at 1, title at 2, right text at 3, right
        // container at 4 and right icon at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarNoBoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for the observed rightTextStr and titleStr.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the tagged views; the views at slots 4 and
        // 5 were found by id and have no such tag.
        this.ivBackToolbar.setTag(null);
        this.rlToolbar.setTag(null);
        this.titlebarRightTv.setTag(null);
        this.tvTitleToolbar.setTag(null);
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 2 for
        // the right-hand text and 1 for the back icon, matching where executeBindings attaches
        // each callback.
        mCallback27 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, which every mask tested in executeBindings includes, so the
                // next pass rereads both texts and attaches the click listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of vmWord, 7 the id of listener
        if (16 == variableId) {
            setVmWord((WordsVm) variable);
        }
        else if (7 == variableId) {
            setListener((Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmWord(@Nullable WordsVm VmWord) {
        this.mVmWord = VmWord;
        synchronized(this) {
            // Flag 0x4 falls within both 0x15 and 0x16, so a new WordsVm refreshes both texts and
            // re-registers both observed fields, but does not reattach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setListener(@Nullable Presenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x8 lies outside every mask that executeBindings tests, so no view is touched;
            // the callbacks read mListener at the moment of each click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 for rightTextStr and 1 for
        // titleStr.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWordRightTextStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmWordTitleStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWordRightTextStr(ObservableField<String> VmWordRightTextStr, int fieldId) {
        // An ObservableField reports fieldId 0 when its value is set; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWordTitleStr(ObservableField<String> VmWordTitleStr, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // a fresh bit and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordsVm VmWord = mVmWord;
        String vmWordRightTextStr = null;
        ObservableField<String> vmWordTitleStrJavaLangStringNull = null;
        String vmWordTitleStr = null;
        ObservableField<String> vmWordRightTextStrJavaLangStringNull = null;

        // 0x17 is the union of 0x15 and 0x16; a change only to the listener (0x8) skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 is 0x10|0x4|0x1, meaning a full rebind, a new WordsVm or a change to
            // rightTextStr. For example, dirtyFlags of 0x2 skips this block and runs only the
            // title block.
            if ((dirtyFlags & 0x15L) != 0) {
                if (VmWord != null) {
                    // read VmWord.rightTextStr
                    vmWordRightTextStrJavaLangStringNull = VmWord.rightTextStr;
                }
                // Registers the current rightTextStr as local field 0, replacing any earlier one;
                // a null WordsVm passes null, which drops the registration and leaves the text
                // null.
                updateRegistration(0, vmWordRightTextStrJavaLangStringNull);


                if (vmWordRightTextStrJavaLangStringNull != null) {
                    // read VmWord.rightTextStr.get()
                    vmWordRightTextStr = vmWordRightTextStrJavaLangStringNull.get();
                }
            }

            if ((dirtyFlags & 0x16L) != 0) {
                if (VmWord != null) {
                    // read VmWord.titleStr
                    vmWordTitleStrJavaLangStringNull = VmWord.titleStr;
                }
                // Registers titleStr as local field 1 under the same rules, so its set calls reach
                // onChangeVmWordTitleStr and raise flag 0x2.
                updateRegistration(1, vmWordTitleStrJavaLangStringNull);


                if (vmWordTitleStrJavaLangStringNull != null) {
                    // read VmWord.titleStr.get()
                    vmWordTitleStr = vmWordTitleStrJavaLangStringNull.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBackToolbar.setOnClickListener(mCallback26);
            this.titlebarRightTv.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Uses the same 0x15 mask as the read above, so the text is written only when its
            // value was just read.
            TextViewBindingAdapter.setText(this.titlebarRightTv, vmWordRightTextStr);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitleToolbar, vmWordTitleStr);
        }
    }

    /**
     * Both cases call the same Presenter.onClick with the clicked view, so the presenter must tell
     * the back icon from the right text by that view; a null listener makes clicks do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        Presenter Listener = mListener;
        boolean Listener_ = false;



        switch(sourceId) {
            case 1: {
                Listener_ = Listener != null;
                if (Listener_) {
                    Listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Listener_ = Listener != null;
                if (Listener_) {
                    Listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmWord.rightTextStr
        flag 1 (0x2L): vmWord.titleStr
        flag 2 (0x4L): vmWord
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
}
