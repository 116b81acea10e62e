/*
 * Gives typed access to the views of fragment_see_map_to_word_flexbox: a word flexbox layout, a
 * flow layout, a sentence text and a title text. It also holds the ActualTrainVm the layout binds
 * to. The static inflate and bind methods create or wrap the view tree through ViewDataBinding,
 * which produces the concrete subclass. That subclass implements setVm and reads mVm during each
 * binding pass, so mVm is the shared state between the setter and the rendering.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.WordFlexboxLayout;
import com.pelvilin.android.phoneapp.business.actualtrain.helper.FlowLayout;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;

public abstract class FragmentSeeMapToWordFlexboxBinding extends ViewDataBinding {
  @NonNull
  public final WordFlexboxLayout flexBoxLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout's bindable vm variable. It is null until setVm is called, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected ActualTrainVm mVm;

  /**
   * Views arrive already located by the concrete subclass and are fixed for the binding's
   * lifetime.
   */
  protected FragmentSeeMapToWordFlexboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WordFlexboxLayout flexBoxLayout, FlowLayout flowLayout,
      TextView tvSentence, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexBoxLayout = flexBoxLayout;
    this.flowLayout = flowLayout;
    this.tvSentence = tvSentence;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which marks the vm dirty and schedules a rebind. Passing null
   * empties the bound title and image.
   */
  public abstract void setVm(@Nullable ActualTrainVm vm);

  @Nullable
  public ActualTrainVm getVm() {
    // Returns whatever setVm last stored, or null if it has never been set.
    return mVm;
  }

  @NonNull
  public static FragmentSeeMapToWordFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_see_map_to_word_flexbox, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSeeMapToWordFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only the layout parameters.
    return ViewDataBinding.<FragmentSeeMapToWordFlexboxBinding>inflateInternal(inflater, R.layout.fragment_see_map_to_word_flexbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeMapToWordFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_see_map_to_word_flexbox, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSeeMapToWordFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentSeeMapToWordFlexboxBinding>inflateInternal(inflater, R.layout.fragment_see_map_to_word_flexbox, null, false, component);
  }

  public static FragmentSeeMapToWordFlexboxBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSeeMapToWordFlexboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to this binding type.
    return (FragmentSeeMapToWordFlexboxBinding)bind(component, view, R.layout.fragment_see_map_to_word_flexbox);
  }
}
