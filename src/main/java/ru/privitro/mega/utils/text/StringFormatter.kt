/*
 * Formats Double amounts with DecimalFormat, using the default locale's symbols with the caller's
 * grouping and decimal separators. getFormattedNumber chooses one of the two sum formatters and
 * passes it a pattern with no grouping and a dot separator. Both formatters pad a single digit
 * after a dot to two digits, and the penny variant also adds two zero decimals to an all-digit
 * result.
 */
package ru.privitro.mega.utils.text

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class StringFormatter {

    companion object {
        /**
         * oneDecimalAfterDot needs a literal dot. zeroDecimalAfterDot matches only a string made
         * of digits alone, so a minus sign or a separator in the result stops it matching.
         */
        private val oneDecimalAfterDot = Regex(".*\\.\\d$")
        private val zeroDecimalAfterDot = Regex("\\d*")

        fun getFormattedNumber(value: Double, withPenny: Boolean = false): String {
            return if (withPenny)
                // With "###.##", 18.7 formats as "18.7" and is padded to "18.70". 18.0 formats as
                // "18", which only the penny variant turns into "18.00".
                getFormattedSumWithPenny(value, pattern = "###.##", groupingSeparator = null, decimalSeparator = '.')
            else
                getFormattedSum(value, pattern = "###.##", groupingSeparator = null, decimalSeparator = '.')
        }

        fun getFormattedSum(value: Double,
                            pattern: String = "###,##0.00",
                            groupingSeparator: Char? = ' ',
                            decimalSeparator: Char = ','): String {
            val symbols = DecimalFormatSymbols.getInstance()
            // A null groupingSeparator keeps the locale's own grouping separator.
            groupingSeparator?.let { symbols.groupingSeparator = groupingSeparator }
            symbols.decimalSeparator = decimalSeparator
            val result = DecimalFormat(pattern, symbols).format(value)
            // здесь просто для того, чтобы пример 18.70 не отображался как 18.7
            if (oneDecimalAfterDot.matches(result)) return result + "0"

            return result
        }

        fun getFormattedSumWithPenny(value: Double,
                                     pattern: String = "###,##0.00",
                                     groupingSeparator: Char? = ' ',
                                     decimalSeparator: Char = ','): String {
            val symbols = DecimalFormatSymbols.getInstance()
            groupingSeparator?.let { symbols.groupingSeparator = groupingSeparator }
            symbols.decimalSeparator = decimalSeparator
            var result = DecimalFormat(pattern, symbols).format(value)
            // здесь просто для того, чтобы пример 18.70 не отображался как 18.7
            return when {
                oneDecimalAfterDot.matches(result) -> {
                    result += "0"
                    result
                }
                zeroDecimalAfterDot.matches(result) -> {
                    result += "${decimalSeparator}00"
                    result
                }
                else -> result
            }
        }
    }
}
