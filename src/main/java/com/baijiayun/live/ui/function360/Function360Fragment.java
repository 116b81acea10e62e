/*
 * Fragment subclass whose only override reports layout id 0.
 */
package com.baijiayun.live.ui.function360;

import com.baijiayun.live.ui.base.BaseFragment;

public class Function360Fragment extends BaseFragment{
    @Override
    public int getLayoutId() {
        return 0;
    }
}
