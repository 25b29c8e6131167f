/*
 * Picks display resources for a transaction by comparing its type string with the ACCRUAL and
 * WRITE_OFF type values. Every other string, including unknown ones, falls into a neutral branch.
 */
package ru.privitro.mega.ui.loyalty.handler

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.TransactionType

/**
 * Colours, sign and icon of a points transaction by its type: an accrual is green with "+", a
 * write-off has "-", and a cancelled or unknown one is grey without a sign.
 */
object TransactionUiHandler {

    /**
     * Text colour: accrual green, write-off the normal text colour, anything else grey.
     */
    @ColorInt
    fun getFirstColorByType(type: String, context: Context): Int = ContextCompat.getColor(
        context,
        when (type) {
            TransactionType.ACCRUAL.type -> R.color.design_system_secondary_green
            TransactionType.WRITE_OFF.type -> R.color.text_color
            else -> R.color.warm_grey
        }
    )

    @DrawableRes
    fun getSecondColorResByType(type: String): Int = when (type) {
        TransactionType.ACCRUAL.type -> R.drawable.bg_btn_primary_green
        else -> R.drawable.bg_grey
    }

    /**
     * Null for any type other than accrual and write-off, so callers must allow for a missing
     * icon.
     */
    fun getDrawableByType(type: String, context: Context): Drawable? = when (type) {
        TransactionType.ACCRUAL.type -> ContextCompat.getDrawable(context, R.drawable.icn_cp_in)
        TransactionType.WRITE_OFF.type -> ContextCompat.getDrawable(context, R.drawable.icn_cp_out)
        else -> null
    }

    /**
     * Empty for other types, so putting it in front of an amount adds nothing.
     */
    fun getBalanceSignByType(type: String): String = when (type) {
        TransactionType.ACCRUAL.type -> "+"
        TransactionType.WRITE_OFF.type -> "-"
        else -> ""
    }
}
