/*
 * Gives typed access to four views of the fragment_scene_actual layout: a record checkbox, a
 * record-hint dialog widget, a video recycler view and a record text view. The static inflate
 * methods create the layout, and the bind methods wrap a view that is already inflated. Both pass
 * through ViewDataBinding, which maps the layout id to a concrete subclass, and that subclass
 * passes the views it finds to the protected constructor. Each view field is final and is set once
 * there, so it cannot be swapped later.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog;

public abstract class FragmentSceneActualBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivRecord;

  @NonNull
  public final RecordDialog recordHintDialog;

  @NonNull
  public final RecyclerView recycleViewSeeVideo;

  @NonNull
  public final TextView tvRecord;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass listens to. It goes
   * straight to ViewDataBinding, and the views arrive already located by the subclass.
   */
  protected FragmentSceneActualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivRecord, RecordDialog recordHintDialog, RecyclerView recycleViewSeeVideo,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.recordHintDialog = recordHintDialog;
    this.recycleViewSeeVideo = recycleViewSeeVideo;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static FragmentSceneActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scene_actual, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSceneActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. If it is false, root is used
    // only to produce the layout parameters.
    return ViewDataBinding.<FragmentSceneActualBinding>inflateInternal(inflater, R.layout.fragment_scene_actual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSceneActualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scene_actual, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSceneActualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout is inflated without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentSceneActualBinding>inflateInternal(inflater, R.layout.fragment_scene_actual, null, false, component);
  }

  public static FragmentSceneActualBinding bind(@NonNull View view) {
    // Used for a view that is already inflated, such as a fragment's content view. The default
    // component is substituted here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSceneActualBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id resolves to a binding for this same layout.
    return (FragmentSceneActualBinding)bind(component, view, R.layout.fragment_scene_actual);
  }
}
