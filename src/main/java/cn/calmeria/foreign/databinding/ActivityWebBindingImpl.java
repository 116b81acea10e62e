/*
 * Binds a layout holding a back image, a title text, a web view and a progress bar, and hands
 * those four views to its base class. It has no bound variables and no observed fields, so each
 * binding pass only clears the dirty state. Construction maps the inflated tree, tags the root
 * with this binding and calls invalidateAll to schedule a first pass.
 */
package cn.calmeria.foreign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings stores the view with
        // R.id.webView at index 3. Index 0 is always the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.webView, 3);
        sViewsWithIds.put(R.id.pb, 4);
    }

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered. Each cast must
        // match its slot in sViewsWithIds; for example, bindings[4] is the view with R.id.pb.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[4], (TextView) bindings[2], (WebView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag here. hasPendingBindings reports true until executeBindings
            // resets the flags to zero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
