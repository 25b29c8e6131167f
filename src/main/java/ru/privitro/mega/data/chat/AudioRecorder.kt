/*
 * Records voice messages from the microphone into AAC/MPEG-4 files under Mega/audio on external
 * storage, and converts between file paths, content URIs and cached copies. fileName is the target
 * path: init and resetFileName give it a random 20-character .m4a name, and setAudioFileName sets
 * a given name. start() records into it. The expected order is to set a name, then start, stop and
 * release; start itself releases any earlier recorder. getContentUri maps a path to a MediaStore
 * audio URI, and getFile copies a URI's content into a temp file in the Facebook SDK cache
 * directory.
 */
package ru.privitro.mega.data.chat

import android.content.ContentValues
import android.media.MediaRecorder
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import com.facebook.FacebookSdk

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Random

import ru.privitro.mega.MegaApplication

class AudioRecorder(private val application: MegaApplication) {
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Becomes null when start() fails.
     */
    var fileName: String? = null

    init {
        resetFileName()
    }

    /**
     * Returns null for a null URI; otherwise the content resolver's type.
     */
    fun getMimeType(uri: Uri?): String? {
        return if (uri != null) application.contentResolver.getType(uri) else null
    }

    /**
     * Paths containing "storage" are looked up in MediaStore by the DATA column. A match gives the
     * content URI with the row id appended, for example id 42 gives EXTERNAL_CONTENT_URI/42. No
     * match with a non-empty path inserts a new row and returns its URI. Any other path is parsed
     * as a URI as it is.
     */
    fun getContentUri(absPath: String): Uri? {
        val path = absPath
        val fileType = "storage"
        var fileUri: Uri?
        if (absPath.contains(fileType)) {
            val projection = arrayOf(MediaStore.Audio.Media._ID)
            val externalUri = MEDIA_URL
            //Получаем cursor с помощью content resolver и наш запрос (Cursor query)
            var cursor = application.contentResolver.query(
                externalUri,
                projection, MediaStore.Audio.Media.DATA + "=? ",
                arrayOf(path), null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex: Int = cursor
                    .getColumnIndex(MediaStore.Audio.Media._ID)
                val id: Int = cursor.getInt(columnIndex)
                cursor.close()
                fileUri = Uri.withAppendedPath(externalUri, "" + id)
            } else {
                if (path.isNotEmpty()) {
                    val values = ContentValues()
                    values.put(MediaStore.Audio.Media.DATA, path)
                    cursor?.close()
                    fileUri = application.contentResolver.insert(externalUri, values)
                } else {
                    if (cursor != null) {
                        cursor.close()
                    }
                    fileUri = null
                }
            }
        } else {
            fileUri = Uri.parse(absPath)
        }
        return fileUri
    }

    /**
     * Returns null for a null URI or an unopenable stream; after an IOException, a partly written
     * temp file is deleted and null is returned.
     */
    fun getFile(uri: Uri?, extension: String): File? {
        if (uri == null) {
            return null
        }
        var output: File? = null
        try {
            val input = application.contentResolver.openInputStream(uri)
            if (input != null) {
                output = File.createTempFile("webim", extension, FacebookSdk.getCacheDir())
                output?.let { writeFully(it, input) }
            }
        } catch (e: IOException) {
            Log.e("WEBIM", "failed to copy selected file", e)
            if (output != null) {
                output.delete()
                output = null
            }
        }

        return output
    }

    @Throws(IOException::class)
    private fun writeFully(file: File, input: InputStream) {
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            val buffer = ByteArray(4096)
            var n: Int
            n = input.read(buffer)
            while (-1 != n) {
                output.write(buffer, 0, n)
                n = input.read(buffer)
            }
        } finally {
            input.close()
            output?.close()
        }
    }

    /**
     * Logs only when the file existed and was actually deleted.
     */
    fun resetFile(file: File) {
        val isDeleted = file.exists() && file.delete()
        if (isDeleted) {
            Log.d(TAG, "file '" + file.absolutePath + "' was deleted")
        }
    }

    fun resetFileName() {
        this.fileName = Environment.getExternalStorageDirectory().toString() + "/Mega/audio/" + generateFileName()
    }

    fun setAudioFileName(fileName: String) {
        this.fileName = Environment.getExternalStorageDirectory().toString() + "/Mega/audio/" + fileName
    }

    /**
     * Any earlier recorder is released first, so only one holds the microphone. MediaRecorder
     * requires this setter order: source, format, encoder, output file, then prepare and start.
     * On a failure fileName is null, so the caller has nothing to send.
     */
    fun start() {
        val filePath = Environment.getExternalStorageDirectory().toString() + "/Mega/audio/"
        val dirFile = File(filePath)
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        try {
            release()
            resetFile()
            mediaRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(fileName)
                prepare()
                start()
            }
        } catch (ex: Exception) {
            fileName = null
        }

    }

    /**
     * Any exception is ignored, such as one from stopping a recorder that never started.
     */
    fun stop() {
        try {
            mediaRecorder?.stop()
        } catch (ex: Exception) {
        }
    }

    /**
     * Setting the field to null makes later stop() and release() calls no-ops.
     */
    fun release() {
        try {
            mediaRecorder?.release()
            mediaRecorder = null
        } catch (ex: Exception) {
        }
    }

    @JvmOverloads
    fun resetFile(fileName: String? = this.fileName) {
        if (fileName != null) {
            File(fileName)
        }
    }

    /**
     * Each of the 20 characters is, at random, a lowercase letter ('a' plus 0–25) or a single
     * digit appended as text, and ".m4a" is added at the end.
     */
    private fun generateFileName(): String {
        val fileLength = 20
        val generator = Random()
        var fileName = ""
        for (index in 0 until fileLength) {
            fileName += if (generator.nextBoolean()) {
                ('a' + generator.nextInt(26))
            } else {
                generator.nextInt(10)
            }
        }
        return "$fileName.m4a"
    }

    companion object {
        private val TAG = AudioRecorder::class.java.simpleName
        private val MEDIA_URL = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    }
}
