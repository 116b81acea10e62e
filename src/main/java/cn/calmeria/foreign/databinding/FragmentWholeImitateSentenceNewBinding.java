/*
 * Exposes the views of the fragment_whole_imitate_sentence_new layout as typed fields and holds
 * two bindable variables, both typed as WholeImitateStudyNewActivity. Callers get an instance from
 * one of the inflate overloads or from bind, and each of them resolves through ViewDataBinding
 * with this layout's resource id. A concrete subclass implements setListener and setSpeed. The
 * view fields are assigned once in the constructor and never change, while both variables stay
 * null until a setter runs.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewActivity;

public abstract class FragmentWholeImitateSentenceNewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAudioAfter;

    @NonNull
    public final ImageView ivAudioLoop;

    @NonNull
    public final ImageView ivAudioNext;

    @NonNull
    public final ImageView ivAudioStartPause;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvSentence;

    @NonNull
    public final Toolbar toolbarWholeImitate;

    @NonNull
    public final TextView tvSpeed;

    /**
     * Read back by getListener; the subclass's setListener writes it and marks the click handlers
     * for rebinding.
     */
    @Bindable
    protected WholeImitateStudyNewActivity mListener;

    /**
     * Holds whatever was last passed to setSpeed, null until then; getSpeed returns it unchanged.
     */
    @Bindable
    protected WholeImitateStudyNewActivity mSpeed;

    /**
     * The subclass picks each view argument out of its mapped layout array, and _localFieldCount
     * tells the base class how many observable fields it may register.
     */
    protected FragmentWholeImitateSentenceNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAudioAfter, ImageView ivAudioLoop, ImageView ivAudioNext, ImageView ivAudioStartPause, LinearLayout llBottom, RecyclerView rvSentence, Toolbar toolbarWholeImitate, TextView tvSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAudioAfter = ivAudioAfter;
        this.ivAudioLoop = ivAudioLoop;
        this.ivAudioNext = ivAudioNext;
        this.ivAudioStartPause = ivAudioStartPause;
        this.llBottom = llBottom;
        this.rvSentence = rvSentence;
        this.toolbarWholeImitate = toolbarWholeImitate;
        this.tvSpeed = tvSpeed;
    }

    public abstract void setListener(@Nullable WholeImitateStudyNewActivity listener);

    @Nullable
    public WholeImitateStudyNewActivity getListener() {
        return mListener;
    }

    public abstract void setSpeed(@Nullable WholeImitateStudyNewActivity speed);

    @Nullable
    public WholeImitateStudyNewActivity getSpeed() {
        return mSpeed;
    }

    @NonNull
    public static FragmentWholeImitateSentenceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set
        // application-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWholeImitateSentenceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root; root is used only for layout
        // parameters.
        return ViewDataBinding.<FragmentWholeImitateSentenceNewBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_sentence_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWholeImitateSentenceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWholeImitateSentenceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the root view receives no layout parameters from a
        // container.
        return ViewDataBinding.<FragmentWholeImitateSentenceNewBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_sentence_new, null, false, component);
    }

    public static FragmentWholeImitateSentenceNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWholeImitateSentenceNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the view is expected to come from this same
        // layout resource.
        return (FragmentWholeImitateSentenceNewBinding)bind(component, view, R.layout.fragment_whole_imitate_sentence_new);
    }
}
