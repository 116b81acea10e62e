/*
 * Wraps the views of the item_word_flicker_transcript layout so that list item code can reach them
 * as typed fields and attach a WordFlickerChallegeResultVm. Every static inflate and bind entry
 * point ends in the data binding library's inflateInternal or bind, always with this one layout
 * id. The library returns the concrete subclass, which fills the six view fields through the
 * protected constructor. The view model is held in mVm: subclasses store it through setVm, and
 * callers read it back through getVm.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wordflicker.vm.WordFlickerChallegeResultVm;

public abstract class ItemWordFlickerTranscriptBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final CheckBox checkBoxShow;

  @NonNull
  public final RecyclerView childRecycleView;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RelativeLayout layoutResultContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTranscript;

  @Bindable
  protected WordFlickerChallegeResultVm mVm;

  protected ItemWordFlickerTranscriptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBoxShow, RecyclerView childRecycleView,
      RelativeLayout layoutItem, RelativeLayout layoutResultContent, TextView tvDate,
      TextView tvTranscript) {
    // The superclass must be built before the view fields are assigned; _localFieldCount tells it
    // how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxShow = checkBoxShow;
    this.childRecycleView = childRecycleView;
    this.layoutItem = layoutItem;
    this.layoutResultContent = layoutResultContent;
    this.tvDate = tvDate;
    this.tvTranscript = tvTranscript;
  }

  public abstract void setVm(@Nullable WordFlickerChallegeResultVm vm);

  @Nullable
  public WordFlickerChallegeResultVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWordFlickerTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot true the inflated view is
    // added to root at once; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemWordFlickerTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordFlickerTranscriptBinding>inflateInternal(inflater, R.layout.item_word_flicker_transcript, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordFlickerTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and has
    // no parent-derived layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemWordFlickerTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordFlickerTranscriptBinding>inflateInternal(inflater, R.layout.item_word_flicker_transcript, null, false, component);
  }

  public static ItemWordFlickerTranscriptBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemWordFlickerTranscriptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_word_flicker_transcript for the lookup to yield
    // this binding type.
    return (ItemWordFlickerTranscriptBinding)bind(component, view, R.layout.item_word_flicker_transcript);
  }
}
