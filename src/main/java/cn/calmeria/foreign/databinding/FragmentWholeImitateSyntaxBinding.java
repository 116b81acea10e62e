/*
 * Declares the views of the fragment_whole_imitate_syntax layout as public final fields, plus the
 * bindable view model field, and leaves setVm to a subclass that also schedules the rebinding.
 * Every static inflate and bind overload ends in the library's inflateInternal or bind with that
 * layout id, so callers receive a binding for this layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. Fields
 * are assigned once in the constructor from views the subclass has already located, so they are
 * set before any caller can read them.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog;
import com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;

public abstract class FragmentWholeImitateSyntaxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPlayBack;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPronounce;

  @NonNull
  public final CheckBox ivRecord;

  @NonNull
  public final LinearLayout linearLayoutPlayBack;

  @NonNull
  public final LinearLayout llSoundmark;

  @NonNull
  public final RecordDialog recordHintDialog;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvPlayRecordPop;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSentence;

  @NonNull
  public final VideoPlayerWiView videoPlayerView;

  /**
   * Holds the view model last passed to setVm; it is null until then or after setVm(null), and it
   * is protected so the subclass's executeBindings can read it.
   */
  @Bindable
  protected WholeImitateStudyVm mVm;

  protected FragmentWholeImitateSyntaxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPlayBack, ImageView ivLevel, ImageView ivPronounce,
      CheckBox ivRecord, LinearLayout linearLayoutPlayBack, LinearLayout llSoundmark,
      RecordDialog recordHintDialog, LinearLayout recordLayout, TextView tvMeaning,
      TextView tvPlayRecordPop, TextView tvRecord, TextView tvSentence,
      VideoPlayerWiView videoPlayerView) {
    // _localFieldCount sizes the base class's table of observed fields, one slot for each
    // observable the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPlayBack = cbPlayBack;
    this.ivLevel = ivLevel;
    this.ivPronounce = ivPronounce;
    this.ivRecord = ivRecord;
    this.linearLayoutPlayBack = linearLayoutPlayBack;
    this.llSoundmark = llSoundmark;
    this.recordHintDialog = recordHintDialog;
    this.recordLayout = recordLayout;
    this.tvMeaning = tvMeaning;
    this.tvPlayRecordPop = tvPlayRecordPop;
    this.tvRecord = tvRecord;
    this.tvSentence = tvSentence;
    this.videoPlayerView = videoPlayerView;
  }

  /**
   * The subclass stores the model here and must also mark the binding dirty, or the new model
   * never reaches the views.
   */
  public abstract void setVm(@Nullable WholeImitateStudyVm vm);

  @Nullable
  public WholeImitateStudyVm getVm() {
    // May return null; callers must check before using the model.
    return mVm;
  }

  @NonNull
  public static FragmentWholeImitateSyntaxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWholeImitateSyntaxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWholeImitateSyntaxBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_syntax, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWholeImitateSyntaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and the caller
    // attaches it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWholeImitateSyntaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWholeImitateSyntaxBinding>inflateInternal(inflater, R.layout.fragment_whole_imitate_syntax, null, false, component);
  }

  public static FragmentWholeImitateSyntaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWholeImitateSyntaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_whole_imitate_syntax layout; bind looks up
    // the binding for that layout id, and the cast relies on it matching.
    return (FragmentWholeImitateSyntaxBinding)bind(component, view, R.layout.fragment_whole_imitate_syntax);
  }
}
