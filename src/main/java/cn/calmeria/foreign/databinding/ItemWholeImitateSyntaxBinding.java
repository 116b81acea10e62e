/*
 * Declares the typed handle for the item_whole_imitate_syntax layout: two text views and a divider
 * exposed as public fields, and a WholeImitateStudyVm that the subclass reads when it binds.
 * Callers obtain an instance through the static inflate or bind methods, then pass the object with
 * setVm. getVm returns whatever was last set, or null before that.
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

public abstract class ItemWholeImitateSyntaxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSoundmark;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View viewContentDivider;

  /**
   * Written only by the subclass's setVm, which also schedules the rebind that reads it.
   */
  @Bindable
  protected WholeImitateStudyVm mVm;

  protected ItemWholeImitateSyntaxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSoundmark, TextView tvWord, View viewContentDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSoundmark = tvSoundmark;
    this.tvWord = tvWord;
    this.viewContentDivider = viewContentDivider;
  }

  /**
   * Implementations store the object and schedule a rebind. A null value is accepted and leads to
   * null text in both views.
   */
  public abstract void setVm(@Nullable WholeImitateStudyVm vm);

  @Nullable
  public WholeImitateStudyVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWholeImitateSyntaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateSyntaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless variant, each creating the view tree from
    // this layout's id.
    return ViewDataBinding.<ItemWholeImitateSyntaxBinding>inflateInternal(inflater, R.layout.item_whole_imitate_syntax, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWholeImitateSyntaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWholeImitateSyntaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWholeImitateSyntaxBinding>inflateInternal(inflater, R.layout.item_whole_imitate_syntax, null, false, component);
  }

  public static ItemWholeImitateSyntaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWholeImitateSyntaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from this layout.
    return (ItemWholeImitateSyntaxBinding)bind(component, view, R.layout.item_whole_imitate_syntax);
  }
}
