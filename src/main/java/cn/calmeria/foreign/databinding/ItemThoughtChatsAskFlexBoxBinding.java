/*
 * Declares the typed view handles and the vm slot for the ask row laid out with a flexbox, plus
 * static factories that inflate item_thought_chats_ask_flex_box or attach to a view of it. Each
 * factory ends in the library's inflateInternal or bind with that layout id, and the concrete
 * subclass supplies setVm and the binding logic. The overloads without a component pass the
 * default component, so callers normally need only the inflater or the view.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.MyFlexboxLayout;
import com.pelvilin.android.phoneapp.business.thoughtmove.adapter.ThoughtChatsItem;

public abstract class ItemThoughtChatsAskFlexBoxBinding extends ViewDataBinding {
    @NonNull
    public final MyFlexboxLayout flexBoxLayout;
    @NonNull
    public final ImageView ivUserAskHead;
    @NonNull
    public final LinearLayout llUserAsk;
    @NonNull
    public final TextView tvAskChinese;
    @NonNull
    public final CheckBox tvAskRight;
    /**
     * Written by the subclass's setVm; getVm returns whatever was last set, or null before that.
     */
    @Bindable
    protected ThoughtChatsItem mVm;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemThoughtChatsAskFlexBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyFlexboxLayout flexBoxLayout, ImageView ivUserAskHead, LinearLayout llUserAsk
        , TextView tvAskChinese, CheckBox tvAskRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexBoxLayout = flexBoxLayout;
        this.ivUserAskHead = ivUserAskHead;
        this.llUserAsk = llUserAsk;
        this.tvAskChinese = tvAskChinese;
        this.tvAskRight = tvAskRight;
    }
    public abstract void setVm(@Nullable ThoughtChatsItem vm);
    @Nullable
    public ThoughtChatsItem getVm() {
        return mVm;
    }
    @NonNull
    public static ItemThoughtChatsAskFlexBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThoughtChatsAskFlexBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, the parent is used only for
        // layout params and the returned root is left unattached.
        return ViewDataBinding.<ItemThoughtChatsAskFlexBoxBinding>inflateInternal(inflater, R.layout.item_thought_chats_ask_flex_box, root, attachToRoot, component);
    }
    @NonNull
    public static ItemThoughtChatsAskFlexBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThoughtChatsAskFlexBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<ItemThoughtChatsAskFlexBoxBinding>inflateInternal(inflater, R.layout.item_thought_chats_ask_flex_box, null, false, component);
    }
    public static ItemThoughtChatsAskFlexBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThoughtChatsAskFlexBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from this layout.
        return (ItemThoughtChatsAskFlexBoxBinding)bind(component, view, R.layout.item_thought_chats_ask_flex_box);
    }
}
