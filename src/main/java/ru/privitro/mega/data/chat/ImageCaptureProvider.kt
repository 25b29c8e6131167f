/*
 * Moves chat images between content URIs, media store rows and files on external storage, all
 * through the application's ContentResolver. getFile copies a URI's stream into a temp cache file
 * via writeFully. getImageContentUri maps an absolute path to a media store content Uri, inserting
 * a row when none matches. getFileName builds a random .jpg path under Mega/images, and
 * getAttachmentUri turns such a path into a shareable Uri after creating that folder.
 */
package ru.privitro.mega.data.chat

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.facebook.FacebookSdk

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Random

import ru.privitro.mega.MegaApplication

class ImageCaptureProvider(private val application: MegaApplication) {
    private val packageName: String = application.packageName

    /**
     * Returns null for a null uri, when the resolver gives no stream, or when copying throws
     * IOException, in which case the partly written temp file is deleted.
     */
    fun getFile(uri: Uri?, extension: String?): File? {
        if (uri != null) {
            val cachedFile: InputStream
            var file: File? = null
            try {
                cachedFile =
                        application.contentResolver.openInputStream(uri) ?: return file
                // The temp name starts with "webim" and ends with extension; a null extension
                // makes createTempFile use ".tmp".
                file = File.createTempFile("webim", extension, FacebookSdk.getCacheDir())
                if (file != null) {
                    writeFully(file, cachedFile)
                }
                return file
            } catch (e: IOException) {
                file?.delete()
            }

        }
        return null
    }

    /**
     * Copies from into to in 4096-byte chunks until read returns -1, and closes both streams even
     * on failure, so callers must not reuse from.
     */
    @Throws(IOException::class)
    private fun writeFully(to: File, from: InputStream) {
        val buffer = ByteArray(4096)
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(to)
            var bytesRead: Int = from.read(buffer)
            while (bytesRead != -1) {
                out!!.write(buffer, 0, bytesRead)
                bytesRead = from.read(buffer)
            }
        } finally {
            from.close()
            out?.close()

        }
    }

    /**
     * Returns the mime type of the data specified by the given URI.

     * @param uri the URI to query.
     * *
     * @return a MIME type string, or null if there is no type.
     */
    fun getMimeType(uri: Uri?): String? {
        return uri?.let { application.contentResolver.getType(uri) }
    }

    /*
     Get a content Uri for an image file path, inserting it into the media store if it is not there yet.
     Paths outside "storage" are parsed as Uri directly.
     */
    fun getImageContentUri(absPath: String): Uri? {
        var uri: Uri?= null
        if (absPath.contains("storage")) {
            val cr = application.contentResolver
            val cursor = cr.query(MEDIA_URL,
                    arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=? ",
                    arrayOf(absPath), null)
            // A match appends the row id to MEDIA_URL, so id 42 gives .../images/media/42; with no
            // match a non-empty path is inserted as a new row and insert's Uri, possibly null, is
            // returned.
            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor
                        .getColumnIndex(MediaStore.MediaColumns._ID))
                cursor.close()
                uri = Uri.withAppendedPath(MEDIA_URL, Integer.toString(id))
            } else {
                if (absPath.isNotEmpty()) {
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DATA, absPath)
                    cursor?.close()

                    uri = cr.insert(MEDIA_URL, values)
                } else {
                    cursor?.close()
                }
            }
        } else {
            uri = Uri.parse(absPath);
        }
        return uri
    }


    fun getAttachmentUri(fileName: String?): Uri {
        val parkingAttachmentUrl = getParkingAttachmentFile(fileName)

        // On API 24 and up a FileProvider content Uri with authority packageName plus ".provider"
        // is returned; older releases get a plain file Uri.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(application,
                    packageName + ".provider",
                    parkingAttachmentUrl)
        } else {
            Uri.fromFile(parkingAttachmentUrl)
        }
    }

    /**
     * Creates the Mega/images folder if missing, then wraps fileName as given, so it must already
     * be a full path like those from getFileName; a null name becomes the path "null".
     */
    private fun getParkingAttachmentFile(fileName: String?): File {
        val photoPath = android.os.Environment
                .getExternalStorageDirectory().toString() + "/Mega/images/"
        val dir = File(photoPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return File(fileName.toString())
    }

    fun resetFile(file: File){

    }

    fun resetFile(uri: String?){

    }

    fun getFileName(): String {
        val photoPath = android.os.Environment
                .getExternalStorageDirectory().toString() + "/Mega/images/"
        return photoPath + generateFileName()
    }

    /**
     * Builds 20 characters, each a lowercase letter or a digit with even odds, then adds ".jpg",
     * giving a 24-character name.
     */
    private fun generateFileName(): String {
        val r = Random()
        var strMessage = ""
        for (count in 0..19) {
            if (r.nextBoolean()) {
                val c = 'a' + r.nextInt('z' + 1 - 'a')
                strMessage += c
            } else strMessage += r.nextInt(10)
        }
        return "$strMessage.jpg"
    }


    companion object {
        private const val TAG = "ImageCaptureProvider"
        private val MEDIA_URL = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }


}
