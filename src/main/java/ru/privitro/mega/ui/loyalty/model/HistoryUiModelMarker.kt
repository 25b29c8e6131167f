/*
 * Lets each history item report a grouping key string and which list type it belongs to.
 */
package ru.privitro.mega.ui.loyalty.model

interface HistoryUiModelMarker {
    fun getGroupByType(): String
    fun uiType(): HistoryListType
}
