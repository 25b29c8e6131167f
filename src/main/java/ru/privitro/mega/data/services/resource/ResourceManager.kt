/*
 * Lets code without a Context read strings, plurals, string arrays, raw streams and drawables by
 * resource id. ResourceManagerImpl answers every call from the application context. The stream
 * from openRawResource belongs to the caller, who must close it.
 */
package ru.privitro.mega.data.services.resource

import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import java.io.InputStream

/**
 * App resources for classes that hold no Context.
 */
interface ResourceManager {

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String

    fun getStringArray(@ArrayRes id: Int): Array<String>

    fun openRawResource(@RawRes id: Int): InputStream

    fun getDrawableRes(@DrawableRes id: Int): Drawable
}
