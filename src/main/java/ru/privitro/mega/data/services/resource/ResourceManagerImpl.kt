/*
 * Answers each lookup from the resources of the application context and passes format arguments on
 * to Android's formatting.
 */
package ru.privitro.mega.data.services.resource

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.io.InputStream

/**
 * Reads the resources of the application context, so it never holds an Activity.
 */
class ResourceManagerImpl(context: Context) : ResourceManager {

    /**
     * Falls back to the given context when applicationContext returns null.
     */
    private val context: Context = context.applicationContext ?: context

    /**
     * With no arguments the raw string is returned without formatting, so a lone % in it is not
     * read as a format specifier.
     */
    override fun getString(resId: Int, vararg formatArgs: Any?): String =
            if (formatArgs.isEmpty()) context.getString(resId) else context.getString(resId, *formatArgs)

    /**
     * Formatting always runs here, even with no arguments, so a plural string that holds a
     * specifier needs matching arguments.
     */
    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
            context.resources.getQuantityString(id, quantity, *formatArgs)

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    override fun openRawResource(id: Int): InputStream = context.resources.openRawResource(id)

    /**
     * The !! turns a null drawable into a NullPointerException instead of returning null.
     */
    override fun getDrawableRes(id: Int): Drawable = ContextCompat.getDrawable(context, id)!!
}
