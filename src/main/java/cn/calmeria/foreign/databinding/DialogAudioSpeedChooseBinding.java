/*
 * Declares the view handles for the audio-speed choice dialog: a root LinearLayout, a RecyclerView
 * of speeds and one bindable variable holding the AudioSpeedChooseDialog itself. The setter is
 * abstract and the getter reads the stored field. Instances are created through the static inflate
 * and bind calls, which resolve R.layout.dialog_audio_speed_choose through the data-binding
 * runtime and use the default component unless one is passed.
 */
package cn.calmeria.foreign.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.pelvilin.android.phoneapp.base.ui.widget.AudioSpeedChooseDialog;

public abstract class DialogAudioSpeedChooseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSpeeds;
    /**
     * Holds the value last given to the subclass's setDialog, and is null until then.
     */
    @Bindable
    protected AudioSpeedChooseDialog mDialog;

    protected DialogAudioSpeedChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRoot
        , androidx.recyclerview.widget.RecyclerView rvSpeeds
    ) {
        // The subclass supplies the local field count, meaning how many observable slots it may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.rvSpeeds = rvSpeeds;
    }
    //getters / setters
    public abstract void setDialog(@Nullable AudioSpeedChooseDialog Dialog);
    @Nullable
    public AudioSpeedChooseDialog getDialog() {
        // Returns the stored dialog, or null if setDialog was never called.
        return mDialog;
    }
    //methods
    @NonNull
    public static cn.calmeria.foreign.databinding.DialogAudioSpeedChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static cn.calmeria.foreign.databinding.DialogAudioSpeedChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // root supplies layout params, and the layout is added to root only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<DialogAudioSpeedChooseBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.dialog_audio_speed_choose, root, attachToRoot, component);
    }

    @NonNull
    public static cn.calmeria.foreign.databinding.DialogAudioSpeedChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view, for example
        // as a dialog's content.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static cn.calmeria.foreign.databinding.DialogAudioSpeedChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, the root element's layout_ attributes take effect only when the view is
        // added to a container.
        return androidx.databinding.ViewDataBinding.<DialogAudioSpeedChooseBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.dialog_audio_speed_choose, null, false, component);
    }

    @NonNull
    public static cn.calmeria.foreign.databinding.DialogAudioSpeedChooseBinding bind(@NonNull android.view.View view) {
        // Used for a view that was already inflated from this layout, and applies the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static cn.calmeria.foreign.databinding.DialogAudioSpeedChooseBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the view came from dialog_audio_speed_choose, because the base bind
        // chooses the binding by that layout id.
        return (DialogAudioSpeedChooseBinding)bind(component, view, cn.calmeria.foreign.R.layout.dialog_audio_speed_choose);
    }
}
