/*
 * Connects ReviewClassFragment's eight view fields to views found by id in the layout, and sends
 * clicks on the play image to onViewClicked. Every lookup is required, so a missing id or a wrong
 * view type throws during construction. unbind nulls each field and removes the click listener. A
 * second call to unbind throws IllegalStateException because target is cleared on the first.
 */
package com.raltanex.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

public class ReviewClassFragment_ViewBinding implements Unbinder {
    private ReviewClassFragment target;

    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View imageLetterPlayView;

    public ReviewClassFragment_ViewBinding(ReviewClassFragment target, View source) {
        this.target = target;

        target.textLetterClassPage = Utils.findRequiredViewAsType(source, R.id.textLetterClassPage, "field 'textLetterClassPage'", TextView.class);
        target.imageLetter = Utils.findRequiredViewAsType(source, R.id.imageLetter, "field 'imageLetter'", ImageView.class);
        target.textLetter = Utils.findRequiredViewAsType(source, R.id.textLetter, "field 'textLetter'", TextView.class);
        target.textEnglish = Utils.findRequiredViewAsType(source, R.id.textEnglish, "field 'textEnglish'", TextView.class);
        target.textAmerica = Utils.findRequiredViewAsType(source, R.id.textAmerica, "field 'textAmerica'", TextView.class);
        target.textLetterDesc = Utils.findRequiredViewAsType(source, R.id.textLetterDesc, "field 'textLetterDesc'", TextView.class);
        // Looked up as a plain View first, so the same instance can receive the listener and also
        // be cast for the field.
        View view = Utils.findRequiredView(source, R.id.imageLetterPlay, "field 'imageLetterPlay' and method 'onViewClicked'");
        target.imageLetterPlay = Utils.castView(view, R.id.imageLetterPlay, "field 'imageLetterPlay'", ImageView.class);
        imageLetterPlayView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself,
        // so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.linerTextLetter = Utils.findRequiredViewAsType(source, R.id.linerTextLetter, "field 'linerTextLetter'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReviewClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textLetterClassPage = null;
        target.imageLetter = null;
        target.textLetter = null;
        target.textEnglish = null;
        target.textAmerica = null;
        target.textLetterDesc = null;
        target.imageLetterPlay = null;
        target.linerTextLetter = null;

        // Removing the listener releases the anonymous class, which holds a reference to the
        // target fragment.
        imageLetterPlayView.setOnClickListener(null);
        imageLetterPlayView = null;
    }
}
