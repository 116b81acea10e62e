/*
 * Exposes the item_whole_imitate_word layout's word, phonetic-symbol and meaning text views plus a
 * divider, and holds the WholeImitateStudyVm variable that the concrete subclass reads when it
 * fills them. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_whole_imitate_word, and the default component is filled in when the caller passes
 * none. setVm is abstract so the subclass can mark itself dirty and request a rebind, while getVm
 * returns the stored field unchanged.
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

import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;

public abstract class ItemWholeImitateWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvSoundmark;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View viewContentDivider;

  /**
   * Written only through the subclass's setVm and may be null, in which case the subclass binds
   * every text as null.
   */
  @Bindable
  protected WholeImitateStudyVm mVm;

  /**
   * The subclass resolves the views before passing them in; _localFieldCount sizes the slots the
   * base class keeps for observed fields.
   */
  protected ItemWholeImitateWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMeaning, TextView tvSoundmark, TextView tvWord, View viewContentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMeaning = tvMeaning;
    this.tvSoundmark = tvSoundmark;
    this.tvWord = tvWord;
    this.viewContentDivider = viewContentDivider;
  }

  public abstract void setVm(@Nullable WholeImitateStudyVm vm);

  @Nullable
  public WholeImitateStudyVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWholeImitateWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type; attachToRoot decides
    // whether the root is added to the parent.
    return (ItemWholeImitateWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_whole_imitate_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWholeImitateWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return (ItemWholeImitateWordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_whole_imitate_word, null, false, component);
  }

  public static ItemWholeImitateWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWholeImitateWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already inflated view tree of this layout instead of inflating a
    // new one.
    return (ItemWholeImitateWordBinding)bind(component, view, R.layout.item_whole_imitate_word);
  }
}
