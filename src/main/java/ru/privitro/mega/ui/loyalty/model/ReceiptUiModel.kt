/*
 * Holds one receipt's display data, pairing raw numbers and timestamps with preformatted strings,
 * and marks it as a receipt entry in the loyalty history list.
 */
package ru.privitro.mega.ui.loyalty.model

data class ReceiptUiModel(
    val id: String,
    val pointId: Int?,
    val pointName: String?,
    val mallName: String?,
    val mallId: Int?,
    val type: String?,
    val status: String,
    val statusText: String?,
    val totalSum: Double?,
    val totalSumStr: String,
    val balance: Double?,
    val balanceString: String?,
    val scanDateTime: Long?,
    val scanDate: String?,
    val scanDateAndTime: String?,
    val dateTime: Long?,
    val dateStr: String?,
    val dateAndTimeStr: String?,
    val receiptItems: List<ReceiptItemUiModel> = emptyList()
) : HistoryUiModelMarker {
    override fun uiType(): HistoryListType = HistoryListType.RECEIPT
    /**
     * Groups receipts by their scan date string; receipts with no scan date all share one
     * empty-string group.
     */
    override fun getGroupByType(): String = scanDate ?: ""
}
