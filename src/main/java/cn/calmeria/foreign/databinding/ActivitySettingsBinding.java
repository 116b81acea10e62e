/*
 * Holds the view references for a layout with a logout button, four image views, six linear rows
 * and five text views, and provides the static entry points that produce a binding for it. Every
 * inflate overload ends in inflateInternal with R.layout.activity_settings, and uses the default
 * DataBindingComponent when none is given. Both bind overloads end in the base bind with the same
 * layout id. The fields are final and set once by the protected constructor, so a subclass must
 * supply all sixteen views when it is built.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

/**
 * Abstract: the instance returned by inflate or bind is a concrete subclass that the data binding
 * library picks by layout id.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnLogoutSettings;

  @NonNull
  public final android.widget.ImageView ivAvatarSettings;

  @NonNull
  public final android.widget.ImageView ivBackToolbarSettings;

  @NonNull
  public final android.widget.ImageView ivSwicherNewMessages;

  @NonNull
  public final android.widget.ImageView ivSwicherVoiceProgress;

  @NonNull
  public final android.widget.LinearLayout llAvartarSettings;

  @NonNull
  public final android.widget.LinearLayout llModifyPwdSettings;

  @NonNull
  public final android.widget.LinearLayout llNewMessagesSettings;

  @NonNull
  public final android.widget.LinearLayout llNicknameSettings;

  @NonNull
  public final android.widget.LinearLayout llSexSettings;

  @NonNull
  public final android.widget.LinearLayout llVoiceProgressSettings;

  @NonNull
  public final android.widget.TextView tvMobileSettings;

  @NonNull
  public final android.widget.TextView tvNicknameSettings;

  @NonNull
  public final android.widget.TextView tvQqbindingSettings;

  @NonNull
  public final android.widget.TextView tvSexSettings;

  @NonNull
  public final android.widget.TextView tvWechatSettings;

  /**
   * Parameter order fixes how a subclass passes its views; several share a type, such as the five
   * TextViews, so passing them in the wrong order compiles and binds the wrong view to a field.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnLogoutSettings,
      android.widget.ImageView ivAvatarSettings,
      android.widget.ImageView ivBackToolbarSettings,
      android.widget.ImageView ivSwicherNewMessages,
      android.widget.ImageView ivSwicherVoiceProgress,
      android.widget.LinearLayout llAvartarSettings,
      android.widget.LinearLayout llModifyPwdSettings,
      android.widget.LinearLayout llNewMessagesSettings,
      android.widget.LinearLayout llNicknameSettings,
      android.widget.LinearLayout llSexSettings,
      android.widget.LinearLayout llVoiceProgressSettings,
      android.widget.TextView tvMobileSettings,
      android.widget.TextView tvNicknameSettings,
      android.widget.TextView tvQqbindingSettings,
      android.widget.TextView tvSexSettings,
      android.widget.TextView tvWechatSettings) {
    // _localFieldCount tells the base class how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogoutSettings = btnLogoutSettings;
    this.ivAvatarSettings = ivAvatarSettings;
    this.ivBackToolbarSettings = ivBackToolbarSettings;
    this.ivSwicherNewMessages = ivSwicherNewMessages;
    this.ivSwicherVoiceProgress = ivSwicherVoiceProgress;
    this.llAvartarSettings = llAvartarSettings;
    this.llModifyPwdSettings = llModifyPwdSettings;
    this.llNewMessagesSettings = llNewMessagesSettings;
    this.llNicknameSettings = llNicknameSettings;
    this.llSexSettings = llSexSettings;
    this.llVoiceProgressSettings = llVoiceProgressSettings;
    this.tvMobileSettings = tvMobileSettings;
    this.tvNicknameSettings = tvNicknameSettings;
    this.tvQqbindingSettings = tvQqbindingSettings;
    this.tvSexSettings = tvSexSettings;
    this.tvWechatSettings = tvWechatSettings;
  }

  /**
   * Passes on the component set through DataBindingUtil, which may be null when none was set.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is built without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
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
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class by the layout id given here; the cast holds only if
    // the view was inflated from R.layout.activity_settings.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
