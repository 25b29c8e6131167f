/*
 * Manages a push folder under the app's files directory: creates it, builds file paths inside it,
 * and removes it when it predates the last boot.
 */
package ru.privitro.mega.fcm

import android.content.Context
import android.os.SystemClock

import java.io.File

const val push: String = "/push/"

fun checkDirectoryCreated(context: Context) {
    val pushDirectory = File(context.filesDir.canonicalPath + push)
    if (!pushDirectory.exists()) {
        pushDirectory.mkdir()
    }
}

fun createFileNameForPushContent(context: Context, url: String?): String {
    // Uses the part of the url after the last '/', or the whole url if it has no '/'.
    return context.filesDir.canonicalPath + push + url?.substringAfterLast('/')
}

fun deleteRichPushDirectoryIfNeed(context: Context): Boolean {
    val pushDirectory = File(context.filesDir.canonicalPath + push)
    // Only delete the directory if it was last modified before the device booted
    return if (pushDirectory.exists()
        && pushDirectory.lastModified() < System.currentTimeMillis() - SystemClock.elapsedRealtime()
    ) {
        // Example: now is 10,000,000 ms and uptime is 3,000,000 ms, so boot was at 7,000,000; a
        // folder modified at 6,500,000 is deleted.
        deleteDirectory(pushDirectory)
    } else {
        false
    }
}

/**
 * Deletes children depth-first because File.delete fails on a non-empty folder. It returns only
 * whether the top folder was removed, and false if that folder was absent.
 */
fun deleteDirectory(directory: File): Boolean {
    if (directory.exists()) {
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isDirectory) {
                    deleteDirectory(file)
                } else {
                    file.delete()
                }
            }
        }
    }
    return directory.delete()
}
