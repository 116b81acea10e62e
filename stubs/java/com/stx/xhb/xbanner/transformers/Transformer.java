// Stand-in for XBanner (com.stx.xhb.xbanner), not served by any registry here: the page change
// effects a banner can use; Default slides pages as a ViewPager does.
package com.stx.xhb.xbanner.transformers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public enum Transformer {
    Default(new ViewPager.PageTransformer() {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // plain slide: nothing to change
        }
    });

    private final ViewPager.PageTransformer pageTransformer;

    Transformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public ViewPager.PageTransformer getPageTransformer() {
        return pageTransformer;
    }
}
