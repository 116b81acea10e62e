/*
 * Exposes the fourteen views of the fragment_whole_imitate_soundmark layout as final fields and
 * holds one bindable WholeImitateStudyVm variable. Instances come from the inflate overloads or
 * from bind, and each of them resolves to the same layout resource through ViewDataBinding. The
 * concrete subclass implements setVm and feeds the model's phonetic symbol, its meaning and its
 * video into the views. The view fields are fixed at construction, and mVm stays null until setVm
 * runs.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog;
import com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;

public abstract class FragmentWholeImitateSoundmarkBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbPlayBack;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivPronounce;

    @NonNull
    public final CheckBox ivRecord;

    @NonNull
    public final LinearLayout linearLayoutPlayBack;

    @NonNull
    public final LinearLayout llSoundmark;

    @NonNull
    public final RecordDialog recordHintDialog;

    @NonNull
    public final LinearLayout recordLayout;

    @NonNull
    public final TextView tvMeaning;

    @NonNull
    public final TextView tvPlayRecordPop;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvSoundmark;

    @NonNull
    public final VideoPlayerWiView videoPlayerView;

    /**
     * Read back by getVm; the subclass reads its model field when binding the two labels and the
     * video player's visibility.
     */
    @Bindable
    protected WholeImitateStudyVm mVm;

    /**
     * The subclass passes 1 as _localFieldCount, reserving one slot for the observable it watches
     * on the view model.
     */
    protected FragmentWholeImitateSoundmarkBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbPlayBack, RelativeLayout contentLayout, ImageView ivLevel, ImageView ivPronounce, CheckBox ivRecord, LinearLayout linearLayoutPlayBack, LinearLayout llSoundmark, RecordDialog recordHintDialog, LinearLayout recordLayout, TextView tvMeaning, TextView tvPlayRecordPop, TextView tvRecord, TextView tvSoundmark, VideoPlayerWiView videoPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPlayBack = cbPlayBack;
        this.contentLayout = contentLayout;
        this.ivLevel = ivLevel;
        this.ivPronounce = ivPronounce;
        this.ivRecord = ivRecord;
        this.linearLayoutPlayBack = linearLayoutPlayBack;
        this.llSoundmark = llSoundmark;
        this.recordHintDialog = recordHintDialog;
        this.recordLayout = recordLayout;
        this.tvMeaning = tvMeaning;
        this.tvPlayRecordPop = tvPlayRecordPop;
        this.tvRecord = tvRecord;
        this.tvSoundmark = tvSoundmark;
        this.videoPlayerView = videoPlayerView;
    }

    public abstract void setVm(@Nullable WholeImitateStudyVm vm);

    @Nullable
    public WholeImitateStudyVm getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentWholeImitateSoundmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was installed for the whole
        // application.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWholeImitateSoundmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the view is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentWholeImitateSoundmarkBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_soundmark, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWholeImitateSoundmarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWholeImitateSoundmarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root carries no parent-derived layout parameters.
        return ViewDataBinding.<FragmentWholeImitateSoundmarkBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_soundmark, null, false, component);
    }

    public static FragmentWholeImitateSoundmarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWholeImitateSoundmarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (FragmentWholeImitateSoundmarkBinding)bind(component, view, R.layout.fragment_whole_imitate_soundmark);
    }
}
