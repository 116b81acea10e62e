package com.raltanex.fragment.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Class tab page: a tab strip above a pager of class lists; FragmentClass_ViewBinding binds both.
 */
public class FragmentClass extends Fragment {
    TabLayout mTabLayout;
    ViewPager mViewPager;
}
