package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class FragmentVoiceSelSceneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPronounce;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycleViewVoiceScene;

  @NonNull
  public final android.widget.TextView tvSentence;

  protected FragmentVoiceSelSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPronounce,
      androidx.recyclerview.widget.RecyclerView recycleViewVoiceScene,
      android.widget.TextView tvSentence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPronounce = ivPronounce;
    this.recycleViewVoiceScene = recycleViewVoiceScene;
    this.tvSentence = tvSentence;
  }

  @NonNull
  public static FragmentVoiceSelSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_voice_sel_scene, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVoiceSelSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceSelSceneBinding>inflateInternal(inflater, R.layout.fragment_voice_sel_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceSelSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_voice_sel_scene, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentVoiceSelSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVoiceSelSceneBinding>inflateInternal(inflater, R.layout.fragment_voice_sel_scene, null, false, component);
  }

  public static FragmentVoiceSelSceneBinding bind(@NonNull View view) {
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
  public static FragmentVoiceSelSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVoiceSelSceneBinding)bind(component, view, R.layout.fragment_voice_sel_scene);
  }
}
