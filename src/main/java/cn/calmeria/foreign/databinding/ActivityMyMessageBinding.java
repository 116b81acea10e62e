/*
 * Declares handles for the message screen's views, among them a RecyclerView, a toolbar
 * RelativeLayout and a Button, and static factories that inflate R.layout.activity_my_message or
 * bind an existing view of it. Factories without a component argument pass DataBindingUtil's
 * default component to deprecated overloads, which call ViewDataBinding's inflateInternal or bind
 * and cast the result to this type. The subclass passes the views in through the protected
 * constructor.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityMyMessageBinding extends ViewDataBinding {

    /**
     * Public final handles set once in the constructor; the binding sets no content or visibility
     * on them, so the caller attaches adapters and click handlers.
     */
    public final android.widget.Button btnRefresh;
    public final android.widget.ImageView ivBackToolbar;
    public final android.widget.LinearLayout llNoNet;
    public final android.widget.RelativeLayout rlToolbar;
    public final androidx.recyclerview.widget.RecyclerView rvMyMessage;
    public final android.widget.TextView tvTitleToolbar;

    /**
     * Parameters follow field order; the subclass reads them from slots 6, 2, 5, 1, 4 and 3.
     */
    protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button btnRefresh, android.widget.ImageView ivBackToolbar,
            android.widget.LinearLayout llNoNet, android.widget.RelativeLayout rlToolbar,
            androidx.recyclerview.widget.RecyclerView rvMyMessage, android.widget.TextView tvTitleToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.ivBackToolbar = ivBackToolbar;
        this.llNoNet = llNoNet;
        this.rlToolbar = rlToolbar;
        this.rvMyMessage = rvMyMessage;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    /**
     * attachToRoot true makes root the parent of the inflated layout; false uses root only to
     * build layout parameters.
     */
    public static ActivityMyMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMyMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyMessageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ActivityMyMessageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_message, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view of activity_my_message using the default component.
     */
    public static ActivityMyMessageBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyMessageBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityMyMessageBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_message);
    }

}
