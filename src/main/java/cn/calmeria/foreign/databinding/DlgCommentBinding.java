/*
 * Exposes the three views of the dlg_comment layout (a publish TextView, a comment EditText and an
 * avatar ImageView) as public final fields, and offers static entry points that either inflate
 * that layout or attach to a view already inflated from it. Each entry point without a component
 * argument supplies DataBindingUtil's default component and forwards to its deprecated twin, which
 * does the actual inflate or bind against R.layout.dlg_comment. Callers hold this abstract type,
 * while the concrete subclass supplies the views through the protected constructor.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class DlgCommentBinding extends ViewDataBinding {

    public final TextView btnPublish;

    public final EditText etComment;

    public final ImageView ivAvatar;

    /**
     * LocalFieldCount goes straight to ViewDataBinding; the three views arrive already looked up,
     * so these fields stay fixed for the binding's lifetime.
     */
    protected DlgCommentBinding(Object bindingComponent, View root, int LocalFieldCount,
                                TextView btnPublish, EditText etComment, ImageView ivAvatar) {
        super(bindingComponent, root, LocalFieldCount);
        this.btnPublish = btnPublish;
        this.etComment = etComment;
        this.ivAvatar = ivAvatar;
    }

    public static DlgCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates dlg_comment into root and returns its binding; the cast holds
        // because the layout id passed is this class's own layout.
        return (DlgCommentBinding)ViewDataBinding.<DlgCommentBinding>inflateInternal(inflater, R.layout.dlg_comment, root, attachToRoot, component);
    }

    public static DlgCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgCommentBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false mean the root comes back detached, so the caller must add
        // binding.getRoot() to a hierarchy itself.
        return (DlgCommentBinding)ViewDataBinding.<DlgCommentBinding>inflateInternal(inflater, R.layout.dlg_comment, null, false, component);
    }

    public static DlgCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgCommentBinding bind(View view, Object component) {
        // Creates no views: the given view must already be the root of an inflated dlg_comment
        // layout.
        return (DlgCommentBinding)bind(component, view, R.layout.dlg_comment);
    }
}
