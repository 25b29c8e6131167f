package ru.privitro.mega.data.loyalty.extra

import android.graphics.Bitmap

import java.io.Serializable

/**
 * Holds a code string together with its bitmap in one Serializable value.
 */
data class QRData(
    val code: String,
    val bitmap: Bitmap
) : Serializable
