/*
 * Declares the typed view handles and the vm variable, a VoiceCommentItemVm, for the
 * item_voice_comment layout. This is a comment row with a head image, user name, time, comment
 * title and text, a like container, a checkbox and a count text. Static factories inflate that
 * layout or wrap an existing view of it, and every overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id. The default-component overloads pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setVm and chooses what
 * each change marks for rebinding.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvilin.android.phoneapp.business.voiceprogress.vm.VoiceCommentItemVm;

public abstract class ItemVoiceCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnClickLike;

  @NonNull
  public final CheckBox checkBoxZan;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZanNum;

  @Bindable
  protected VoiceCommentItemVm mVm;

  /**
   * All eight view references are final and set only here. _localFieldCount is the number of
   * observables the subclass will track.
   */
  protected ItemVoiceCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnClickLike, CheckBox checkBoxZan, ImageView ivHeadImg, TextView tvComment,
      TextView tvCommentTitle, TextView tvTime, TextView tvUserName, TextView tvZanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClickLike = btnClickLike;
    this.checkBoxZan = checkBoxZan;
    this.ivHeadImg = ivHeadImg;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvZanNum = tvZanNum;
  }

  /**
   * Subclasses store the item and schedule the rebind. The views change on the next binding pass,
   * not during the call.
   */
  public abstract void setVm(@Nullable VoiceCommentItemVm Vm);

  @Nullable
  public VoiceCommentItemVm getVm() {
    return mVm;
  }

  /**
   * Inflates item_voice_comment and adds it to root only when attachToRoot is true. A non-null
   * root also supplies layout params.
   */
  @NonNull
  public static ItemVoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceCommentBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_voice_comment, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no parent and stays detached until the caller adds it to one.
   */
  @NonNull
  public static ItemVoiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceCommentBinding>inflateInternal(inflater, cn.calmeria.foreign.R.layout.item_voice_comment, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_voice_comment, which suits a recycled row that
   * must not be re-inflated.
   */
  public static ItemVoiceCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceCommentBinding)bind(component, view, cn.calmeria.foreign.R.layout.item_voice_comment);
  }
}
