/*
 * Holds typed references to the views of the item_actual_train_transcript_new layout, including a
 * nested RecyclerView, and to an ActualTrainTranscriptReportVm. The inflate and bind factories
 * create or attach an instance for that layout through ViewDataBinding, and the constructor stores
 * each view once. setVm is abstract, while getVm reads the protected mVm field.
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

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptReportVm;

public abstract class ItemActualTrainTranscriptNewBinding extends ViewDataBinding {

    /**
     * Every view field is final, set once in the constructor and marked NonNull.
     */
    @NonNull
    public final CheckBox checkBoxShow;

    /**
     * A nested list inside the item; nothing in this type sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView childRecycleView;

    @NonNull
    public final RelativeLayout layoutItem;

    @NonNull
    public final RelativeLayout layoutResultContent;

    /**
     * Holds the last vm handed to setVm, and is null until then.
     */
    @Bindable
    protected ActualTrainTranscriptReportVm mVm;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTranscript;

    /**
     * _localFieldCount tells ViewDataBinding how many observable sources a subclass may register;
     * the views are stored in argument order.
     */
    protected ItemActualTrainTranscriptNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox checkBoxShow, RecyclerView childRecycleView,
            RelativeLayout layoutItem, RelativeLayout layoutResultContent, TextView tvDate,
            TextView tvTranscript) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxShow = checkBoxShow;
        this.childRecycleView = childRecycleView;
        this.layoutItem = layoutItem;
        this.layoutResultContent = layoutResultContent;
        this.tvDate = tvDate;
        this.tvTranscript = tvTranscript;
    }

    /**
     * Abstract: the subclass decides whether a new vm updates any view.
     */
    public abstract void setVm(@Nullable ActualTrainTranscriptReportVm vm);

    @Nullable
    public ActualTrainTranscriptReportVm getVm() {
        return mVm;
    }

    /**
     * Inflates R.layout.item_actual_train_transcript_new under an optional parent with the default
     * component; attachToRoot adds the root to that parent, as LayoutInflater does.
     */
    @NonNull
    public static ItemActualTrainTranscriptNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActualTrainTranscriptNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActualTrainTranscriptNewBinding>inflateInternal(inflater, R.layout.item_actual_train_transcript_new, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemActualTrainTranscriptNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActualTrainTranscriptNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemActualTrainTranscriptNewBinding>inflateInternal(inflater, R.layout.item_actual_train_transcript_new, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_actual_train_transcript_new, using the default
     * component.
     */
    public static ItemActualTrainTranscriptNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActualTrainTranscriptNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemActualTrainTranscriptNewBinding)bind(component, view, R.layout.item_actual_train_transcript_new);
    }
}
