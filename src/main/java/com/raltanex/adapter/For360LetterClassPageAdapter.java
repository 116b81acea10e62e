/*
 * Serves a caller-supplied list of review class fragments as pager pages, one page per element in
 * list order.
 */
package com.raltanex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltanex.fragment.home.ReviewClassFragment;

import java.util.List;

public class For360LetterClassPageAdapter extends FragmentPagerAdapter {
    private List<ReviewClassFragment> letterClassFragmentList;
    public For360LetterClassPageAdapter(FragmentManager fm, List<ReviewClassFragment> data) {
        super(fm);
        // Keeps a reference to the caller's list, not a copy, so getCount always reports the
        // list's current size.
        this.letterClassFragmentList=data;
    }
    @Override
    public Fragment getItem(int position) {
        return letterClassFragmentList.get(position);
    }
    @Override
    public int getCount() {
        return letterClassFragmentList.size();
    }
}
