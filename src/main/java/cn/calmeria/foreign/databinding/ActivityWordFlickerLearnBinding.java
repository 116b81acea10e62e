/*
 * Gives typed access to the views of the activity_word_flicker_learn layout. The static inflate
 * and bind overloads route through ViewDataBinding, which resolves this layout id to a concrete
 * subclass. That subclass's constructor stores each found view in a final field here. No variables
 * are declared, so the class only carries view references.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NoSlideViewpager;

/**
 * Abstract with a protected constructor: outside the package, instances come from inflate or bind.
 */
public abstract class ActivityWordFlickerLearnBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextFlickerLearn;

  @NonNull
  public final ImageView ivBackToolbarWordFlicker;

  @NonNull
  public final ImageView ivGuideIKnow;

  @NonNull
  public final ImageView ivGuideScroll2Next;

  @NonNull
  public final ImageView ivTitlebarRightWordFlicker;

  @NonNull
  public final ProgressBar progressBarVoc;

  @NonNull
  public final RelativeLayout rlMidPopWindow;

  @NonNull
  public final RelativeLayout rlRightToolbarWordFlicker;

  @NonNull
  public final RelativeLayout rlToolbarWordFlicker;

  @NonNull
  public final TextView tvTitleToolbarWordFlicker;

  @NonNull
  public final NoSlideViewpager vpWordFlickerLearn;

  /**
   * The view parameters are in alphabetical field order, and the subclass must pass its mapped
   * views in that same order. Each one is stored once and never reassigned.
   */
  protected ActivityWordFlickerLearnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNextFlickerLearn, ImageView ivBackToolbarWordFlicker,
      ImageView ivGuideIKnow, ImageView ivGuideScroll2Next, ImageView ivTitlebarRightWordFlicker,
      ProgressBar progressBarVoc, RelativeLayout rlMidPopWindow,
      RelativeLayout rlRightToolbarWordFlicker, RelativeLayout rlToolbarWordFlicker,
      TextView tvTitleToolbarWordFlicker, NoSlideViewpager vpWordFlickerLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextFlickerLearn = btnNextFlickerLearn;
    this.ivBackToolbarWordFlicker = ivBackToolbarWordFlicker;
    this.ivGuideIKnow = ivGuideIKnow;
    this.ivGuideScroll2Next = ivGuideScroll2Next;
    this.ivTitlebarRightWordFlicker = ivTitlebarRightWordFlicker;
    this.progressBarVoc = progressBarVoc;
    this.rlMidPopWindow = rlMidPopWindow;
    this.rlRightToolbarWordFlicker = rlRightToolbarWordFlicker;
    this.rlToolbarWordFlicker = rlToolbarWordFlicker;
    this.tvTitleToolbarWordFlicker = tvTitleToolbarWordFlicker;
    this.vpWordFlickerLearn = vpWordFlickerLearn;
  }

  @NonNull
  public static ActivityWordFlickerLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree joins root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordFlickerLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component. The parented inflate above delegates here
    // with the learn layout id.
    return ViewDataBinding.<ActivityWordFlickerLearnBinding>inflateInternal(inflater, R.layout.activity_word_flicker_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordFlickerLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component. The caller is responsible for attaching
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordFlickerLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false are fixed here, so only the component differs from the
    // one-argument form.
    return ViewDataBinding.<ActivityWordFlickerLearnBinding>inflateInternal(inflater, R.layout.activity_word_flicker_learn, null, false, component);
  }

  public static ActivityWordFlickerLearnBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_word_flicker_learn, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordFlickerLearnBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Deprecated form with an explicit component. The cast narrows the general binding that the
    // base lookup returns for this layout id.
    return (ActivityWordFlickerLearnBinding)bind(component, view, R.layout.activity_word_flicker_learn);
  }
}
