/*
 * Declares the typed handle for the item_whole_imitate_transcript layout: two image views, the
 * root RelativeLayout and two text views. All are public so callers can set their content and
 * listeners by hand, since the layout has no expressions. The static inflate methods create a new
 * tree from the layout, and bind attaches to one already inflated. The short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ItemWholeImitateTranscriptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The root view of the layout itself, not a nested container.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMyRecord;

  /**
   * Arguments come in the same order as the fields, and the subclass must pass its views in that
   * order.
   */
  protected ItemWholeImitateTranscriptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLevel, ImageView ivVoice, RelativeLayout layoutItem,
      TextView tvDate, TextView tvMyRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
    this.ivVoice = ivVoice;
    this.layoutItem = layoutItem;
    this.tvDate = tvDate;
    this.tvMyRecord = tvMyRecord;
  }

  @NonNull
  public static ItemWholeImitateTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemWholeImitateTranscriptBinding>inflateInternal(inflater, R.layout.item_whole_imitate_transcript, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWholeImitateTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWholeImitateTranscriptBinding>inflateInternal(inflater, R.layout.item_whole_imitate_transcript, null, false, component);
  }

  public static ItemWholeImitateTranscriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWholeImitateTranscriptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view inflated from this layout, cast to this type.
    return (ItemWholeImitateTranscriptBinding)bind(component, view, R.layout.item_whole_imitate_transcript);
  }
}
