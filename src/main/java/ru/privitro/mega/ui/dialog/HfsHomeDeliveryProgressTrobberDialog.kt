/*
 * Shows a home delivery waiting screen as a plain Dialog. Back and outside taps cannot close it,
 * so whoever opens it must dismiss it.
 */
package ru.privitro.mega.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle

import ru.privitro.mega.R

class HfsHomeDeliveryProgressTrobberDialog(
    context: Context
) : Dialog(
    context,
    R.style.AppTheme_Translucent_Tutorial
) {

    @SuppressLint("RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_hfs_home_delivery_progress_trobber)
        // Without this, the back key would close the screen while the work it covers is still
        // running.
        setCancelable(false)
    }
}
