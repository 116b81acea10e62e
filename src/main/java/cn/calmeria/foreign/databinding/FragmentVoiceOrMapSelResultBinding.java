/*
 * Typed handle on the fragment_voice_or_map_sel_result layout. It exposes three ImageViews and a
 * RecyclerView as public final fields and holds one bindable ActualTrainVm. Static inflate and
 * bind calls go through ViewDataBinding, which creates the concrete subclass for this layout id
 * and passes in the mapped views. setVm is abstract, so storing the vm and scheduling any rebind
 * is left to that subclass.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;

public abstract class FragmentVoiceOrMapSelResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPronounce;

  @NonNull
  public final RecyclerView recycleViewVoiceResult;

  /**
   * Null until setVm runs; getVm returns it as it is.
   */
  @Bindable
  protected ActualTrainVm mVm;

  /**
   * Each view is kept in a final field, in alphabetical order of field name; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected FragmentVoiceOrMapSelResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDefault, ImageView ivImage, ImageView ivPronounce,
      RecyclerView recycleViewVoiceResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDefault = ivDefault;
    this.ivImage = ivImage;
    this.ivPronounce = ivPronounce;
    this.recycleViewVoiceResult = recycleViewVoiceResult;
  }

  /**
   * Declared here so callers can set the vm without knowing the concrete class.
   */
  public abstract void setVm(@Nullable ActualTrainVm vm);

  @Nullable
  public ActualTrainVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentVoiceOrMapSelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceOrMapSelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and returns its binding; attachToRoot decides whether the new view
    // is added to root.
    return ViewDataBinding.<FragmentVoiceOrMapSelResultBinding>inflateInternal(inflater, R.layout.fragment_voice_or_map_sel_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceOrMapSelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceOrMapSelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a detached view.
    return ViewDataBinding.<FragmentVoiceOrMapSelResultBinding>inflateInternal(inflater, R.layout.fragment_voice_or_map_sel_result, null, false, component);
  }

  public static FragmentVoiceOrMapSelResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceOrMapSelResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated root of this layout and casts the result.
    return (FragmentVoiceOrMapSelResultBinding)bind(component, view, R.layout.fragment_voice_or_map_sel_result);
  }
}
