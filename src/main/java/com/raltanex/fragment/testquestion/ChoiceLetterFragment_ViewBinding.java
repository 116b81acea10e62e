/*
 * Binds ChoiceLetterFragment's four views by id with required-view lookups. imagePlay also gets a
 * debouncing click listener that calls the fragment's no-argument onViewClicked. unbind nulls the
 * fields, detaches that listener and throws if the bindings were already cleared.
 */
package com.raltanex.fragment.testquestion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class ChoiceLetterFragment_ViewBinding implements Unbinder {
  private ChoiceLetterFragment target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View imagePlayView;

  @UiThread
  public ChoiceLetterFragment_ViewBinding(final ChoiceLetterFragment target, View source) {
    this.target = target;

    View view;
    target.textWord = Utils.findRequiredViewAsType(source, R.id.textWord, "field 'textWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imagePlay, "field 'imagePlay' and method 'onViewClicked'");
    target.imagePlay = Utils.castView(view, R.id.imagePlay, "field 'imagePlay'", ImageView.class);
    imagePlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.recycleChoice = Utils.findRequiredViewAsType(source, R.id.recycleChoice, "field 'recycleChoice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceLetterFragment target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textWord = null;
    target.imagePlay = null;
    target.head = null;
    target.recycleChoice = null;

    imagePlayView.setOnClickListener(null);
    imagePlayView = null;
  }
}
