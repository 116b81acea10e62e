/*
 * Abstract data binding for the activity_whole_imitate_sentence_result_new layout. It holds the
 * layout's views as public final fields and keeps three bindable variables: vm, listener and
 * speed. The subclass implements the setters that schedule view refreshes. Callers get an instance
 * from one of the static inflate or bind methods, which map the layout's views and hand them to
 * the constructor. They then assign vm and listener so the texts and click handlers can be filled
 * in.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.HorProgressView;
import com.pelvilin.android.phoneapp.business.wholeimitate.WholeImitateStudyNewResultActivity;
import com.pelvilin.android.phoneapp.business.wholeimitate.vm.WholeImitateStudyResultVm;

/**
 * 整句跟读结果页
 */
public abstract class ActivityWholeImitateSentenceResultNewBinding extends ViewDataBinding {
  /**
   * Binding of the included share layout. The constructor registers it as contained, so it is
   * rebound together with this binding.
   */
  @NonNull
  public final LayoutStudyResultShareBinding layoutShare;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final HorProgressView progressBarVoiceValue;

  @NonNull
  public final View splitLine;

  @NonNull
  public final Toolbar toolbarWholeImitate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVoiceT;

  @NonNull
  public final TextView tvVoiceValue;

  /**
   * The concrete setters store into these bindable fields, and the getters below only read them
   * back.
   */
  @Bindable
  protected WholeImitateStudyNewResultActivity mListener;

  @Bindable
  protected WholeImitateStudyNewResultActivity mSpeed;

  @Bindable
  protected WholeImitateStudyResultVm mVm;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass watches.
   */
  protected ActivityWholeImitateSentenceResultNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutStudyResultShareBinding layoutShare, LinearLayout llFinish,
      HorProgressView progressBarVoiceValue, View splitLine, Toolbar toolbarWholeImitate,
      TextView tvFinish, TextView tvShare, TextView tvVoiceT, TextView tvVoiceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShare = layoutShare;
    // Must follow the assignment above, because it links the included binding that was just stored
    // to this one.
    setContainedBinding(this.layoutShare);
    this.llFinish = llFinish;
    this.progressBarVoiceValue = progressBarVoiceValue;
    this.splitLine = splitLine;
    this.toolbarWholeImitate = toolbarWholeImitate;
    this.tvFinish = tvFinish;
    this.tvShare = tvShare;
    this.tvVoiceT = tvVoiceT;
    this.tvVoiceValue = tvVoiceValue;
  }

  public abstract void setListener(@Nullable WholeImitateStudyNewResultActivity listener);

  @Nullable
  public WholeImitateStudyNewResultActivity getListener() {
    return mListener;
  }

  /**
   * Unlike vm and listener, speed is not read by any view, so the concrete setter only stores it.
   */
  public abstract void setSpeed(@Nullable WholeImitateStudyNewResultActivity speed);

  @Nullable
  public WholeImitateStudyNewResultActivity getSpeed() {
    return mSpeed;
  }

  public abstract void setVm(@Nullable WholeImitateStudyResultVm vm);

  @Nullable
  public WholeImitateStudyResultVm getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent, and root and attachToRoot have their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static ActivityWholeImitateSentenceResultNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The other forms supply the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityWholeImitateSentenceResultNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWholeImitateSentenceResultNewBinding>inflateInternal(inflater, R.layout.activity_whole_imitate_sentence_result_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityWholeImitateSentenceResultNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWholeImitateSentenceResultNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWholeImitateSentenceResultNewBinding>inflateInternal(inflater, R.layout.activity_whole_imitate_sentence_result_new, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityWholeImitateSentenceResultNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWholeImitateSentenceResultNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWholeImitateSentenceResultNewBinding)bind(component, view, R.layout.activity_whole_imitate_sentence_result_new);
  }
}
