/*
 * Wraps Universal Image Loader for showing images and clearing them from cache, and prepares files
 * for the camera and for sharing. display rebuilds its options from defaultBuilderTransparent on
 * every call. removeFromCache does nothing until the loader is initialised. The two file helpers
 * write under the app's external pictures folder and under its cache folder.
 */
package ru.privitro.mega.utils.image

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.utils.DiskCacheUtils
import com.nostra13.universalimageloader.utils.MemoryCacheUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Image helpers on Universal Image Loader, which the application initialises.
 */
object ImageUtils {

    /**
     * Cached in memory and on disk, decoded with alpha so transparent images stay transparent.
     */
    @JvmStatic
    fun defaultBuilderTransparent(): DisplayImageOptions.Builder = DisplayImageOptions.Builder()
        .cacheInMemory(true)
        .cacheOnDisk(true)
        .bitmapConfig(Bitmap.Config.ARGB_8888)

    /**
     * Loads url into imageView. The placeholder (0 for none) shows while loading and when url is
     * empty or fails; padding is set on the view on all sides.
     */
    @JvmStatic
    @JvmOverloads
    fun display(url: String?, imageView: ImageView, @DrawableRes placeholder: Int = 0, padding: Int = 0) {
        // Padding is set before loading, so the placeholder is padded as well.
        imageView.setPadding(padding, padding, padding, padding)
        val options = defaultBuilderTransparent()
            .showImageOnLoading(placeholder)
            .showImageForEmptyUri(placeholder)
            .showImageOnFail(placeholder)
            .build()
        // The load is asynchronous and this returns at once; a null or empty url shows the
        // placeholder.
        ImageLoader.getInstance().displayImage(url, imageView, options)
    }

    /**
     * Drops uri from the memory and disk caches, e.g. after the file behind it was replaced.
     */
    @JvmStatic
    fun removeFromCache(uri: String) {
        val loader = ImageLoader.getInstance()
        // The loader's cache getters fail before initialisation, and nothing can have been cached
        // yet at that point.
        if (!loader.isInited) return
        // Memory cache keys include the target size, and this removes every sized entry for the
        // uri.
        MemoryCacheUtils.removeFromCache(uri, loader.memoryCache)
        DiskCacheUtils.removeFromCache(uri, loader.diskCache)
    }

    /**
     * A new empty file for a camera picture in the app's pictures folder.
     */
    @JvmStatic
    fun createImageFile(activity: Activity): File {
        // The timestamp only has seconds, but createTempFile adds a random part, so two calls in
        // the same second still get different names.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // This can be null when external storage is unavailable; createTempFile then uses the
        // system temp folder.
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
    }

    /**
     * Writes the bitmap shown in imageView to a JPEG in the cache folder and returns its content
     * Uri (FileProvider authority "<package>.provider"); null when the view shows no bitmap.
     */
    @JvmStatic
    fun createLocalFileWithUri(activity: Activity, imageView: ImageView): Uri? {
        // Only a BitmapDrawable yields a bitmap, so a placeholder of another type, such as a
        // vector, also gives null.
        val bitmap = (imageView.drawable as? BitmapDrawable)?.bitmap ?: return null
        // A fixed name, so each call overwrites the previous shared image.
        val file = File(activity.cacheDir, "images").apply { mkdirs() }.let { File(it, "shared_image.jpg") }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
        // The authority has to match a FileProvider in the manifest whose paths cover
        // cache/images; otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
    }

    private const val JPEG_QUALITY = 90
}
