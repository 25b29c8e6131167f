/*
 * Builds a receipt value either from separate setter calls or by parsing an ampersand-separated
 * key=value string, then checks whether the required parts arrived. Builder holds every field as
 * nullable, and build() hands the Builder to the private constructor. The constructor's init
 * copies the values, turning a missing date into 0L and missing text into empty strings.
 * containsAllFields relies on exactly those defaults to detect gaps, while coordinates and
 * inputWay are optional.
 */
package ru.privitro.mega.data.loyalty.model

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ReceiptScan private constructor(builder: Builder) {
    private var dateTime: Long
    private var totalSum: String
    private var fiscalDriveNumber: String
    private var fiscalDocumentNumber: String
    private var fiscalSign: String
    private var operationType: String
    private var latitude: Double?
    private var longitude: Double?
    var inputWay: InputWay = InputWay.QR_SCAN

    init {
        // These defaults double as the missing-value markers that containsAllFields tests.
        dateTime = builder.dateTime ?: 0L
        totalSum = builder.totalSum ?: ""
        fiscalDriveNumber = builder.fiscalDriveNumber ?: ""
        fiscalDocumentNumber = builder.fiscalDocumentNumber ?: ""
        fiscalSign = builder.fiscalSign ?: ""
        operationType = builder.operationType ?: ""
        latitude = builder.latitude
        longitude = builder.longitude
        // Defaults to QR_SCAN through the Builder and stays writable after construction.
        inputWay = builder.inputWay
    }

    /**
     * Blank or whitespace-only text fails, and a date that neither format could parse was stored
     * as 0L, so it fails too.
     */
    fun containsAllFields() = dateTime != 0L &&
            totalSum.isNotBlank() &&
            fiscalDriveNumber.isNotBlank() &&
            fiscalDocumentNumber.isNotBlank() &&
            fiscalSign.isNotBlank() &&
            operationType.isNotBlank()


    override fun toString(): String {
        // Leaves out inputWay; null coordinates appear as 'null'.
        return "ReceiptScan(dateTime='$dateTime', totalSum='$totalSum', fiscalDriveNumber='$fiscalDriveNumber', fiscalDocumentNumber='$fiscalDocumentNumber', fiscalSign='$fiscalSign', operationType='$operationType', latitude='$latitude', longitude='$longitude')"
    }

    enum class InputWay {
        QR_SCAN, MANUALLY
    }

    class Builder {
        var dateTime: Long? = null
        var totalSum: String? = null
        var fiscalDriveNumber: String? = null
        var fiscalDocumentNumber: String? = null
        var fiscalSign: String? = null
        var operationType: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var inputWay: InputWay = InputWay.QR_SCAN

        /**
         * Both patterns read the time as GMT, so the stored millisecond value doesn't shift with
         * the device's zone.
         */
        private val dateFormatWithSecond = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT+00") }
        private val dateFormatWithoutSecond = SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT+00") }

        /**
         * Splits on every '&' and, for each recognised prefix, keeps the text after the first '='
         * without URL decoding. Unknown keys are ignored, and a repeated key overwrites the
         * earlier one. For example, s=150.00&fn=7&x=1 sets totalSum to 150.00 and
         * fiscalDriveNumber to 7, and drops x.
         */
        fun setRawReceipt(rawReceipt: String): Builder {
            val splitReceipt = rawReceipt.split("&")

            splitReceipt.forEach {
                when {
                    it.startsWith("t=") -> {
                        setDateAndTime(it.substringAfter("="))
                    }
                    it.startsWith("s=") -> {
                        totalSum = it.substringAfter("=")
                    }
                    it.startsWith("fn=") -> {
                        fiscalDriveNumber = it.substringAfter("=")
                    }
                    it.startsWith("i=") -> {
                        fiscalDocumentNumber = it.substringAfter("=")
                    }
                    it.startsWith("fp=") -> {
                        fiscalSign = it.substringAfter("=")
                    }
                    // startsWith tests only the beginning, so an fn= part never reaches this
                    // branch.
                    it.startsWith("n=") -> {
                        operationType = it.substringAfter("=")
                    }
                }
            }

            return this
        }

        /**
         * Deletes every T in either case, then tries the 14-digit pattern and, if that throws, the
         * 12-digit one; a string matching neither leaves dateTime at 0L rather than throwing.
         */
        fun setDateAndTime(t: String): Builder {
            val rawDate = t.replace("T", "", true)
            dateTime = try {
                dateFormatWithSecond.parse(rawDate).time
            } catch (e: Exception) {
                try {
                    dateFormatWithoutSecond.parse(rawDate).time
                } catch (e: Exception) {
                    0L
                }
            }

            return this
        }

        fun setTotalSum(s: String): Builder {
            this.totalSum = s

            return this
        }

        fun setFiscalDriveNumber(fn: String): Builder {
            this.fiscalDriveNumber = fn

            return this
        }

        fun setFiscalDocumentNumber(i: String): Builder {
            this.fiscalDocumentNumber = i

            return this
        }

        fun setFiscalSign(fp: String): Builder {
            this.fiscalSign = fp

            return this
        }

        fun setOperationType(n: String): Builder {
            this.operationType = n

            return this
        }

        fun setLatitude(lat: Double?): Builder {
            this.latitude = lat

            return this
        }

        fun setLongitude(lon: Double?): Builder {
            this.longitude = lon

            return this
        }

        fun setInputWay(inputWay: InputWay): Builder {
            this.inputWay = inputWay

            return this
        }

        /**
         * Each call makes a new instance from the current values, so one Builder can produce
         * several receipts.
         */
        fun build(): ReceiptScan {
            return ReceiptScan(this)
        }
    }

    companion object {
        const val OPERATION_TYPE_DEFAULT = "1"

        /**
         * JvmStatic lets Java callers write ReceiptScan.builder() without the Companion reference.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
