/*
 * Holds top-level helpers: lenient parsing of numbers, copying streams or strings to files,
 * walking SparseArray values, pulling a host out of a URL, cleaning search snippets, filtering
 * categories against points, and deciding whether a screen Action may be shown. Action checks read
 * the current mall id from MegaPref, then query DBHelper for that mall's section settings and
 * per-section permissions. A shared Gson instance is exposed for callers.
 */
package ru.privitro.mega.utils

import android.util.Log
import android.util.SparseArray
import android.webkit.URLUtil
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.util.Calendar
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.tables.AppSettingsSections
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.ui.AppSettingFlag
import ru.privitro.mega.ui.Links
import ru.privitro.mega.ui.SectionPermission

val gson = Gson()

/**
 * Both null and unparsable text give 0, so a failed parse looks the same as a real zero.
 */
fun String?.toLongOrZero(): Long {
    return this?.toLongOrNull() ?: 0
}

/**
 * Closes both streams, overwrites any file at path and returns the number of bytes copied.
 */
fun InputStream.toFile(path: String): Long =
    use { input ->
        File(path).outputStream().use { input.copyTo(it) }
    }

/**
 * byteInputStream encodes with UTF-8 by default.
 */
fun String.toFile(path: String) = byteInputStream().toFile(path)

// Visits every stored value by index, whatever its key
fun <T: Any> SparseArray<T>.forEach(action: (T) -> Unit) {
    if(size() > 0) {
        for (i in 0 until size()) {
            // Null slots are skipped, so action only ever sees non-null values.
            valueAt(i)?.run { action(this) }
        }
    }
}


fun <T: Any> SparseArray<T>.all(predicate: (T) -> Boolean): Boolean {
    if(size() > 0) {
        for (i in 0 until size()) {
            // A null value counts as passing, and an empty array yields true.
            if (valueAt(i)?.run { predicate(this) } == false) {
                return false
            }
        }
    }
    return true
}

fun String?.getHostNameFromUrl(): String? {
    return this?.substringAfter("https://")
        ?.substringAfter("http://")
        ?.substringBefore("/")
}

/**
 * Removes tag remnants left after a truncating ellipsis, so "x...br>y" becomes "x...y".
 */
fun String?.deleteBrokenHtmlFromSnippet(): String? {
    return this
        ?.replace("...br>", "...")
        ?.replace("...b>", "...")
        ?.replace("...p>", "...")
        ?.replace("...li>", "...")
        ?.replace("...div>", "...")
        ?.replace("...ul>", "...")
        ?.replace("...span>", "...")
        ?.replace("...nbsp;", "...")
}

fun CharSequence?.orEmpty(): CharSequence = this ?: ""

fun Array<String>?.toLongList(): List<Long> {
    val result = mutableListOf<Long>()
    this?.forEach {
        // Unparsable entries are dropped, so ["1", "x", "3"] gives [1, 3].
        it.toLongOrNull()?.let { value -> result.add(value) }
    }
    return result.toList()
}

fun getRealExistingCategory(categoryId: List<Long>?, points: List<Point>): List<Long> {
    val hashSets: List<HashSet<Long>> = points.map { HashSet(it.categories) }
    // Unions every point's categories into a copy of the first point's set. With no points the
    // union is null, and the result is empty.
    val existingCategories: HashSet<Long>? = hashSets.firstOrNull()?.apply {
        hashSets.drop(1).forEach { addAll(it) }
    }
    // Keeps the order and any duplicates of the requested ids.
    return categoryId.orEmpty().filter { existingCategories?.contains(it) ?: false }
}

fun List<AppSettingsSections>?.containsMallId(mallId: Long?): Boolean {
    this?.let { sections ->
        if (sections.isNotEmpty()) sections.forEach {
            val entityMallId = it.mallId
            // A null mallId never matches, so the result is false.
            if (mallId != null && entityMallId == mallId && it.getHfsEnabled() == true) {
                return true
            }
        }
    }
    return false
}

fun <T> Tetrad<out T, out T, out T, out T>.toList(): List<T> =
    listOf(first, second, third, fourth)

fun Action?.isValid(dbHelper: DBHelper, megaPref: MegaPref): Boolean {
    return try {
        val sections = dbHelper.getAppSettingSections(megaPref.getMallId())
        when(this?.actionType) {
            "internal" -> Links.valueOf(link ?: "").conditions.all { condition ->
                when {
                    // Listed permission conditions are checked by section name against the stored
                    // permissions; a condition that matches no branch passes.
                    condition in listOf(
                        SectionPermission.hfs,
                        SectionPermission.chat,
                        SectionPermission.visioglobe,
                        SectionPermission.easter,
                        SectionPermission.event_management,
                        SectionPermission.megacard,
                        SectionPermission.taxi_main,
                        SectionPermission.taxi_points,
                        SectionPermission.taxi_routes,
                        SectionPermission.giftcard,
                    ) -> dbHelper.getSectionPermissionsBySectionName(megaPref.getMallId(), (condition as SectionPermission).name, false).isSectionActive
                    condition == AppSettingFlag.loyalty -> sections.getLoyalty() == true
                    condition == AppSettingFlag.bankLoyalty -> sections.getBankLoyalty() == true
                    condition == AppSettingFlag.hfsEnabled -> sections.getHfsEnabled() == true
                    condition == AppSettingFlag.hfsRefundActive -> sections.hfsRefundActive == true
                    condition == AppSettingFlag.giftCard -> sections.isMegaPresentScreenActive()
                    else -> true
                }
            }
            "external" -> URLUtil.isValidUrl(link)
            else -> false
        }
    } catch (_: Exception) {
        false
    }
}

 fun String.logThreadAndTime() {
    Log.wtf("Render $this", "${Thread.currentThread().name} ${Calendar.getInstance().time}")
}

// Some callers use the JVM form of these extensions, f(receiver, args); those overloads carry a
// @JvmName so that both forms compile.

@JvmName("stringToFile")
fun toFile(text: String, path: String) = text.toFile(path)

@JvmName("hostNameFromUrl")
fun getHostNameFromUrl(url: String?): String? = url.getHostNameFromUrl()

@JvmName("snippetWithoutBrokenHtml")
fun deleteBrokenHtmlFromSnippet(snippet: String?): String? = snippet.deleteBrokenHtmlFromSnippet()
