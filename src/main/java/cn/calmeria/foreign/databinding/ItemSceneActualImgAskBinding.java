package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ItemSceneActualImgAskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @Bindable
  protected com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem mVm;

  protected ItemSceneActualImgAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setVm(@Nullable com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem Vm);

  @Nullable
  public com.pelvilin.android.phoneapp.business.actualtrain.adapter.VideoToQuestionItem getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSceneActualImgAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_scene_actual_img_ask, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSceneActualImgAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSceneActualImgAskBinding>inflateInternal(inflater, R.layout.item_scene_actual_img_ask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSceneActualImgAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_scene_actual_img_ask, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSceneActualImgAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSceneActualImgAskBinding>inflateInternal(inflater, R.layout.item_scene_actual_img_ask, null, false, component);
  }

  public static ItemSceneActualImgAskBinding bind(@NonNull View view) {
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
  public static ItemSceneActualImgAskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSceneActualImgAskBinding)bind(component, view, R.layout.item_scene_actual_img_ask);
  }
}
