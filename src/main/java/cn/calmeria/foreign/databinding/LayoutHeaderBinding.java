/*
 * Declares the typed view handles and the HomeDrawLayoutVm variable for the header layout, with
 * static factories that either inflate R.layout.layout_header or wrap a view already inflated from
 * it. Every factory ends in ViewDataBinding's inflateInternal or bind with that layout id. The
 * object returned is a LayoutHeaderBindingImpl, which finds the views and implements setVm. The
 * view fields are final and set once in the constructor, so callers read them directly after
 * creation.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.main.vm.HomeDrawLayoutVm;

public abstract class LayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlHeadView;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the current view model; it is null until setVm runs, and getVm hands it back as is.
   */
  @Bindable
  protected HomeDrawLayoutVm mVm;

  /**
   * Receives views that have already been found inside _root, so each field points into that tree;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected LayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeadBg, ImageView ivUserHead, RelativeLayout rlHeadView, TextView tvUserLevel,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadBg = ivHeadBg;
    this.ivUserHead = ivUserHead;
    this.rlHeadView = rlHeadView;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so that the concrete binding can also mark its dirty state and schedule a rebind when
   * the model is replaced.
   */
  public abstract void setVm(@Nullable HomeDrawLayoutVm vm);

  @Nullable
  public HomeDrawLayoutVm getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, then takes the same inflation path as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the inflated root is left detached, and the caller has to add it
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeaderBinding>inflateInternal(inflater, R.layout.layout_header, null, false, component);
  }

  public static LayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if R.layout.layout_header resolves to this binding type.
    return (LayoutHeaderBinding)bind(component, view, R.layout.layout_header);
  }
}
