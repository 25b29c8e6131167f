/*
 * Only codes 1 and 14 have their own text; null or any other code gives the generic message. The
 * label variant returns exactly the same string.
 */
package ru.privitro.mega.data.hfs

import android.content.Context
import ru.privitro.mega.R

/**
 * Text for the server's X-Error number of an HFS request; unknown numbers get the generic text.
 */
fun parseHfsErrorCodeToMessage(context: Context, errorCode: Int?): String =
    context.getString(
        when (errorCode) {
            1 -> R.string.hfs_error_1
            14 -> R.string.hfs_error_14
            else -> R.string.hfs_error_something_wrong
        }
    )

fun parseHfsErrorCodeToLabel(context: Context, errorCode: Int?): String = parseHfsErrorCodeToMessage(context, errorCode)
