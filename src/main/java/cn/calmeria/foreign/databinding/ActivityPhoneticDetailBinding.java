package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.wholeimitate.view.VideoPlayerWiView;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyVm;

/**
 * Holds the views of the activity_phonetic_detail layout and one variable, vm. The video player's
 * visibility and content follow vm.
 */
public abstract class ActivityPhoneticDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivPronouncePhoneticDetail;

  @NonNull
  public final LinearLayout llPronouncePhoneticDetail;

  @NonNull
  public final LinearLayout llSoundmarkPhoneticDetail;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvMeaningPhoneticDetail;

  @NonNull
  public final TextView tvSoundmarkPhoneticDetail;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Its visibility follows whether vm.model has a video, and vm is passed to it on every vm
   * change.
   */
  @NonNull
  public final VideoPlayerWiView videoPlayerViewPhoneticDetail;

  /**
   * Set only through setVm. The getter returns the last value, which may be null.
   */
  @Bindable
  protected WholeImitateStudyVm mVm;

  /**
   * The view arguments must stay in this order, because the subclass casts each one from a fixed
   * slot of its bindings array.
   */
  protected ActivityPhoneticDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackToolbar, ImageView ivPronouncePhoneticDetail,
      LinearLayout llPronouncePhoneticDetail, LinearLayout llSoundmarkPhoneticDetail,
      RelativeLayout rlToolbar, TextView tvMeaningPhoneticDetail, TextView tvSoundmarkPhoneticDetail,
      TextView tvTitleToolbar, VideoPlayerWiView videoPlayerViewPhoneticDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackToolbar = ivBackToolbar;
    this.ivPronouncePhoneticDetail = ivPronouncePhoneticDetail;
    this.llPronouncePhoneticDetail = llPronouncePhoneticDetail;
    this.llSoundmarkPhoneticDetail = llSoundmarkPhoneticDetail;
    this.rlToolbar = rlToolbar;
    this.tvMeaningPhoneticDetail = tvMeaningPhoneticDetail;
    this.tvSoundmarkPhoneticDetail = tvSoundmarkPhoneticDetail;
    this.tvTitleToolbar = tvTitleToolbar;
    this.videoPlayerViewPhoneticDetail = videoPlayerViewPhoneticDetail;
  }

  /**
   * Abstract so that the implementation can raise its dirty flag and request a rebind.
   */
  public abstract void setVm(@Nullable WholeImitateStudyVm vm);

  @Nullable
  public WholeImitateStudyVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPhoneticDetailBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityPhoneticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is added to root. Root may be null.
    return ViewDataBinding.<ActivityPhoneticDetailBinding>inflateInternal(inflater, R.layout.activity_phonetic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneticDetailBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityPhoneticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<ActivityPhoneticDetailBinding>inflateInternal(inflater, R.layout.activity_phonetic_detail, null, false, component);
  }

  public static ActivityPhoneticDetailBinding bind(@NonNull View view) {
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
  public static ActivityPhoneticDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_phonetic_detail, because the layout id
    // selects the binding type.
    return (ActivityPhoneticDetailBinding)bind(component, view, R.layout.activity_phonetic_detail);
  }
}
