/*
 * Each constructor calls init after super, so the view ends with the same settings whether it is
 * built in code or from XML. init turns off long presses and gives the view one shared callback
 * that refuses both the selection action mode and the insertion action mode.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText without the copy/paste/select menu: long presses do nothing and no text-selection
 * or insertion action mode is started.
 */
public class NullMenuEditText extends AppCompatEditText {

    public NullMenuEditText(Context context) {
        super(context);
        init();
    }

    public NullMenuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NullMenuEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setLongClickable(false);
        ActionMode.Callback noMenu = new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false here cancels the action mode before it is shown, so no menu is
                // ever built and the other callback methods have nothing to act on.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        };
        setCustomSelectionActionModeCallback(noMenu);
        // The insertion mode is the paste bubble shown when the cursor handle is tapped; setting
        // only the selection callback would leave that bubble in place.
        setCustomInsertionActionModeCallback(noMenu);
    }
}
