package ru.privitro.mega.data.loyalty.extra

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream
import java.io.Serializable

/**
 * Holds a code string together with its bitmap in one Serializable value. A Bitmap is not
 * Serializable, so the value is written as the code and the bitmap's PNG bytes.
 */
data class QRData(
    val code: String,
    val bitmap: Bitmap
) : Serializable {

    private fun writeReplace(): Any =
        Form(code, ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray())

    private class Form(val code: String, val png: ByteArray) : Serializable {
        private fun readResolve(): Any = QRData(code, BitmapFactory.decodeByteArray(png, 0, png.size))
    }
}
