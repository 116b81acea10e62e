/*
 * Backs a ViewPager with a fragment list supplied by the caller; each position maps to the
 * fragment at the same index.
 */
package com.raltanex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // Kept, not copied: the page count follows the list.
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // If the list was null at construction, this throws NullPointerException the first time
        // the pager asks for the count.
        return fragmentList.size();
    }
}
