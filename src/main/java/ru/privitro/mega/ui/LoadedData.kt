/*
 * Holds a loaded value, an exception, or both; each defaults to null.
 */
package ru.privitro.mega.ui

data class LoadedData<T : Any?>(val data: T? = null, val error: Exception? = null)
