package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.models.vos.main.PhoneticBean;

/**
 * Holds the views of the activity_phonetic layout, plus two layout variables: the phonetic bean
 * and a click listener.
 */
public abstract class ActivityPhoneticBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvPhonetic;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Set only through setVmPhonetic. The getter returns the last value stored, which may be null.
   */
  @Bindable
  protected PhoneticBean mVmPhonetic;

  /**
   * Receives clicks on the back toolbar icon. Clicks are dropped while it is null.
   */
  @Bindable
  protected Presenter mListener;

  /**
   * The view arguments must stay in this order, because the subclass casts each one from a fixed
   * slot of its bindings array.
   */
  protected ActivityPhoneticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRefresh, ImageView ivBackToolbar, LinearLayout llNoNet, RelativeLayout rlToolbar,
      RecyclerView rvPhonetic, TextView tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
    this.ivBackToolbar = ivBackToolbar;
    this.llNoNet = llNoNet;
    this.rlToolbar = rlToolbar;
    this.rvPhonetic = rvPhonetic;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  /**
   * Abstract so that the implementation decides whether a new value raises a dirty flag and
   * triggers a rebind.
   */
  public abstract void setVmPhonetic(@Nullable PhoneticBean vmPhonetic);

  @Nullable
  public PhoneticBean getVmPhonetic() {
    return mVmPhonetic;
  }

  /**
   * The implementation reads this field on every click, so a replacement listener takes effect
   * without a binding pass.
   */
  public abstract void setListener(@Nullable Presenter Listener);

  @Nullable
  public Presenter getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPhoneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * If you are using DataBindingComponent then you should use
   * DataBindingUtil#inflate with DataBindingComponent instance.
   *
   * @deprecated use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneticBinding>inflateInternal(inflater, R.layout.activity_phonetic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * If you are using DataBindingComponent then you should use
   * DataBindingUtil#inflate with DataBindingComponent instance.
   *
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int,DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ActivityPhoneticBinding>inflateInternal(inflater, R.layout.activity_phonetic, null, false, component);
  }

  public static ActivityPhoneticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * If you are using DataBindingComponent then you should use
   * DataBindingUtil#bind(View, DataBindingComponent) with DataBindingComponent instance.
   *
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ActivityPhoneticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_phonetic, because the layout id selects the
    // binding type.
    return (ActivityPhoneticBinding)bind(component, view, R.layout.activity_phonetic);
  }
}
