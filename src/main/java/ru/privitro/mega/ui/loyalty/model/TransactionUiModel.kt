/*
 * Holds one transaction's display fields as a data class and presents it to history lists as a
 * transaction entry grouped under its date string.
 */
package ru.privitro.mega.ui.loyalty.model

data class TransactionUiModel(
    val id: String,
    val pointId: Int?,
    val pointName: String?,
    val mallId: Int?,
    val mallName: String?,
    val benefitName: String?,
    val benefitType: String?,
    val balance: Double?,
    val balanceString: String?,
    val date: String?,
    val dateAndTime: String?,
    val type: String,
    val typeText: String?,
    val reason: String?,
    val reasonText: String?,
    val status: String?,
    val statusText: String?,
    val timeStamp: Long?,
    val expirationText: String?,
    val expirationTextLong: String?,
) : HistoryUiModelMarker {
    override fun uiType(): HistoryListType {
        return HistoryListType.TRANSACTION
    }

    /**
     * Entries whose date is null all land in a single group keyed by the empty string.
     */
    override fun getGroupByType() : String{
        return this.date?: ""
    }
}
