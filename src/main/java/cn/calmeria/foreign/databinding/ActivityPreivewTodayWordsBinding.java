/*
 * Holds typed references to the views of the preview-today-words layout and offers static
 * factories that either inflate that layout or wrap a view tree that already holds it. The
 * overloads without a component fill in the library's default binding component and delegate to
 * the deprecated overloads, which hand the layout resource to the data binding library. The
 * subclass supplies the views through the protected constructor. No bindable variables are
 * declared, so the object only gives access to views.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

public abstract class ActivityPreivewTodayWordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToolbarPreviewTodayWords;

  @NonNull
  public final ImageView ivTitlebarRightPreviewTodayWords;

  @NonNull
  public final RelativeLayout rlRightToolbarPreviewTodayWords;

  @NonNull
  public final RelativeLayout rlToolbarPreviewTodayWords;

  @NonNull
  public final RecyclerView rvPreviewTodayWords;

  @NonNull
  public final TextView tvHasGraspedWord;

  @NonNull
  public final TextView tvTitleToolbarPreviewTodayWords;

  /**
   * Subclasses pass the root and each child view already found in the inflated tree, and
   * _localFieldCount goes to the base class unchanged; the fields are final, so these references
   * stay fixed for the life of the binding.
   */
  protected ActivityPreivewTodayWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackToolbarPreviewTodayWords,
      ImageView ivTitlebarRightPreviewTodayWords, RelativeLayout rlRightToolbarPreviewTodayWords,
      RelativeLayout rlToolbarPreviewTodayWords, RecyclerView rvPreviewTodayWords,
      TextView tvHasGraspedWord, TextView tvTitleToolbarPreviewTodayWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarPreviewTodayWords = ivBackToolbarPreviewTodayWords;
    this.ivTitlebarRightPreviewTodayWords = ivTitlebarRightPreviewTodayWords;
    this.rlRightToolbarPreviewTodayWords = rlRightToolbarPreviewTodayWords;
    this.rlToolbarPreviewTodayWords = rlToolbarPreviewTodayWords;
    this.rvPreviewTodayWords = rvPreviewTodayWords;
    this.tvHasGraspedWord = tvHasGraspedWord;
    this.tvTitleToolbarPreviewTodayWords = tvTitleToolbarPreviewTodayWords;
  }

  @NonNull
  public static ActivityPreivewTodayWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreivewTodayWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreivewTodayWordsBinding>inflateInternal(inflater, R.layout.activity_preivew_today_words, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreivewTodayWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the deprecated overload below, which does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreivewTodayWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityPreivewTodayWordsBinding>inflateInternal(inflater, R.layout.activity_preivew_today_words, null, false, component);
  }

  public static ActivityPreivewTodayWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreivewTodayWordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, and the result is cast to this binding
    // type.
    return (ActivityPreivewTodayWordsBinding)bind(component, view, R.layout.activity_preivew_today_words);
  }
}
