/*
 * Gives typed access to the single recycler view in the fragment_see_map_to_topic layout. The
 * static inflate methods create the layout, optionally under a parent, and the bind methods wrap a
 * view that is already inflated. All four entry points go through ViewDataBinding, which builds
 * the concrete subclass, and that subclass calls the protected constructor with the located view.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

public abstract class FragmentSeeMapToTopicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewVoiceResult;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes the set of observed fields that the
   * concrete subclass can register.
   */
  protected FragmentSeeMapToTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleViewVoiceResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewVoiceResult = recycleViewVoiceResult;
  }

  @NonNull
  public static FragmentSeeMapToTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_see_map_to_topic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSeeMapToTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies the layout parameters.
    return ViewDataBinding.<FragmentSeeMapToTopicBinding>inflateInternal(inflater, R.layout.fragment_see_map_to_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeMapToTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_see_map_to_topic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSeeMapToTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied and the view is not attached.
    return ViewDataBinding.<FragmentSeeMapToTopicBinding>inflateInternal(inflater, R.layout.fragment_see_map_to_topic, null, false, component);
  }

  public static FragmentSeeMapToTopicBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSeeMapToTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentSeeMapToTopicBinding)bind(component, view, R.layout.fragment_see_map_to_topic);
  }
}
