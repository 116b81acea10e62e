package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ItemReadCorrectSentenceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSentence;

  protected ItemReadCorrectSentenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSentence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSentence = tvSentence;
  }

  @NonNull
  public static ItemReadCorrectSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_read_correct_sentence, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemReadCorrectSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadCorrectSentenceBinding>inflateInternal(inflater, R.layout.item_read_correct_sentence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadCorrectSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_read_correct_sentence, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemReadCorrectSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReadCorrectSentenceBinding>inflateInternal(inflater, R.layout.item_read_correct_sentence, null, false, component);
  }

  public static ItemReadCorrectSentenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemReadCorrectSentenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReadCorrectSentenceBinding)bind(component, view, R.layout.item_read_correct_sentence);
  }
}
