/*
 * Declares the view fields and the bindable state of the challenge result header item, along with
 * the static factories that create it. inflate and bind pass the layout
 * item_tm_challenge_result_header_view to ViewDataBinding, which returns a concrete subclass. That
 * subclass fills these final fields through the constructor and implements setVm and setListener.
 * The overloads without a component pass DataBindingUtil's default component.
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

import com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView;
import com.pelvilin.android.phoneapp.business.common.Presenter;
import com.pelvilin.android.phoneapp.business.thoughtmove.vm.TMoveChallengeResultVm;

public abstract class ItemTmChallengeResultHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResultLevel;

  @NonNull
  public final RelativeLayout layoutResultContent;

  @NonNull
  public final HorProgressView progressBarHearingValue;

  @NonNull
  public final RelativeLayout relativeLayoutSyntax;

  @NonNull
  public final TextView tvChallengeAgain;

  @NonNull
  public final TextView tvFinishCourseTitle;

  @NonNull
  public final TextView tvHearing;

  @NonNull
  public final TextView tvHearingValue;

  @NonNull
  public final TextView tvTranscriptTime;

  /**
   * The subclass reads this view model when it binds. Its setVm writes the field and also
   * schedules a rebind.
   */
  @Bindable
  protected TMoveChallengeResultVm mVm;

  /**
   * Click target; the subclass reads it at click time instead of binding it into any view.
   */
  @Bindable
  protected Presenter mListener;

  /**
   * Receives views the subclass has already located and cast, in this parameter order.
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected ItemTmChallengeResultHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResultLevel, RelativeLayout layoutResultContent,
      HorProgressView progressBarHearingValue, RelativeLayout relativeLayoutSyntax,
      TextView tvChallengeAgain, TextView tvFinishCourseTitle, TextView tvHearing,
      TextView tvHearingValue, TextView tvTranscriptTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultLevel = ivResultLevel;
    this.layoutResultContent = layoutResultContent;
    this.progressBarHearingValue = progressBarHearingValue;
    this.relativeLayoutSyntax = relativeLayoutSyntax;
    this.tvChallengeAgain = tvChallengeAgain;
    this.tvFinishCourseTitle = tvFinishCourseTitle;
    this.tvHearing = tvHearing;
    this.tvHearingValue = tvHearingValue;
    this.tvTranscriptTime = tvTranscriptTime;
  }

  public abstract void setVm(@Nullable TMoveChallengeResultVm vm);

  @Nullable
  public TMoveChallengeResultVm getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable Presenter listener);

  @Nullable
  public Presenter getListener() {
    return mListener;
  }

  @NonNull
  public static ItemTmChallengeResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it becomes the parent of the inflated view when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmChallengeResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is handed through with the layout id, and ViewDataBinding
    // picks the binding class to return.
    return ViewDataBinding.<ItemTmChallengeResultHeaderViewBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_tm_challenge_result_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTmChallengeResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTmChallengeResultHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemTmChallengeResultHeaderViewBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_tm_challenge_result_header_view, null, false, component);
  }

  public static ItemTmChallengeResultHeaderViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the cast in the overload below assumes the view came
    // from item_tm_challenge_result_header_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTmChallengeResultHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the static ViewDataBinding.bind is cast to this type, so it must be a binding
    // for this layout.
    return (ItemTmChallengeResultHeaderViewBinding)bind(component, view, cn.calmeria.foreign.R.layout.item_tm_challenge_result_header_view);
  }
}
