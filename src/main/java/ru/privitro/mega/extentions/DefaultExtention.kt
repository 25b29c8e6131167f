/*
 * Independent extension helpers for bitmaps, views, activities, parcels and date text; they share
 * no state, and each works only on its receiver and arguments.
 */
package ru.privitro.mega.extentions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

import ru.privitro.mega.R

/**
 * Returns a new bitmap of the same size and config and leaves the receiver unchanged. Only exact
 * ARGB matches are replaced, so 0xFFFFFFFF does not match 0xFEFFFFFF.
 */
fun Bitmap.replaceColor(fromColor: Int, targetColor: Int): Bitmap {
    val width = this.width
    val height = this.height
    val pixels = IntArray(width * height)
    this.getPixels(pixels, 0, width, 0, 0, width, height)
    pixels.indices.forEach {
        if (pixels[it] == fromColor) pixels[it] = targetColor
    }
    val dstBitmap = Bitmap.createBitmap(width, height, this.config)
    dstBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return dstBitmap
}

fun ImageView.loadImage(
    imageUrl: String,
    @DrawableRes placeholderResourceId: Int = -1,
    @DrawableRes errorResourceId: Int = -1,
) {
    var builder = Glide.with(this).load(imageUrl)
    // -1 means no resource; any other value, including 0, is passed to Glide.
    if (errorResourceId != -1)
        builder = builder.error(errorResourceId)
    if (placeholderResourceId != -1)
        builder = builder.placeholder(placeholderResourceId)
    // Caches both the source data and the transformed result on disk.
    builder.diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
}

fun View.setVisibilityCondition(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window?.decorView?.windowToken, 0)
}

fun Parcel.readStringSafe(): String {
    // A null string becomes empty, so null and empty read back the same.
    return readString() ?: ""
}

/**
 * Parses date with the given pattern, then prints it in the Russian LONG date style with month
 * names taken from loyalty_benefit_months. For example, "05.03.24" parses to March, which is index
 * 2 of that array. An unparseable date throws ParseException.
 */
fun Context.formatDayMonthRussian(date: String, format: String = "dd.MM.yy") : String {
    val locale = Locale("ru")
    val monthsNames = resources.getStringArray(R.array.loyalty_benefit_months)
    val dfs = DateFormatSymbols.getInstance(locale)
    dfs.months = monthsNames

    val sdf =
        DateFormat.getDateInstance(DateFormat.LONG, locale) as SimpleDateFormat
    sdf.dateFormatSymbols = dfs
    val inputFormatter = SimpleDateFormat(format)
    return sdf.format(inputFormatter.parse(date))
}

// Called by some in the JVM form of the extension, f(receiver, args).
@JvmName("contextFormatDayMonthRussian")
fun formatDayMonthRussian(context: Context, date: String, format: String = "dd.MM.yy"): String =
    context.formatDayMonthRussian(date, format)
