/*
 * Declares the typed handle for the item_whole_imitate_transcript_challenge layout, with the same
 * five views as the transcript item: two image views, the root RelativeLayout and two text views,
 * exposed for callers to fill by hand. The static inflate methods build a new tree from this
 * layout, and bind wraps one already inflated. The short overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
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

public abstract class ItemWholeImitateTranscriptChallengeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMyRecord;

  /**
   * The subclass passes the located views in this parameter order along with its count of watched
   * observables.
   */
  protected ItemWholeImitateTranscriptChallengeBinding(Object _bindingComponent, View _root,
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
  public static ItemWholeImitateTranscriptChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the caller must add the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateTranscriptChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWholeImitateTranscriptChallengeBinding>inflateInternal(inflater, R.layout.item_whole_imitate_transcript_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWholeImitateTranscriptChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateTranscriptChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemWholeImitateTranscriptChallengeBinding>inflateInternal(inflater, R.layout.item_whole_imitate_transcript_challenge, null, false, component);
  }

  public static ItemWholeImitateTranscriptChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWholeImitateTranscriptChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout, and the result is cast to this type.
    return (ItemWholeImitateTranscriptChallengeBinding)bind(component, view, R.layout.item_whole_imitate_transcript_challenge);
  }
}
