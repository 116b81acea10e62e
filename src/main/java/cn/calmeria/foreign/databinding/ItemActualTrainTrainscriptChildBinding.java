/*
 * Gives typed access to the ivItemLevel and tvQuestion views of the
 * item_actual_train_trainscript_child layout and holds an ActualTrainTranscriptReportDetailVm. The
 * inflate and bind methods pass that layout id to ViewDataBinding, which builds
 * ItemActualTrainTrainscriptChildBindingImpl. Callers then hand in the view model through setVm.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainTranscriptReportDetailVm;

public abstract class ItemActualTrainTrainscriptChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemLevel;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Stored by setVm in the subclass and returned by getVm; no view in this layout reads it during
   * binding.
   */
  @Bindable
  protected ActualTrainTranscriptReportDetailVm mVm;

  /**
   * Both views are stored as given. _localFieldCount is the number of observable fields the
   * subclass may listen to, and the subclass passes zero.
   */
  protected ItemActualTrainTrainscriptChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemLevel, TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemLevel = ivItemLevel;
    this.tvQuestion = tvQuestion;
  }

  public abstract void setVm(@Nullable ActualTrainTranscriptReportDetailVm vm);

  @Nullable
  public ActualTrainTranscriptReportDetailVm getVm() {
    return mVm;
  }

  @NonNull
  public static ItemActualTrainTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActualTrainTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActualTrainTrainscriptChildBinding>inflateInternal(inflater, R.layout.item_actual_train_trainscript_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActualTrainTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActualTrainTrainscriptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActualTrainTrainscriptChildBinding>inflateInternal(inflater, R.layout.item_actual_train_trainscript_child, null, false, component);
  }

  /**
   * The view is expected to be the root of item_actual_train_trainscript_child, whose layout id
   * selects the binding that is built.
   */
  public static ItemActualTrainTrainscriptChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActualTrainTrainscriptChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemActualTrainTrainscriptChildBinding)bind(component, view, R.layout.item_actual_train_trainscript_child);
  }
}
