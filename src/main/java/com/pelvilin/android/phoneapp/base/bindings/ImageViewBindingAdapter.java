/*
 * Data binding adapters that load an image URL into an ImageView with Glide, each layout attribute
 * choosing a shape. Every adapter shares the optional "loadError" drawable, which is applied as
 * the placeholder shown while loading. Because requireAll is false, setting any subset of an
 * adapter's attributes invokes it, and unset ones arrive as null or false. The blur and rounded
 * variants also disable animation, use automatic disk caching and show the shape_bg_rect resource
 * on load failure. Transformations run in the order given: center crop first, then corner
 * rounding, then blur.
 */
package com.pelvilin.android.phoneapp.base.bindings;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.calmeria.foreign.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageViewBindingAdapter {
    /**
     * 加载圆形头像
     *
     * @param imageView
     * @param error
     * @param url
     */
    @BindingAdapter(value = {"loadError", "loadRoundImage"}, requireAll = false)
    public static void loadRoundImage(ImageView imageView, Drawable error, String url) {
        // Crops the loaded image to a circle; only a placeholder is set here, with no separate
        // error drawable.
        RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop())
                .placeholder(error);
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 加载矩形图
     *
     * @param imageView
     * @param error
     * @param url
     */
    @BindingAdapter(value = {"loadError", "loadRectImage"}, requireAll = false)
    public static void loadRectImage(ImageView imageView, Drawable error, String url) {
        // centerCrop scales the image to fill the view and trims what overflows, keeping square
        // corners.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(error);
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 加载矩形图加模糊
     *
     * @param imageView
     * @param error
     * @param url
     */
    @BindingAdapter(value = {"loadError", "loadRectAndBlurImage"}, requireAll = false)
    public static void loadRectAndBlurImage(ImageView imageView, Drawable error, String url) {
        // Radius 25 with sampling 3, meaning the image is downscaled by 3 before blurring.
        BlurTransformation mBlurTransformation = new BlurTransformation(25, 3);
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(error)
                .error(imageView.getContext().getResources().getDrawable(R.drawable.shape_bg_rect));
        // Cropping runs before blurring, so the blur works on the already fitted image.
        requestOptions.transforms(new CenterCrop(), mBlurTransformation);

        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * 加载圆角图
     *
     * @param imageView
     * @param error
     * @param url
     */
    @BindingAdapter(value = {"loadError", "loadRoundAngleImage", "withBlur"}, requireAll = false)
    public static void loadRoundAngleImage(ImageView imageView, Drawable error, String url, boolean withBlur) {
        // Corner radius 25 px with zero margin, applied to all four corners.
        RoundedCornersTransformation mRoundedCornersTransformation
                = new RoundedCornersTransformation(25, 0, RoundedCornersTransformation.CornerType.ALL);
        BlurTransformation mBlurTransformation = new BlurTransformation(25, 3);
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(error)
                .error(imageView.getContext().getResources().getDrawable(R.drawable.shape_bg_rect));
        // withBlur is false when the attribute is absent, so the plain rounded version is the
        // default.
        if (!withBlur) {
            requestOptions.transforms(new CenterCrop(),
                    mRoundedCornersTransformation);
        } else {
            requestOptions.transforms(new CenterCrop(),
                    mRoundedCornersTransformation,
                    mBlurTransformation);
        }
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);

    }


    /**
     * 加载圆角图
     *
     * @param imageView
     * @param error
     * @param url
     */
    @BindingAdapter(value = {"loadError", "loadRectAngleImage"}, requireAll = false)
    public static void loadRectAngleImage(ImageView imageView, Drawable error, String url) {
        // Same pipeline as loadRoundAngleImage without blur and with a much smaller corner radius
        // of 3 instead of 25.
        RoundedCornersTransformation mRoundedCornersTransformation
                = new RoundedCornersTransformation(3, 0, RoundedCornersTransformation.CornerType.ALL);
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(error)
                .error(imageView.getContext().getResources().getDrawable(R.drawable.shape_bg_rect))
                .transforms(new CenterCrop(),
                        mRoundedCornersTransformation);
        Glide.with(imageView.getContext()).load(url).apply(requestOptions).into(imageView);
    }
}
