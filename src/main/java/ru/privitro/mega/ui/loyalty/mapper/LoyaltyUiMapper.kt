/*
 * Converts loyalty business models into UI models by turning timestamps into text through
 * DateFormatter patterns, numbers into text through StringFormatter, and fields into localized
 * strings and plurals through ResourceManager. The public map overloads for receipts and
 * transactions walk their lists and pass each element to a per-item mapper, and receipts in turn
 * map their items. Nullable source fields get either an empty or zero default or stay null,
 * depending on the field. The class keeps no mutable state beyond its two injected collaborators.
 */
package ru.privitro.mega.ui.loyalty.mapper

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import java.text.ParseException
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptItemModel
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptModel
import ru.privitro.mega.business.loyalty.model.LoyaltyReceiptsModel
import ru.privitro.mega.business.loyalty.model.LoyaltyTransactionModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.RequiredActionModel
import ru.privitro.mega.business.loyalty.model.TransactionsModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.loyalty.model.LoyaltyGradeUiInfoModel
import ru.privitro.mega.ui.loyalty.model.ReceiptItemUiModel
import ru.privitro.mega.ui.loyalty.model.ReceiptUiModel
import ru.privitro.mega.ui.loyalty.model.ReceiptsUiModel
import ru.privitro.mega.ui.loyalty.model.RequiredActionUiModel
import ru.privitro.mega.ui.loyalty.model.TransactionUiModel
import ru.privitro.mega.ui.loyalty.model.TransactionsUiModel
import ru.privitro.mega.utils.date.DateFormatter
import ru.privitro.mega.utils.text.StringFormatter

class LoyaltyUiMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val dateFormatter: DateFormatter
) {
    /**
     * A nextTierRecalc of 0 becomes an empty date, but the "next update" string is still built
     * around it.
     */
    fun map(userInfo: LoyaltyUserInfoModel): LoyaltyGradeUiInfoModel {
        return LoyaltyGradeUiInfoModel(
            userInfo.description,
            getNextUpgradeDateString(convertTimestampToDate(userInfo.nextTierRecalc)),
            userInfo.status ?: "",
            userInfo.statusText ?: "",
            userInfo.requiredAttributes.map { mapRequirement(it) })
    }

    fun mapTransaction(from: LoyaltyTransactionModel): TransactionUiModel {
        // Read once because it feeds the raw balance, its formatted string and the plural
        // quantities below.
        val transactionBalance = from.balance

        return TransactionUiModel(
            id = from.id,
            pointId = from.pointId,
            pointName = from.pointName,
            mallId = from.mallId,
            mallName = from.mallName,
            benefitName = from.benefitName,
            benefitType = from.benefitType,
            balance = transactionBalance,
            balanceString = transactionBalance?.let { StringFormatter.getFormattedNumber(it) },

            date = from.date?.let { convertTimestampToDate(it, "dd.MM.yyyy") },
            dateAndTime = from.date?.let { convertTimestampToDate(it, "HH:mm / dd.MM.yyyy") },

            type = from.type ?: "",
            typeText = from.typeText,
            reason = from.reason,
            reasonText = from.reasonText,
            status = from.status,
            statusText = from.statusText,
            timeStamp = from.date,
            expirationText = from.expireAt?.let {
                // The plural form is chosen from the balance after toInt, which drops any
                // fractional part, so 21.7 selects the form for 21 and a null balance selects the
                // form for 0. The date goes through the static DateFormatter call, which skips the
                // zero check in convertTimestampToDate.
                resourceManager.getQuantityString(
                    R.plurals.transaction_expiration,
                    transactionBalance?.toInt() ?: 0,
                    DateFormatter.convertTimeStampToDate(it, "dd.MM.yyyy")
                )
            },
            expirationTextLong = from.expireAt?.let {
                // This is the same plural lookup as expirationText, using the long resource.
                resourceManager.getQuantityString(
                    R.plurals.transaction_expiration_long,
                    transactionBalance?.toInt() ?: 0,
                    DateFormatter.convertTimeStampToDate(it, "dd.MM.yyyy")
                )
            }
        )
    }

    fun map(from: LoyaltyReceiptsModel): ReceiptsUiModel {
        return ReceiptsUiModel(
            receiptUiList = from.receiptUiList.map { mapReceipt(it) }
        )
    }

    /**
     * A null status or totalSum falls back to "", while a null balance, scanDateTime or dateTime
     * leaves its derived strings null.
     */
    private fun mapReceipt(from: LoyaltyReceiptModel): ReceiptUiModel {
        return ReceiptUiModel(
            id = from.id,
            pointId = from.pointId,
            pointName = from.pointName,
            mallName = from.mallName,
            mallId = from.mallId,
            type = from.type,
            status = from.status ?: "",
            statusText = from.statusText,
            totalSum = from.totalSum,
            totalSumStr = from.totalSum?.let { StringFormatter.getFormattedSumWithPenny(it) } ?: "",
            balance = from.balance,
            balanceString = from.balance?.let { StringFormatter.getFormattedSumWithPenny(it) },
            scanDateTime = from.scanDateTime,
            scanDate = from.scanDateTime?.let { convertTimestampToDate(it, "dd.MM.yyyy") },
            scanDateAndTime = from.scanDateTime?.let { convertTimestampToDate(it, "HH:mm / dd.MM.yyyy") },
            dateTime = from.dateTime,
            dateStr = from.dateTime?.let { convertTimestampToDate(it, "dd.MM.yyyy") },
            dateAndTimeStr = from.dateTime?.let { convertTimestampToDate(it, "HH:mm / dd.MM.yyyy") },
            receiptItems = from.receiptItems.map { mapReceiptItem(it) }
        )
    }

    /**
     * A null quantity or value becomes 0.0 in both the number and its string. The quantity is
     * formatted without kopecks and the value with them.
     */
    private fun mapReceiptItem(from: LoyaltyReceiptItemModel): ReceiptItemUiModel {
        return ReceiptItemUiModel(
            name = from.name ?: "",
            count = from.quantity ?: 0.0,
            countStr = StringFormatter.getFormattedSum(from.quantity ?: 0.0),
            value = from.value ?: 0.0,
            valueStr = StringFormatter.getFormattedSumWithPenny(from.value ?: 0.0)
        )
    }

    /**
     * A timestamp of 0 is treated as absent and returns "" instead of a formatted epoch date. The
     * default pattern gives a two-digit year.
     */
    private fun convertTimestampToDate(source: Long, pattern: String = "dd.MM.yy") = if (source != 0L) {
        dateFormatter.convertTimeStampToDate(source, pattern = pattern)
    } else ""

    /**
     * Any ParseException from dateFormatter propagates to the caller. The default pattern matches
     * the one in convertTimestampToDate, so the two calls round-trip.
     */
    @Throws(ParseException::class)
    fun convertDateToTimeStamp(date: String, pattern: String = "dd.MM.yy"): Long = dateFormatter.convertDateToTimeStamp(date, pattern = pattern)

    private fun getNextUpgradeDateString(date: String): String = resourceManager.getString(R.string.loyalty_next_update, date)

    /**
     * Resolves an already chosen drawable resource id through resourceManager; the id is not
     * derived here from any type string.
     */
    fun getTransactionImageDrawableByStringType(@DrawableRes drawable: Int): Drawable = resourceManager.getDrawableRes(drawable)

    /**
     * Used by the user info mapping for each required attribute. Both values are formatted as sums
     * without null defaults.
     */
    fun mapRequirement(from: RequiredActionModel): RequiredActionUiModel {
        return RequiredActionUiModel(
            name = from.name,
            type = from.type,
            description = from.description,
            actualValue = from.actualValue,
            targetValue = from.targetValue,
            actualValueString = StringFormatter.getFormattedSum(from.actualValue),
            targetValueString = StringFormatter.getFormattedSum(from.targetValue)
        )
    }

    /**
     * Wraps the transaction list mapped one-to-one through mapTransaction, keeping the original
     * order.
     */
    fun map(from: TransactionsModel): TransactionsUiModel {
        return TransactionsUiModel(from.loyaltyTransactions.map { mapTransaction(it) })
    }
}
