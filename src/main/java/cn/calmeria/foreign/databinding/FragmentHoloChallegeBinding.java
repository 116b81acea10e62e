/*
 * Gives typed handles on the ten id-bearing views of the fragment_holo_challege layout (four
 * ImageViews, three LinearLayouts, a RecyclerView and two TextViews) and one bindable
 * WholeImitateChallengeVm. Callers create it with inflate, or wrap an existing root with bind;
 * each overload lacking a component argument supplies DataBindingUtil's default component and
 * forwards to the deprecated version, which names R.layout.fragment_holo_challege. The view fields
 * are final and filled once by the constructor, while the view model is stored later through
 * setVmChallenge, implemented by the subclass, and read back with getVmChallenge.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateChallengeVm;

public abstract class FragmentHoloChallegeBinding extends ViewDataBinding {

    public final ImageView ivLevelHoloChallenge;

    public final ImageView ivPlayRecordHoloChallege;

    public final ImageView ivRecordAudioHoloChallege;

    public final ImageView ivReplayHoloChallege;

    public final LinearLayout llPlayRecordHoloChallege;

    public final LinearLayout llRecord;

    public final LinearLayout llReplayHoloChallege;

    public final RecyclerView rvHoloChalenge;

    public final TextView tvRecordAgainHoloChallege;

    public final TextView tvReplayPopHoloChallege;

    /**
     * Bindable variable stored by setVmChallenge; getVmChallenge returns it unchanged and it stays
     * null until set.
     */
    @Bindable
    protected WholeImitateChallengeVm mVmChallenge;

    /**
     * Arguments follow the fields' alphabetical order; the subclass supplies each from the
     * matching bindings slot, e.g. rvHoloChalenge from slot 3 and ivReplayHoloChallege from slot
     * 10.
     */
    protected FragmentHoloChallegeBinding(Object bindingComponent, View root, int LocalFieldCount,
                                          ImageView ivLevelHoloChallenge, ImageView ivPlayRecordHoloChallege, ImageView ivRecordAudioHoloChallege,
                                          ImageView ivReplayHoloChallege, LinearLayout llPlayRecordHoloChallege, LinearLayout llRecord,
                                          LinearLayout llReplayHoloChallege, RecyclerView rvHoloChalenge, TextView tvRecordAgainHoloChallege,
                                          TextView tvReplayPopHoloChallege) {
        super(bindingComponent, root, LocalFieldCount);
        this.ivLevelHoloChallenge = ivLevelHoloChallenge;
        this.ivPlayRecordHoloChallege = ivPlayRecordHoloChallege;
        this.ivRecordAudioHoloChallege = ivRecordAudioHoloChallege;
        this.ivReplayHoloChallege = ivReplayHoloChallege;
        this.llPlayRecordHoloChallege = llPlayRecordHoloChallege;
        this.llRecord = llRecord;
        this.llReplayHoloChallege = llReplayHoloChallege;
        this.rvHoloChalenge = rvHoloChalenge;
        this.tvRecordAgainHoloChallege = tvRecordAgainHoloChallege;
        this.tvReplayPopHoloChallege = tvReplayPopHoloChallege;
    }

    /**
     * Abstract so the concrete binding decides what storing a new challenge model triggers.
     */
    public abstract void setVmChallenge(WholeImitateChallengeVm vmChallenge);

    public WholeImitateChallengeVm getVmChallenge() {
        return mVmChallenge;
    }

    public static FragmentHoloChallegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHoloChallegeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated view to root at once; false uses root only for
        // layout params.
        return (FragmentHoloChallegeBinding)ViewDataBinding.<FragmentHoloChallegeBinding>inflateInternal(inflater, R.layout.fragment_holo_challege, root, attachToRoot, component);
    }

    public static FragmentHoloChallegeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHoloChallegeBinding inflate(LayoutInflater inflater, Object component) {
        // Equivalent to a null parent: the root comes back detached and must be attached by the
        // caller.
        return (FragmentHoloChallegeBinding)ViewDataBinding.<FragmentHoloChallegeBinding>inflateInternal(inflater, R.layout.fragment_holo_challege, null, false, component);
    }

    public static FragmentHoloChallegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHoloChallegeBinding bind(View view, Object component) {
        // Nothing is inflated; the view must be the root of this layout.
        return (FragmentHoloChallegeBinding)bind(component, view, R.layout.fragment_holo_challege);
    }
}
