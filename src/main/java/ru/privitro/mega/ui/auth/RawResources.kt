package ru.privitro.mega.ui.auth

import android.content.Context
import androidx.annotation.RawRes

/**
 * The whole text of a raw resource, read as UTF-8.
 */
fun readRaw(context: Context, @RawRes id: Int): String =
    context.resources.openRawResource(id).bufferedReader().use { it.readText() }
