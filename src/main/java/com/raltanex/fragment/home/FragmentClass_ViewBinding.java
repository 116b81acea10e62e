/*
 * Binds FragmentClass's tab layout and view pager from the inflated root by id, throwing if either
 * is missing or of a different type. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.raltanex.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calmeria.foreign.R;

import com.google.android.material.tabs.TabLayout;

public class FragmentClass_ViewBinding implements Unbinder {
  private FragmentClass target;

  @UiThread
  public FragmentClass_ViewBinding(FragmentClass target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is kept so this.target can be cleared before the fields are nulled.
    FragmentClass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
