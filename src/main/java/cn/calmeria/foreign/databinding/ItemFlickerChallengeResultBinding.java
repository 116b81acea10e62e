/*
 * Gives typed access to a challenge result row: a show checkbox, a child RecyclerView, a header
 * layout, the item and result-content layouts, and date and transcript text views. The layout
 * declares no variables, so the binding holds only views. Each factory without a component
 * forwards DataBindingUtil's default component to the overload that inflates or binds
 * R.layout.item_flicker_challenge_result.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

public abstract class ItemFlickerChallengeResultBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBoxShow;
    @NonNull
    public final RecyclerView childRecycleView;
    @NonNull
    public final LinearLayout headerChildChallenge;
    @NonNull
    public final RelativeLayout layoutItem;
    @NonNull
    public final RelativeLayout layoutResultContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTranscript;

    /**
     * The subclass passes its observer slot count and the seven views in this order, each already
     * cast from its mapped array.
     */
    protected ItemFlickerChallengeResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox checkBoxShow, RecyclerView childRecycleView,
        LinearLayout headerChildChallenge, RelativeLayout layoutItem,
        RelativeLayout layoutResultContent, TextView tvDate, TextView tvTranscript) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxShow = checkBoxShow;
        this.childRecycleView = childRecycleView;
        this.headerChildChallenge = headerChildChallenge;
        this.layoutItem = layoutItem;
        this.layoutResultContent = layoutResultContent;
        this.tvDate = tvDate;
        this.tvTranscript = tvTranscript;
    }

    @NonNull
    public static ItemFlickerChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlickerChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, a non-null root only
        // supplies layout params.
        return ViewDataBinding.<ItemFlickerChallengeResultBinding>inflateInternal(inflater, R.layout.item_flicker_challenge_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFlickerChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlickerChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates without a parent, so the row is detached and has no parent layout params.
        return ViewDataBinding.<ItemFlickerChallengeResultBinding>inflateInternal(inflater, R.layout.item_flicker_challenge_result, null, false, bindingComponent);
    }

    @NonNull
    public static ItemFlickerChallengeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFlickerChallengeResultBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Builds or fetches the binding for a view already inflated from this layout id and casts
        // it to this type.
        return (ItemFlickerChallengeResultBinding)bind(bindingComponent, view, R.layout.item_flicker_challenge_result);
    }
}
