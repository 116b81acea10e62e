/*
 * Typed handle on the fragment_thought_move_challenge layout. It exposes the NoScrollGridView, the
 * countdown container and its text, the sentence text, the RandomTextsLayout and the content
 * RelativeLayout as public final fields. It declares no bindable variable, so callers only inflate
 * or bind and then work with the views directly. The static methods hand off to ViewDataBinding,
 * which builds the concrete subclass and supplies the views.
 */
package cn.calmeria.foreign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calmeria.foreign.R;

import com.pelvilin.android.phoneapp.base.ui.widget.NoScrollGridView;
import com.pelvilin.android.phoneapp.base.ui.widget.RandomTextsLayout;

public abstract class FragmentThoughtMoveChallengeBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView gridViewChallenge;

  @NonNull
  public final LinearLayout llCountDown15s;

  @NonNull
  public final RandomTextsLayout randomTextLayout;

  @NonNull
  public final RelativeLayout rlChallengeContent;

  @NonNull
  public final TextView tvCountDown15s;

  @NonNull
  public final TextView tvSentence;

  /**
   * Keeps each passed view in its field, and the fields never change afterwards; views come in
   * alphabetical order of field name.
   */
  protected FragmentThoughtMoveChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollGridView gridViewChallenge, LinearLayout llCountDown15s,
      RandomTextsLayout randomTextLayout, RelativeLayout rlChallengeContent,
      TextView tvCountDown15s, TextView tvSentence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridViewChallenge = gridViewChallenge;
    this.llCountDown15s = llCountDown15s;
    this.randomTextLayout = randomTextLayout;
    this.rlChallengeContent = rlChallengeContent;
    this.tvCountDown15s = tvCountDown15s;
    this.tvSentence = tvSentence;
  }

  @NonNull
  public static FragmentThoughtMoveChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThoughtMoveChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added to root; otherwise root only supplies
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<FragmentThoughtMoveChallengeBinding>inflateInternal(inflater, R.layout.fragment_thought_move_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThoughtMoveChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThoughtMoveChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the returned root view is detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentThoughtMoveChallengeBinding>inflateInternal(inflater, R.layout.fragment_thought_move_challenge, null, false, component);
  }

  public static FragmentThoughtMoveChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThoughtMoveChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on ViewDataBinding.bind
    // returning the binding for this layout id.
    return (FragmentThoughtMoveChallengeBinding)bind(component, view, R.layout.fragment_thought_move_challenge);
  }
}
