/*
 * Gives typed access to the views of the activity_word_flicker_challege layout, so callers can
 * reach each view without looking it up by id. The inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap a tree that already exists. Both paths go through
 * ViewDataBinding, which resolves the layout id to a concrete subclass. That subclass's
 * constructor then copies every found view into a final field here. No bindable variables are
 * declared, so an instance only carries view references.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager;
import com.pelvilin.android.phoneapp.base.ui.widget.TimeDownView;

/**
 * Abstract, with a protected constructor: code outside the package gets an instance from inflate
 * or bind, and the concrete subclass supplies the views.
 */
public abstract class ActivityWordFlickerChallegeBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so a held reference stays
   * the same view object for the life of the binding.
   */
  @NonNull
  public final Button btnGoFlickerChallege;

  @NonNull
  public final FrameLayout frameLayoutCountDownFlickerChallege;

  @NonNull
  public final ImageView ivBackToolbarWordFlickerChallege;

  @NonNull
  public final ImageView ivImgWordFlickerChallege;

  @NonNull
  public final ImageView ivTitlebarRightWordFlickerChallege;

  @NonNull
  public final LinearLayout linearLayoutGoFlickerChallege;

  @NonNull
  public final LinearLayout llCountDown15s;

  @NonNull
  public final ProgressBar progressBarVoc;

  @NonNull
  public final RelativeLayout rlRightToolbarWordFlickerChallege;

  @NonNull
  public final RelativeLayout rlToolbarWordFlickerChallege;

  @NonNull
  public final TimeDownView timeDownViewFlickerChallege;

  @NonNull
  public final TextView tvCountDown15sFlickerChallege;

  @NonNull
  public final TextView tvTimeWordFlickerChallege;

  @NonNull
  public final TextView tvTitleToolbarWordFlickerChallege;

  @NonNull
  public final NoSlideViewpager vpWordFlickerChallege;

  /**
   * The view parameters come in alphabetical field order, not layout order, so the subclass must
   * pass each slot of its bindings array to the matching position. _localFieldCount is the number
   * of observable fields the base class must track; the subclass in this package passes 0.
   */
  protected ActivityWordFlickerChallegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoFlickerChallege,
      FrameLayout frameLayoutCountDownFlickerChallege, ImageView ivBackToolbarWordFlickerChallege,
      ImageView ivImgWordFlickerChallege, ImageView ivTitlebarRightWordFlickerChallege,
      LinearLayout linearLayoutGoFlickerChallege, LinearLayout llCountDown15s,
      ProgressBar progressBarVoc, RelativeLayout rlRightToolbarWordFlickerChallege,
      RelativeLayout rlToolbarWordFlickerChallege, TimeDownView timeDownViewFlickerChallege,
      TextView tvCountDown15sFlickerChallege, TextView tvTimeWordFlickerChallege,
      TextView tvTitleToolbarWordFlickerChallege, NoSlideViewpager vpWordFlickerChallege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoFlickerChallege = btnGoFlickerChallege;
    this.frameLayoutCountDownFlickerChallege = frameLayoutCountDownFlickerChallege;
    this.ivBackToolbarWordFlickerChallege = ivBackToolbarWordFlickerChallege;
    this.ivImgWordFlickerChallege = ivImgWordFlickerChallege;
    this.ivTitlebarRightWordFlickerChallege = ivTitlebarRightWordFlickerChallege;
    this.linearLayoutGoFlickerChallege = linearLayoutGoFlickerChallege;
    this.llCountDown15s = llCountDown15s;
    this.progressBarVoc = progressBarVoc;
    this.rlRightToolbarWordFlickerChallege = rlRightToolbarWordFlickerChallege;
    this.rlToolbarWordFlickerChallege = rlToolbarWordFlickerChallege;
    this.timeDownViewFlickerChallege = timeDownViewFlickerChallege;
    this.tvCountDown15sFlickerChallege = tvCountDown15sFlickerChallege;
    this.tvTimeWordFlickerChallege = tvTimeWordFlickerChallege;
    this.tvTitleToolbarWordFlickerChallege = tvTitleToolbarWordFlickerChallege;
    this.vpWordFlickerChallege = vpWordFlickerChallege;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot true the new tree is
   * added to root; with false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityWordFlickerChallegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass its own component along with this class's layout
   * id. The other inflate forms that take a parent delegate here.
   */
  @NonNull
  @Deprecated
  public static ActivityWordFlickerChallegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordFlickerChallegeBinding>inflateInternal(inflater, R.layout.activity_word_flicker_challege, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's layout attributes are not resolved against a parent
   * until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityWordFlickerChallegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordFlickerChallegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent and attach flag are fixed to null and false here, which keeps this overload equal
    // to the two-argument one apart from the component it uses.
    return ViewDataBinding.<ActivityWordFlickerChallegeBinding>inflateInternal(inflater, R.layout.activity_word_flicker_challege, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, for example by setContentView. The view must come
   * from activity_word_flicker_challege, because the lookup is keyed on that layout id.
   */
  public static ActivityWordFlickerChallegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordFlickerChallegeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed for any ViewDataBinding, so the cast narrows it to this class. The
    // layout id chooses which subclass is returned.
    return (ActivityWordFlickerChallegeBinding)bind(component, view, R.layout.activity_word_flicker_challege);
  }
}
