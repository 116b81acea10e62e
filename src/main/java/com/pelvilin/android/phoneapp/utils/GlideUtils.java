/*
 * Loads images with Glide either into an ImageView or, as a Bitmap, into a ResourceReadyListener
 * callback. Each method builds its own RequestOptions that turn off animation, use automatic disk
 * caching and apply a center crop. That crop is followed by either 5dp rounded corners (with an
 * optional blur) or a circle crop. The three rounded-corner loaders differ only in the source (URL
 * string or resource id) and in which drawable serves as placeholder and error image. No state is
 * kept between calls.
 */
package com.pelvilin.android.phoneapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import cn.calmeria.foreign.R;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtils {


    /**
     * Loads a URL into imgView with rounded corners and an optional blur, showing
     * img_questionaire_holder while loading and on failure. The passed context is used only for dp
     * conversion and drawables; the request is tied to imgView's own context.
     */
    public static void getBipmapFromUrl(Context context, String url, final ImageView imgView, boolean isBlur) {
        //图片包圆角
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(
                DisplayUtil.dpToPixel(context, 5), 0, RoundedCornersTransformation.CornerType.ALL);

        // The blur radius is 5dp in pixels, so on a density-3 screen it is 15, with a sampling of
        // 3. It is built on every call but only applied when isBlur is true.
        BlurTransformation blurTransformation = new BlurTransformation(DisplayUtil.dpToPixel(context, 5), 3);

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(context.getResources().getDrawable(R.mipmap.img_questionaire_holder))
                .error(context.getResources().getDrawable(R.mipmap.img_questionaire_holder));


        // Transformations run in the order given: crop to the view's shape, round the corners,
        // then blur the rounded result if requested.
        if (!isBlur) {

            requestOptions.transforms(new CenterCrop(), roundedCornersTransformation);

        } else {
            requestOptions.transforms(new CenterCrop(), roundedCornersTransformation, blurTransformation);
        }
        Glide.with(imgView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(imgView);
    }

    /**
     * Same as the fixed-placeholder variant, except the caller's defResId is shown both while
     * loading and when the load fails.
     */
    public static void getBipmapFromUrl(Context context, String url, int defResId, final ImageView imgView, boolean isBlur) {
        //图片包圆角
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(
                DisplayUtil.dpToPixel(context, 5), 0, RoundedCornersTransformation.CornerType.ALL);

        BlurTransformation blurTransformation = new BlurTransformation(DisplayUtil.dpToPixel(context, 5), 3);

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(context.getResources().getDrawable(defResId))
                .error(context.getResources().getDrawable(defResId));


        if (!isBlur) {

            requestOptions.transforms(new CenterCrop(), roundedCornersTransformation);

        } else {
            requestOptions.transforms(new CenterCrop(), roundedCornersTransformation, blurTransformation);
        }
        Glide.with(imgView.getContext())
                .load(url)
                .apply(requestOptions)
                .into(imgView);
    }

    /**
     * Loads a drawable resource id instead of a URL, with shape_bg_rect_color999999 as placeholder
     * and error image, and the same crop, corner and blur chain.
     */
    public static void getBipmapFromUrlDefault(Context context, int resUrl, final ImageView imgView, boolean isBlur) {
        //图片包圆角
        RoundedCornersTransformation roundedCornersTransformation = new RoundedCornersTransformation(
                DisplayUtil.dpToPixel(context, 5), 0, RoundedCornersTransformation.CornerType.ALL);

        BlurTransformation blurTransformation = new BlurTransformation(DisplayUtil.dpToPixel(context, 5), 3);

        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(context.getResources().getDrawable(R.drawable.shape_bg_rect_color999999))
                .error(context.getResources().getDrawable(R.drawable.shape_bg_rect_color999999));


        if (!isBlur) {

            requestOptions.transforms(new CenterCrop(), roundedCornersTransformation);

        } else {
            requestOptions.transforms(new CenterCrop(), roundedCornersTransformation, blurTransformation);
        }
        Glide.with(imgView.getContext())
                .load(resUrl)
                .apply(requestOptions)
                .into(imgView);
    }

    /**
     * Decodes photoUrl to a Bitmap with a center crop and 5dp rounded corners, then hands it to
     * the listener. Only onResourceReady is overridden, so the listener is called on success
     * alone; a failed load never reaches it.
     */
    public static void getResourceReadyCallBack(Context context, String photoUrl, final ResourceReadyListener resourceReadyListener) {
        Glide.with(context)
                .asBitmap()
                .apply(new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transforms(new CenterCrop(),
                                new RoundedCornersTransformation(DisplayUtil.dpToPixel(context, 5), 0,
                                        RoundedCornersTransformation.CornerType.ALL)))
                .load(photoUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // A null listener is allowed; the loaded bitmap is then simply dropped.
                        if (resourceReadyListener != null)
                            resourceReadyListener.onResourceLoadReady(resource);
                    }
                });
    }

    /**
     * Bitmap callback variant with a circle crop and about_us as placeholder and error drawable.
     * As in the rounded variant, the listener only hears about successful loads.
     */
    public static void getResourceReadyCallBackCircle(Context context, String photoUrl, final ResourceReadyListener resourceReadyListener) {
        RequestOptions requsetOption = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        requsetOption.placeholder(context.getResources().getDrawable(R.drawable.about_us));
        requsetOption.error(context.getResources().getDrawable(R.drawable.about_us));

        Glide.with(context)
                .asBitmap()
                .apply(requsetOption
                        .transforms(new CenterCrop(), new CircleCrop()))
                .load(photoUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resourceReadyListener != null)
                            resourceReadyListener.onResourceLoadReady(resource);
                    }
                });
    }

    /**
     * Binds a circle-cropped bitmap straight to imageView, with no placeholder or error drawable,
     * so a failed load leaves the view without a new image.
     */
    public static void loadCircleImg(Context context, String photoUrl, ImageView imageView) {
        RequestOptions requsetOption = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transforms(new CenterCrop(), new CircleCrop());
        Glide.with(context)
                .asBitmap()
                .apply(requsetOption)
                .load(photoUrl)
                .into(imageView);

    }

    public static void loadCircleImgPhoto(Context context, String photoUrl, ImageView imageView) {
        // A null or empty URL skips the network request and shows bg_heard_default as is, without
        // the circle crop applied on the URL path.
        if (TextUtils.isEmpty(photoUrl)) {
            Glide.with(context)
                    .load(R.drawable.bg_heard_default)
                    .into(imageView);
        } else {
            RequestOptions requsetOption = new RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transforms(new CenterCrop(), new CircleCrop());
            // The same default drawable covers both the loading state and a failed load, so the
            // view never stays blank.
            requsetOption.placeholder(context.getResources().getDrawable(R.drawable.bg_heard_default));
            requsetOption.error(context.getResources().getDrawable(R.drawable.bg_heard_default));
            Glide.with(context)
                    .asBitmap()
                    .apply(requsetOption)
                    .load(photoUrl)
                    .into(imageView);
        }
    }

    public interface ResourceReadyListener {
        void onResourceLoadReady(Bitmap resource);
    }
}
