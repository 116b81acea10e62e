/*
 * Wraps Glide calls behind one shared instance created on first use. Each load method builds
 * RequestOptions from the placeholder and error ids through options(), adds its crop, and loads
 * the URL into the view using that view's context.
 */
package com.raltanex.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide image loading for the home and quiz screens. placeholder and error are drawable ids;
 * 0 means none.
 */
public class For360ImageLoaderUtils {

    private static For360ImageLoaderUtils instance;

    /**
     * synchronized so two first calls made at once cannot create two instances.
     */
    public static synchronized For360ImageLoaderUtils getInstance() {
        if (instance == null) {
            instance = new For360ImageLoaderUtils();
        }
        return instance;
    }

    public void loadImage(String url, ImageView imageView, int placeholder, int error) {
        Glide.with(imageView.getContext()).load(url).apply(options(placeholder, error)).into(imageView);
    }

    /**
     * Center-cropped, corners rounded by radius pixels.
     */
    public void loadImageWithCorner(String url, ImageView imageView, int radius, int placeholder, int error) {
        RequestOptions options = options(placeholder, error);
        // A radius of 0 or below gives a plain center crop. For example, radius 8 first crops,
        // then rounds the corners by 8 px, in the order MultiTransformation applies them.
        if (radius > 0) {
            options = options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
        } else {
            options = options.centerCrop();
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public void loadImageCircle(String url, ImageView imageView, int placeholder, int error) {
        // The circle is cut from the center of the picture.
        Glide.with(imageView.getContext()).load(url).apply(options(placeholder, error).circleCrop()).into(imageView);
    }

    /**
     * Zero ids are skipped, so Glide keeps its defaults instead of receiving 0 as a resource.
     */
    private static RequestOptions options(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        return options;
    }
}
