package com.raltanex.view;

import android.content.Context;

import cn.calmeria.foreign.R;

/**
 * Bottom-bar tab with a large round icon, for the middle of the bar.
 */
public class SpecialTabRound extends SpecialTab {

    public SpecialTabRound(Context context) {
        super(context, R.layout.layout_special_tab_round);
    }
}
