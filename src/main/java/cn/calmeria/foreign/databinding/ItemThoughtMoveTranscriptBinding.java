/*
 * Declares view handles and the vm slot for one transcript list item, with static factories that
 * inflate item_thought_move_transcript or attach to a view of it. The exposed views are a show
 * checkbox, a nested RecyclerView for child rows, two relative layouts, and the date and
 * transcript texts. The concrete subclass implements setVm and any binding of these views to
 * ThoughMoveTranscriptVm. Factories without a component pass the default one to the full
 * overloads, which end in inflateInternal or bind with this layout id.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.thoughtmove.vm.ThoughMoveTranscriptVm;

public abstract class ItemThoughtMoveTranscriptBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxShow;
    @NonNull
    public final RecyclerView childRecycleView;
    @NonNull
    public final RelativeLayout layoutItem;
    @NonNull
    public final RelativeLayout layoutResultContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTranscript;
    /**
     * Holds the last vm given to setVm; getVm returns it, or null before any set.
     */
    @Bindable
    protected ThoughMoveTranscriptVm mVm;
    /**
     * The six views arrive already located by the subclass and are kept as final handles;
     * _localFieldCount goes to the base class.
     */
    protected ItemThoughtMoveTranscriptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxShow, RecyclerView childRecycleView, RelativeLayout layoutItem
        , RelativeLayout layoutResultContent, TextView tvDate, TextView tvTranscript) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxShow = checkBoxShow;
        this.childRecycleView = childRecycleView;
        this.layoutItem = layoutItem;
        this.layoutResultContent = layoutResultContent;
        this.tvDate = tvDate;
        this.tvTranscript = tvTranscript;
    }
    public abstract void setVm(@Nullable ThoughMoveTranscriptVm vm);
    @Nullable
    public ThoughMoveTranscriptVm getVm() {
        return mVm;
    }
    @NonNull
    public static ItemThoughtMoveTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the default component into the deprecated full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThoughtMoveTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the row to root, while false uses root
        // only for layout params.
        return ViewDataBinding.<ItemThoughtMoveTranscriptBinding>inflateInternal(inflater, R.layout.item_thought_move_transcript, root, attachToRoot, component);
    }
    @NonNull
    public static ItemThoughtMoveTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemThoughtMoveTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller attaches the returned root.
        return ViewDataBinding.<ItemThoughtMoveTranscriptBinding>inflateInternal(inflater, R.layout.item_thought_move_transcript, null, false, component);
    }
    public static ItemThoughtMoveTranscriptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemThoughtMoveTranscriptBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout.
        return (ItemThoughtMoveTranscriptBinding)bind(component, view, R.layout.item_thought_move_transcript);
    }
}
