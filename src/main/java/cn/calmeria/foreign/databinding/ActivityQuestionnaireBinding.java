/*
 * Binding for the questionnaire layout that chooses between business and living English: final
 * fields give its fifteen views, and two bindable booleans, businessFlag and lifeFlag, decide what
 * the subclass shows. The getters read the protected fields directly, while the setters are
 * abstract so the subclass can set the matching dirty bit, notify listeners and schedule a rebind.
 * Static inflate and bind overloads fill in the default component where none is given and tie the
 * object to the questionnaire layout resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

public abstract class ActivityQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextQuestionnaire;

  @NonNull
  public final LinearLayout businessLinear;

  @NonNull
  public final ImageView ivBusinessEnglish;

  @NonNull
  public final ImageView ivLivingEnglish;

  @NonNull
  public final LinearLayout lifeLinear;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RelativeLayout rlBusinessEnglish;

  @NonNull
  public final RelativeLayout rlLivingEnglish;

  @NonNull
  public final TextView tvBusinessMask;

  @NonNull
  public final TextView tvContentBusinessEnglish;

  @NonNull
  public final TextView tvContentLivingEnglish;

  @NonNull
  public final TextView tvLifeMask;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitleBusinessEnglish;

  @NonNull
  public final TextView tvTitleLivingEnglish;

  /**
   * Defaults to false; with lifeFlag also false the subclass shows the business mask, hides
   * businessLinear and disables the next button.
   */
  @Bindable
  protected boolean mBusinessFlag;

  /**
   * Paired with mBusinessFlag: the next button is enabled when either flag is true.
   */
  @Bindable
  protected boolean mLifeFlag;

  /**
   * View parameters must arrive in this exact order; swapping two of the same type, such as the
   * TextViews, still compiles but wires the wrong view to a field.
   */
  protected ActivityQuestionnaireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextQuestionnaire, LinearLayout businessLinear,
      ImageView ivBusinessEnglish, ImageView ivLivingEnglish, LinearLayout lifeLinear,
      LinearLayout llQuestion, RelativeLayout rlBusinessEnglish, RelativeLayout rlLivingEnglish,
      TextView tvBusinessMask, TextView tvContentBusinessEnglish, TextView tvContentLivingEnglish,
      TextView tvLifeMask, TextView tvSkip, TextView tvTitleBusinessEnglish,
      TextView tvTitleLivingEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextQuestionnaire = btnNextQuestionnaire;
    this.businessLinear = businessLinear;
    this.ivBusinessEnglish = ivBusinessEnglish;
    this.ivLivingEnglish = ivLivingEnglish;
    this.lifeLinear = lifeLinear;
    this.llQuestion = llQuestion;
    this.rlBusinessEnglish = rlBusinessEnglish;
    this.rlLivingEnglish = rlLivingEnglish;
    this.tvBusinessMask = tvBusinessMask;
    this.tvContentBusinessEnglish = tvContentBusinessEnglish;
    this.tvContentLivingEnglish = tvContentLivingEnglish;
    this.tvLifeMask = tvLifeMask;
    this.tvSkip = tvSkip;
    this.tvTitleBusinessEnglish = tvTitleBusinessEnglish;
    this.tvTitleLivingEnglish = tvTitleLivingEnglish;
  }

  /**
   * The subclass writes the field, sets dirty bit 0x1 and notifies under property id 1, the same
   * id setVariable accepts.
   */
  public abstract void setBusinessFlag(boolean businessFlag);

  /**
   * Returns the stored value even when a rebind has not yet applied it to the views.
   */
  public boolean getLifeFlag() {
    return mLifeFlag;
  }

  /**
   * The subclass uses property id 6 and dirty bit 0x2 for this flag.
   */
  public abstract void setLifeFlag(boolean lifeFlag);

  public boolean getBusinessFlag() {
    return mBusinessFlag;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the questionnaire layout through the data binding library; attachToRoot decides
    // whether the result is added to root.
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ActivityQuestionnaireBinding>inflateInternal(inflater, R.layout.activity_questionnaire, null, false, component);
  }

  public static ActivityQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the questionnaire layout id, and the result is cast to this binding
    // type.
    return (ActivityQuestionnaireBinding)bind(component, view, R.layout.activity_questionnaire);
  }
}
