package com.raltanex.view;

import android.text.SpannableString;

/**
 * Sliding tab strip; only its adapter contract is used here.
 */
public class EasySlidingTabs {

    /**
     * Implemented by a pager adapter to give each tab its title and optional drawables
     * (0 = none).
     */
    public interface TabsTitleInterface {
        SpannableString getTabTitle(int position);

        int getTabDrawableLeft(int position);

        int getTabDrawableTop(int position);

        int getTabDrawableRight(int position);

        int getTabDrawableBottom(int position);
    }
}
