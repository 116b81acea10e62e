/*
 * Connects the fragment's two RecyclerView fields to views in the inflated layout and later clears
 * them. The constructor looks up recycleWordSelect and recycleWord by id and stores them in the
 * fragment. unbind nulls both fields and its own target, so a second call throws
 * IllegalStateException.
 */
package com.raltanex.fragment.testquestion;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class WordSpellingDragFragment_ViewBinding implements Unbinder {
  private WordSpellingDragFragment target;

  @UiThread
  public WordSpellingDragFragment_ViewBinding(WordSpellingDragFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is absent from the layout or the view is not a RecyclerView.
    target.recycleWordSelect = Utils.findRequiredViewAsType(source, R.id.recycleWordSelect, "field 'recycleWordSelect'", RecyclerView.class);
    target.recycleWord = Utils.findRequiredViewAsType(source, R.id.recycleWord, "field 'recycleWord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordSpellingDragFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleWordSelect = null;
    target.recycleWord = null;
  }
}
