/*
 * Wraps Glide image loading and cache upkeep. Plain loads run on the application context. The
 * circle and rounded loaders bind requests to the view's context and pair a placeholder resource
 * with a thumbnail request carrying the same transformation. The cache helpers clear Glide's
 * memory and disk caches on the threads Glide expects, delete the image_manager_disk_cache folder
 * recursively, and report a folder size as a rounded readable string.
 */
package com.ixdaro.livegame.utils

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixdaro.livegame.R
import com.ixdaro.livegame.app.GameApplication
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.io.File
import java.math.BigDecimal

@Suppress("IMPLICIT_CAST_TO_ANY")
object GlideUtil {

    /**
     * 提前加载并缓存图片
     *
     * @param url
     */
    fun preloadAndDiskCache(url: Any) {
        // Fetches into the disk cache with no target. DiskCacheStrategy.RESOURCE stores the
        // decoded, transformed result, and any failure is silently dropped.
        try {
            Glide.with(GameApplication.applicationContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .preload()
        } catch (e: Exception) {
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param view
     */
    fun loadPic(url: Any, view: ImageView) {
        try {
            // Requests on the application context follow the app's lifecycle rather than a
            // screen's, and exceptions are ignored.
            Glide.with(GameApplication.applicationContext())
                .load(url)
                .into(view)
        } catch (e: Exception) {
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param view
     */
    fun loadPicAndDiskCache(url: Any, view: ImageView) {
        // Unlike loadPic, this method lets exceptions propagate to the caller.
        if (view.context != null) {
            Glide.with(GameApplication.applicationContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(view)
        }
    }


    /**
     * @param url
     * @param view
     *      加载圆形图
     */
    fun loadCircleHeadPic(url: String, view: ImageView) {
        if (view.context != null) {
            // Shows head_default both while loading and on failure.
            loadCirclePic(view.context, url, view, R.mipmap.head_default, R.mipmap.head_default)
        }
    }

    fun loadCirclePic(context: Context, url: String, view: ImageView, place: Int = R.mipmap.ic_launcher, error: Int = R.mipmap.ic_launcher) {
        if (view.context != null) {
            // The same CircleCrop options are applied to the thumbnail requests and the main
            // request, so the fallback resource appears cropped round like the loaded image.
            val options = RequestOptions.bitmapTransform(CircleCrop())
            val thumbnailPlace = Glide.with(view.context).load(place).apply(options)
            val thumbnailError = Glide.with(view.context).load(error).apply(options)
            Glide.with(view.context)
                    .load(url)
                    .placeholder(place)
                    .thumbnail(thumbnailPlace)
                    .error(error)
                    .thumbnail(thumbnailError)
                    .apply(options)
                    .into(view)
        }
    }

    fun loadPic(url: Any, view: ImageView, place: Int = R.mipmap.ic_launcher) {
        if (view.context != null) {
            // This overload also crops to a circle, and its error state loads the same
            // circle-cropped placeholder request.
            val options = RequestOptions.bitmapTransform(CircleCrop())
            val thumbnail = Glide.with(view.context).load(place).apply(options)
            Glide.with(view.context)
                    .load(url)
                    .placeholder(place)
                    .thumbnail(thumbnail)
                    .error(thumbnail)
                    .thumbnail(thumbnail)
                    .apply(options)
                    .into(view)
        }
    }

    fun loadBorderRadiusGameIcon(url: String, view: ImageView) {
        if (view.context != null) {
            // Center-crops first, then rounds the corners by 6 dp converted to pixels for the
            // screen density. dontAnimate below shows the result without a fade.
            val multiTransformation = MultiTransformation(MultiTransformation(CenterCrop(), RoundedCorners(QMUIDisplayHelper.dp2px(GameApplication.applicationContext(), 6))))
            val options = RequestOptions.bitmapTransform(multiTransformation)
            val default = Glide.with(view.context).load(R.mipmap.ic_launcher).apply(options)
            Glide.with(view.context)
                    .load(url)
                    .apply(options)
                    .placeholder(R.mipmap.ic_launcher)
                    .thumbnail(default)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .into(view)
        }
    }

    /**
     * 清除图片内存缓存
     */
    fun clearImageMemoryCache() {
        try {
            // Calls from a background thread return without clearing anything.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                //只能在主线程执行
                Glide.get(GameApplication.applicationContext()).clearMemory()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 清除图片磁盘缓存
     */
    fun clearImageDiskCache() {
        try {
            // Glide's disk clearing must not run on the main thread, so a main-thread caller
            // spawns a new thread, while a background caller clears inline.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Thread(Runnable { Glide.get(GameApplication.applicationContext()).clearDiskCache() }).start()
            } else {
                Glide.get(GameApplication.applicationContext()).clearDiskCache()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    //清除缓存
    fun clearImageAllCache() {
        // Runs Glide's own clears first, then deletes the folder under the external cache
        // directory, and deletes that folder itself once it is empty.
        clearImageDiskCache()
        clearImageMemoryCache()
        val externalCacheDir = GameApplication.applicationContext().externalCacheDir
        val ttpath = externalCacheDir?.path + "/image_manager_disk_cache"

        deleteFolderFile(ttpath, true)
    }

    //获取缓存大小
    fun getCacheSize(context: Context): String {
        try {
            // Measures the folder under the internal cache directory, and returns an empty string
            // on failure.
            return getFormatSize(getFolderSize(File(context.cacheDir.toString() + "/image_manager_disk_cache")).toDouble())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 取得文件夹大小
     *
     * @param f
     * @return
     */
    @Throws(Exception::class)
    private fun getFolderSize(f: File): Long {
        // Sums file lengths recursively, so a 100-byte a.png plus a 50-byte sub/b.png gives 150.
        // If listFiles returns null, the loop throws, the catch logs it and the partial sum is
        // returned.
        var size: Long = 0
        try {
            val flist = f.listFiles()
            for (i in flist.indices) {
                if (flist[i].isDirectory) {
                    size = size + getFolderSize(flist[i])
                } else {
                    size = size + flist[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * 删除指定目录下文件及目录
     *
     * @param deleteThisPath
     * @param filePath
     * @return
     */
    private fun deleteFolderFile(filePath: String?, deleteThisPath: Boolean) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val file = File(filePath)
                // Children are deleted depth-first, so the directory is normally empty by the time
                // the check below runs.
                if (file.isDirectory) {// 如果下面还有文件
                    val files = file.listFiles()
                    files!!.forEach {
                        deleteFolderFile(it.absolutePath, true)
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory) {// 如果是文件，删除
                        file.delete()
                    } else {// 目录
                        // A directory whose contents could not all be deleted is left in place.
                        if (file.listFiles().isEmpty()) {// 目录下没有文件或者目录，删除
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


    /**
     * 转换文件大小
     *
     * @param fileS
     * @return
     */
    private fun getFormatSize(fileS: Double): String {
        // Divides by 1024 at each step and stops at the first unit whose value is below 1. For
        // example, 1536 gives 1.5 KB, shown as 1.50KB, while 500 gives 500.0Byte.
        val kiloByte = fileS / 1024
        if (kiloByte < 1) {
            return fileS.toString() + "Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // setScale(2, 4) keeps two decimals with half-up rounding, so 1.005 KB shows as
            // 1.01KB.
            return BigDecimal(kiloByte.toString()).setScale(2, 4).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, 4).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, 4).toPlainString() + "GB"
        }
        // All larger sizes are reported in TB. This branch builds the BigDecimal from the double
        // itself rather than from its string form.
        return BigDecimal(teraBytes).setScale(2, 4).toPlainString() + "TB"
    }
}
