/*
 * Pages a fixed list of fragments in a ViewPager and supplies tab titles to EasySlidingTabs. The
 * titles array is indexed in parallel with the fragment list, but the page count comes only from
 * the fragments. Positions without a title fall back to an empty string. Every tab drawable getter
 * returns 0.
 */
package com.raltanex.adapter;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltanex.view.EasySlidingTabs;

import java.util.List;

/**
 * 类型：ViewPager适配器
 * 功能说明：切换的fragment的Adapter
 */

public class TabsFragmentAdapter extends FragmentPagerAdapter implements EasySlidingTabs.TabsTitleInterface {
    private List<Fragment> fragments;
    private String[] titles;


    /**
     * 构造函数
     */
    public TabsFragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }


    @Override
    public SpannableString getTabTitle(int position) {

        // Takes the title from getPageTitle, so both tab and pager titles follow the same
        // fallback.
        CharSequence page = getPageTitle(position);
        if (TextUtils.isEmpty(page)) {
            return new SpannableString("");
        }else{
            return new SpannableString(page);
        }
    }

    @Override
    public int getTabDrawableLeft(int position) {
        // Returns 0 for every position, as do the other three drawable getters.
        return 0;
    }
    @Override
    public int getTabDrawableTop(int position) {
        return 0;
    }
    @Override
    public int getTabDrawableRight(int position) {
        return 0;
    }
    @Override
    public int getTabDrawableBottom(int position) {
        return 0;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        String str = "";
        // Positions past the end of titles yield an empty title instead of throwing, so a short
        // titles array is tolerated.
        if (position<titles.length){
            str = titles[position];
        }else {
            str = "";
        }
        return str;
    }

    @Override
    public Fragment getItem(int position) {

        // Returns the fragment at the position, or null when that entry is null; an index outside
        // the list throws.
        return fragments.get(position) != null ? fragments.get(position) : null;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list even when titles has a different length.
        return fragments.size();
    }
}
