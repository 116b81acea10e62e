/*
 * Concrete binding for the layout whose fields ActivitySettingsBinding declares. Its public
 * constructor has mapBindings collect the root and sixteen views found by id into a seventeen-slot
 * array, and the private constructor casts each slot and passes it in the base constructor's
 * parameter order. A dirty-flag long, guarded by this object's monitor, records pending work.
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without changing any
 * view.
 */
package cn.calmeria.foreign.databinding;
import cn.calmeria.foreign.R;
import cn.calmeria.foreign.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 16 in the order they are registered; slot 0 is the root linear
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_toolbar_settings, 1);
        sViewsWithIds.put(R.id.ll_avartar_settings, 2);
        sViewsWithIds.put(R.id.iv_avatar_settings, 3);
        sViewsWithIds.put(R.id.ll_nickname_settings, 4);
        sViewsWithIds.put(R.id.tv_nickname_settings, 5);
        sViewsWithIds.put(R.id.ll_sex_settings, 6);
        sViewsWithIds.put(R.id.tv_sex_settings, 7);
        sViewsWithIds.put(R.id.tv_mobile_settings, 8);
        sViewsWithIds.put(R.id.tv_wechat_settings, 9);
        sViewsWithIds.put(R.id.tv_qqbinding_settings, 10);
        sViewsWithIds.put(R.id.ll_modify_pwd_settings, 11);
        sViewsWithIds.put(R.id.ll_new_messages_settings, 12);
        sViewsWithIds.put(R.id.iv_swicher_new_messages, 13);
        sViewsWithIds.put(R.id.ll_voice_progress_settings, 14);
        sViewsWithIds.put(R.id.iv_swicher_voice_progress, 15);
        sViewsWithIds.put(R.id.btn_logout_settings, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the sixteen ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 16 (btn_logout_settings) is the first view
        // argument and slot 3 (iv_avatar_settings) the second; swapping two TextView slots here
        // would compile and run but fill the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for lookup.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag and stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until a pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set; no value is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a flag set during a pass for the next one;
            // nothing is bound from the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
