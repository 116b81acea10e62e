/*
 * Holds references to the views of the questionnaire-type layout: four level entries, each a
 * RelativeLayout, ImageView and TextView, plus four lock images, a back area, a completion button
 * and a NoSlideViewpager. No bindable variables are declared, so the object only gives access to
 * views, which a subclass hands in through the protected constructor. The inflate overloads create
 * the layout through the data binding library, bind wraps a view tree that already holds it, and
 * the overloads without a component pass the library's default component.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager;

public abstract class ActivityQuestionnaireTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplishQuestType;

  @NonNull
  public final ImageView ivImgLevelJunior;

  @NonNull
  public final ImageView ivImgLevelMaster;

  @NonNull
  public final ImageView ivImgLevelSenior;

  @NonNull
  public final ImageView ivImgLevelZero;

  @NonNull
  public final ImageView ivLock1;

  @NonNull
  public final ImageView ivLock2;

  @NonNull
  public final ImageView ivLock3;

  @NonNull
  public final ImageView ivLock4;

  @NonNull
  public final LinearLayout llBackQuestType;

  @NonNull
  public final RelativeLayout rlImgLevelJunior;

  @NonNull
  public final RelativeLayout rlImgLevelMaster;

  @NonNull
  public final RelativeLayout rlImgLevelSenior;

  @NonNull
  public final RelativeLayout rlImgLevelZero;

  @NonNull
  public final TextView tvImgLevelJunior;

  @NonNull
  public final TextView tvImgLevelMaster;

  @NonNull
  public final TextView tvImgLevelSenior;

  @NonNull
  public final TextView tvImgLevelZero;

  @NonNull
  public final NoSlideViewpager vpLearnLevelQuestType;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order; a subclass
   * must pass views in this same order, and views of one type, such as the four lock images or
   * four level labels, are easy to swap without a compile error.
   */
  protected ActivityQuestionnaireTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnComplishQuestType, ImageView ivImgLevelJunior,
      ImageView ivImgLevelMaster, ImageView ivImgLevelSenior, ImageView ivImgLevelZero,
      ImageView ivLock1, ImageView ivLock2, ImageView ivLock3, ImageView ivLock4,
      LinearLayout llBackQuestType, RelativeLayout rlImgLevelJunior,
      RelativeLayout rlImgLevelMaster, RelativeLayout rlImgLevelSenior,
      RelativeLayout rlImgLevelZero, TextView tvImgLevelJunior, TextView tvImgLevelMaster,
      TextView tvImgLevelSenior, TextView tvImgLevelZero, NoSlideViewpager vpLearnLevelQuestType) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplishQuestType = btnComplishQuestType;
    this.ivImgLevelJunior = ivImgLevelJunior;
    this.ivImgLevelMaster = ivImgLevelMaster;
    this.ivImgLevelSenior = ivImgLevelSenior;
    this.ivImgLevelZero = ivImgLevelZero;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivLock3 = ivLock3;
    this.ivLock4 = ivLock4;
    this.llBackQuestType = llBackQuestType;
    this.rlImgLevelJunior = rlImgLevelJunior;
    this.rlImgLevelMaster = rlImgLevelMaster;
    this.rlImgLevelSenior = rlImgLevelSenior;
    this.rlImgLevelZero = rlImgLevelZero;
    this.tvImgLevelJunior = tvImgLevelJunior;
    this.tvImgLevelMaster = tvImgLevelMaster;
    this.tvImgLevelSenior = tvImgLevelSenior;
    this.tvImgLevelZero = tvImgLevelZero;
    this.vpLearnLevelQuestType = vpLearnLevelQuestType;
  }

  @NonNull
  public static ActivityQuestionnaireTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then defers to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityQuestionnaireTypeBinding>inflateInternal(inflater, R.layout.activity_questionnaire_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback, ending in an unattached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityQuestionnaireTypeBinding>inflateInternal(inflater, R.layout.activity_questionnaire_type, null, false, component);
  }

  public static ActivityQuestionnaireTypeBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the questionnaire-type layout id, and the result is cast to this
    // binding type.
    return (ActivityQuestionnaireTypeBinding)bind(component, view, R.layout.activity_questionnaire_type);
  }
}
