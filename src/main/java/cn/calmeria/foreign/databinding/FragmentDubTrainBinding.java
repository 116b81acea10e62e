/*
 * Holds the views of the fragment_dub_train layout (a record CheckBox, a RecordDialog, a
 * RecyclerView, two TextViews and a VideoPlayerAtView) plus one bindable ActualTrainVm. Instances
 * come from inflate, which creates new views, or bind, which wraps an existing root; the overloads
 * without a component substitute DataBindingUtil's default and call the deprecated form that names
 * the layout. After creation callers set the view model through setVm, whose subclass
 * implementation pushes it into the video player on the next binding pass.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog;
import com.pelvilin.android.phoneapp.business.actualtrain.view.VideoPlayerAtView;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;

public abstract class FragmentDubTrainBinding extends ViewDataBinding {

    public final CheckBox ivRecord;

    public final RecordDialog recordHintDialog;

    public final RecyclerView recycleViewSeeVideo;

    public final TextView tvRecord;

    public final TextView tvSentence;

    public final VideoPlayerAtView videoPlayerView;

    /**
     * Read by the subclass's executeBindings and handed to the video player; a null value is
     * passed through as is.
     */
    @Bindable
    protected ActualTrainVm mVm;

    /**
     * Parameters arrive in alphabetical field order, not layout order; the subclass maps each from
     * its bindings slot, e.g. ivRecord from slot 4.
     */
    protected FragmentDubTrainBinding(Object bindingComponent, View root, int LocalFieldCount,
                                      CheckBox ivRecord, RecordDialog recordHintDialog, RecyclerView recycleViewSeeVideo,
                                      TextView tvRecord, TextView tvSentence, VideoPlayerAtView videoPlayerView) {
        super(bindingComponent, root, LocalFieldCount);
        this.ivRecord = ivRecord;
        this.recordHintDialog = recordHintDialog;
        this.recycleViewSeeVideo = recycleViewSeeVideo;
        this.tvRecord = tvRecord;
        this.tvSentence = tvSentence;
        this.videoPlayerView = videoPlayerView;
    }

    /**
     * In FragmentDubTrainBindingImpl this also flags bit 0x1 and requests a rebind, so the player
     * receives the new model on the next pass.
     */
    public abstract void setVm(ActualTrainVm vm);

    public ActualTrainVm getVm() {
        return mVm;
    }

    public static FragmentDubTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDubTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated view to root at once; false uses root only for
        // layout params.
        return (FragmentDubTrainBinding)ViewDataBinding.<FragmentDubTrainBinding>inflateInternal(inflater, R.layout.fragment_dub_train, root, attachToRoot, component);
    }

    public static FragmentDubTrainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDubTrainBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the caller must attach binding.getRoot() itself.
        return (FragmentDubTrainBinding)ViewDataBinding.<FragmentDubTrainBinding>inflateInternal(inflater, R.layout.fragment_dub_train, null, false, component);
    }

    public static FragmentDubTrainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDubTrainBinding bind(View view, Object component) {
        // Binds an already inflated fragment_dub_train root rather than creating views.
        return (FragmentDubTrainBinding)bind(component, view, R.layout.fragment_dub_train);
    }
}
