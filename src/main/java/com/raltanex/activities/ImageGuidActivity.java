/*
 * Shows a three-page picture intro in a BGABanner, each page inflated from the same item layout.
 * The enter button is visible only while the third page is selected. Tapping it stores false under
 * "isFirstOpen" and finishes the screen without starting another one.
 */
package com.raltanex.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.calmeria.foreign.R;

import com.pelvanex.baselib.utils.SharedPreferencesUtil;
import com.raltanex.util.DensityUtil;

import java.util.Arrays;

public class ImageGuidActivity extends BaseActivity {

    private BGABanner mBGABanner;
    private FrameLayout mFlGuide;
    private Button mBtnGoHome;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_image_guide;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        mBGABanner = (BGABanner) findViewById(R.id.banner_guide_content);

        mFlGuide = (FrameLayout) findViewById(R.id.fl_guide);


        mBtnGoHome = (Button) findViewById(R.id.btn_inter_hone);

        mBtnGoHome.setOnClickListener( view -> {
           // Only the flag is written here; no other screen is started before finish().
           SharedPreferencesUtil.setBoolean(ImageGuidActivity.this, "isFirstOpen", false);

            finish();
        });

        // Only the first page gets CENTER_INSIDE scaling and a 26 dp bottom margin, converted to
        // pixels by DensityUtil.
        View firstGuide = LayoutInflater.from(this).inflate(R.layout.item_guide_pic, null);
        ImageView ivGuide1 = (ImageView) firstGuide.findViewById(R.id.iv_guide_pic);
        ivGuide1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) ivGuide1.getLayoutParams();
        params1.setMargins(0, 0, 0, DensityUtil.dip2px(this, 26f));
        ivGuide1.setImageResource(R.drawable.guide_1);

        View secondGuide = LayoutInflater.from(this).inflate(R.layout.item_guide_pic, null);
        ImageView ivGuide2 = (ImageView) secondGuide.findViewById(R.id.iv_guide_pic);
        ivGuide2.setImageResource(R.drawable.guide_2);


        View thirdGuide = LayoutInflater.from(this).inflate(R.layout.item_guide_pic, null);
        ImageView ivGuide3 = (ImageView) thirdGuide.findViewById(R.id.iv_guide_pic);
        ivGuide3.setImageResource(R.drawable.guide_3);

        // The list order sets page order, so the third view sits at index 2.
        mBGABanner.setData(Arrays.asList(firstGuide, secondGuide, thirdGuide));
        mBGABanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the last of the three pages; adding or removing a page means
                // changing this index.
                boolean isLastPage = position == 2 ? true : false;
                mBtnGoHome.setVisibility(isLastPage ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
