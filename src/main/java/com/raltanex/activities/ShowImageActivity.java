/*
 * Shows pictures full screen. setUpView parses the images extra into images and clamps the start
 * index, then hands the list to a ViewPager whose adapter builds one tappable ImageView per page.
 * A page-change listener keeps the "n/total" label in step. The list is filled once, before the
 * adapter is attached.
 */
package com.raltanex.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;

import com.raltanex.imageloader.For360ImageLoaderUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览
 * Shows the page's pictures (images: a JSON array of addresses, or addresses separated by
 * commas) one per page, starting at currentIndex, with "n/total" below. A tap closes it.
 */
public class ShowImageActivity extends BaseActivity {

    private final List<String> images = new ArrayList<>();
    private TextView textIndex;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    public void setUpView(Bundle savedInstanceState) {
        images.addAll(parseImages(getIntent().getStringExtra("images")));
        int current = 0;
        // A missing or non-numeric currentIndex makes parseInt throw, and the index falls back to
        // 0. Any index outside the list also becomes 0, as does every index when the list is
        // empty.
        try {
            current = Integer.parseInt(getIntent().getStringExtra("currentIndex"));
        } catch (NumberFormatException e) {
            current = 0;
        }
        if (current < 0 || current >= images.size()) {
            current = 0;
        }
        textIndex = findViewById(R.id.textShowImageIndex);
        ViewPager pager = findViewById(R.id.viewPagerShowImage);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Moving to page 0 of a fresh pager fires no page change, so the label is set directly
        // just after.
        pager.setCurrentItem(current, false);
        showIndex(current);
    }

    static List<String> parseImages(String images) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(images)) {
            return list;
        }
        String text = images.trim();
        // Text starting with "[" is read as a JSON array, and empty entries are dropped. If it is
        // not valid JSON, the partial list is discarded and the whole text is split on commas
        // instead, so "[a.png,b.png" yields "[a.png" and "b.png".
        if (text.startsWith("[")) {
            try {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    String url = array.optString(i);
                    if (!TextUtils.isEmpty(url)) {
                        list.add(url);
                    }
                }
                return list;
            } catch (Exception e) {
                list.clear();
            }
        }
        // In comma form, "a.png, b.png,," yields a.png and b.png, each trimmed, with blanks
        // skipped.
        for (String url : text.split(",")) {
            if (!TextUtils.isEmpty(url.trim())) {
                list.add(url.trim());
            }
        }
        return list;
    }

    private void showIndex(int position) {
        // Positions are 0-based, so the second of three pictures shows "2/3".
        textIndex.setText(images.isEmpty() ? "0/0" : (position + 1) + "/" + images.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so the match is by
            // identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            For360ImageLoaderUtils.getInstance().loadImage(images.get(position), imageView, 0, 0);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the very view that instantiateItem added for that page.
            container.removeView((View) object);
        }
    }
}
