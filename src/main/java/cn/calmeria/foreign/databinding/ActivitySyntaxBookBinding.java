/*
 * Declares the views of the syntax book layout as public final fields and offers static ways to
 * obtain a binding: inflate a fresh copy of R.layout.activity_syntax_book, or bind a view that is
 * already inflated. Each overload without a component fills in DataBindingUtil's default component
 * and forwards to its deprecated counterpart, which does the work through ViewDataBinding. The
 * fields are set once in the constructor and never reassigned, so a subclass must supply every
 * view.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivitySyntaxBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToolbarSyntaxBook;

  @NonNull
  public final RelativeLayout rlToolbarSyntaxBook;

  @NonNull
  public final SlidingTabLayout tabLayoutWordsNameSyntaxBook;

  @NonNull
  public final TextView tvGraspedBook;

  @NonNull
  public final TextView tvTitleToolbarSyntaxBook;

  @NonNull
  public final TextView tvUngraspedBook;

  @NonNull
  public final ViewPager vpSyntaxBook;

  /**
   * Subclasses pass the views in this fixed order, which follows the field names alphabetically.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ActivitySyntaxBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackToolbarSyntaxBook, RelativeLayout rlToolbarSyntaxBook,
      SlidingTabLayout tabLayoutWordsNameSyntaxBook, TextView tvGraspedBook,
      TextView tvTitleToolbarSyntaxBook, TextView tvUngraspedBook, ViewPager vpSyntaxBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbarSyntaxBook = ivBackToolbarSyntaxBook;
    this.rlToolbarSyntaxBook = rlToolbarSyntaxBook;
    this.tabLayoutWordsNameSyntaxBook = tabLayoutWordsNameSyntaxBook;
    this.tvGraspedBook = tvGraspedBook;
    this.tvTitleToolbarSyntaxBook = tvTitleToolbarSyntaxBook;
    this.tvUngraspedBook = tvUngraspedBook;
    this.vpSyntaxBook = vpSyntaxBook;
  }

  @NonNull
  public static ActivitySyntaxBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyntaxBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySyntaxBookBinding>inflateInternal(inflater, R.layout.activity_syntax_book, null, false, component);
  }

  @NonNull
  public static ActivitySyntaxBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyntaxBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySyntaxBookBinding>inflateInternal(inflater, R.layout.activity_syntax_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySyntaxBookBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySyntaxBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_syntax_book for the returned binding to be of this
    // type.
    return (ActivitySyntaxBookBinding)bind(component, view, R.layout.activity_syntax_book);
  }
}
