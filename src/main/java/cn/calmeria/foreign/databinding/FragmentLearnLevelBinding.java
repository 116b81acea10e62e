package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class FragmentLearnLevelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogoImg;

  @NonNull
  public final android.widget.TextView tvIntroductionLearnLevel;

  protected FragmentLearnLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogoImg,
      android.widget.TextView tvIntroductionLearnLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogoImg = ivLogoImg;
    this.tvIntroductionLearnLevel = tvIntroductionLearnLevel;
  }

  @NonNull
  public static FragmentLearnLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_learn_level, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLearnLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnLevelBinding>inflateInternal(inflater, R.layout.fragment_learn_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_learn_level, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLearnLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnLevelBinding>inflateInternal(inflater, R.layout.fragment_learn_level, null, false, component);
  }

  public static FragmentLearnLevelBinding bind(@NonNull View view) {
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
  public static FragmentLearnLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLearnLevelBinding)bind(component, view, R.layout.fragment_learn_level);
  }
}
