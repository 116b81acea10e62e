/*
 * Wraps the item_word_spelling layout, whose only bound view is the TextView exposed as
 * tvSentence. The static inflate and bind methods pass that layout id to the data binding
 * library's inflateInternal or bind. They use the default binding component unless one is passed
 * in, and the library returns the concrete subclass built through the protected constructor. No
 * view model field is declared here.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ItemWordSpellingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSentence;

  protected ItemWordSpellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSentence) {
    // The superclass must be constructed before tvSentence is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSentence = tvSentence;
  }

  @NonNull
  public static ItemWordSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only produces layout parameters for the inflated TextView;
    // with true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemWordSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWordSpellingBinding>inflateInternal(inflater, R.layout.item_word_spelling, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWordSpellingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view carries no parent-derived layout parameters until
    // it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ItemWordSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWordSpellingBinding>inflateInternal(inflater, R.layout.item_word_spelling, null, false, component);
  }

  public static ItemWordSpellingBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ItemWordSpellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_word_spelling for the library to produce this
    // binding type.
    return (ItemWordSpellingBinding)bind(component, view, R.layout.item_word_spelling);
  }
}
