/*
 * Shows a home delivery promo as a dialog that back and outside taps cannot close. Its close icon
 * and exit button both lead to the same private method, which ends the dialog.
 */
package ru.privitro.mega.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageButton

import androidx.appcompat.widget.AppCompatButton

import ru.privitro.mega.R

class HfsHomeDeliveryPromoDialog(
    context: Context
) : Dialog(
    context,
    R.style.AppTheme_Translucent_Tutorial
) {
    @SuppressLint("RtlHardcoded")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_hfs_home_delivery_promo)
        setCancelable(false)

        findViewById<ImageButton>(R.id.hfsHomeDeliveryPromoCloseIB).setOnClickListener { closeWithSavePrefs() }
        findViewById<AppCompatButton>(R.id.hfsHomeDeliveryPromoExitBTN).setOnClickListener { closeWithSavePrefs() }
    }

    private fun closeWithSavePrefs() {
        // This only cancels the dialog. cancel() runs any OnCancelListener the caller set and then
        // dismisses.
        cancel()
    }
}
