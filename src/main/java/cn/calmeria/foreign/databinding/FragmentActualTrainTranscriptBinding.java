/*
 * Gives typed access to the fragment_actual_train_transcript layout: one RecyclerView field plus
 * two bindable variables, a transcript view model and a Presenter listener. Callers obtain an
 * instance through inflate or bind, then supply data through setVm and setListener, which the
 * concrete subclass implements; the getters return whatever was last stored. The inflate and bind
 * overloads without a component use DataBindingUtil's default one and defer to the deprecated
 * versions that name the layout resource.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptVm;
import com.pelvilin.android.phoneapp.business.common.Presenter;

public abstract class FragmentActualTrainTranscriptBinding extends ViewDataBinding {

    public final RecyclerView recycleViewTranscript;

    @Bindable
    protected ActualTrainTranscriptVm mVm;

    @Bindable
    protected Presenter mListener;

    /**
     * Only the RecyclerView is passed in, so the root layout is not exposed as a field here.
     */
    protected FragmentActualTrainTranscriptBinding(Object bindingComponent, View root, int LocalFieldCount,
                                                   RecyclerView recycleViewTranscript) {
        super(bindingComponent, root, LocalFieldCount);
        this.recycleViewTranscript = recycleViewTranscript;
    }

    public abstract void setVm(ActualTrainTranscriptVm vm);

    public ActualTrainTranscriptVm getVm() {
        return mVm;
    }

    public abstract void setListener(Presenter listener);

    public Presenter getListener() {
        return mListener;
    }

    public static FragmentActualTrainTranscriptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActualTrainTranscriptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout id passed here is this class's own layout.
        return (FragmentActualTrainTranscriptBinding)ViewDataBinding.<FragmentActualTrainTranscriptBinding>inflateInternal(inflater, R.layout.fragment_actual_train_transcript, root, attachToRoot, component);
    }

    public static FragmentActualTrainTranscriptBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActualTrainTranscriptBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false mean the returned root is unattached and inflated without parent
        // layout params.
        return (FragmentActualTrainTranscriptBinding)ViewDataBinding.<FragmentActualTrainTranscriptBinding>inflateInternal(inflater, R.layout.fragment_actual_train_transcript, null, false, component);
    }

    public static FragmentActualTrainTranscriptBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActualTrainTranscriptBinding bind(View view, Object component) {
        // Wraps an existing view instead of inflating; the view must be this layout's root.
        return (FragmentActualTrainTranscriptBinding)bind(component, view, R.layout.fragment_actual_train_transcript);
    }
}
