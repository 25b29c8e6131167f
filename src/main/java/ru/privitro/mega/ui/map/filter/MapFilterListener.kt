/*
 * A callback that receives the chosen map filters back as one Bundle.
 */
package ru.privitro.mega.ui.map.filter

import android.os.Bundle

/**
 * A map screen that takes the filters chosen in MapFilterDialog: one "megafilter" + type entry per
 * type and the total under COUNT.
 */
interface MapFilterListener {
    fun sendResult(filters: Bundle)
}
