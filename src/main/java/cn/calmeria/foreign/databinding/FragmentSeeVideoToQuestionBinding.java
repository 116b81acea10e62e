/*
 * Typed handle on the fragment_see_video_to_question layout. It exposes the record checkbox,
 * RecordDialog, RecyclerView, record text and VideoPlayerAtView as fields and holds one bindable
 * ActualTrainVm. The static inflate and bind methods go through ViewDataBinding, which creates the
 * concrete subclass for this layout, maps the views and passes them to the constructor. Callers
 * then pass an ActualTrainVm through setVm, and the subclass pushes it into the player view.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.RecordDialog;
import com.pelvilin.android.phoneapp.business.actualtrain.view.VideoPlayerAtView;
import com.pelvilin.android.phoneapp.business.actualtrain.vm.ActualTrainVm;

public abstract class FragmentSeeVideoToQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ivRecord;

  @NonNull
  public final RecordDialog recordHintDialog;

  @NonNull
  public final RecyclerView recycleViewSeeVideo;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final VideoPlayerAtView videoPlayerView;

  @Bindable
  protected ActualTrainVm mVm;

  /**
   * Views arrive in alphabetical order of their field names, and each is kept in its public final
   * field for the binding's life; _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected FragmentSeeVideoToQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ivRecord, RecordDialog recordHintDialog, RecyclerView recycleViewSeeVideo,
      TextView tvRecord, VideoPlayerAtView videoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.recordHintDialog = recordHintDialog;
    this.recycleViewSeeVideo = recycleViewSeeVideo;
    this.tvRecord = tvRecord;
    this.videoPlayerView = videoPlayerView;
  }

  public abstract void setVm(@Nullable ActualTrainVm vm);

  @Nullable
  public ActualTrainVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSeeVideoToQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeVideoToQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeeVideoToQuestionBinding>inflateInternal(inflater, R.layout.fragment_see_video_to_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeVideoToQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeVideoToQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentSeeVideoToQuestionBinding>inflateInternal(inflater, R.layout.fragment_see_video_to_question, null, false, component);
  }

  public static FragmentSeeVideoToQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeeVideoToQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind for a view already inflated from this layout and casts the
    // result.
    return (FragmentSeeVideoToQuestionBinding)bind(component, view, R.layout.fragment_see_video_to_question);
  }
}
