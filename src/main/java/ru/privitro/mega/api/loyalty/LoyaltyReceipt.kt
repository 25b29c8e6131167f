package ru.privitro.mega.api.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without running its constructor, so Kotlin defaults and null checks are
 * skipped. If "items" or "id" is missing, receiptItems or id can be null at runtime despite their
 * non-null types. The emptyList() default does not protect against this.
 */
data class LoyaltyReceipt(
    @SerializedName("id")
    val id: String,
    @SerializedName("pointId")            //Идентификатор точки обслуживания, которая фиксирует данный чек
    val pointId: Int?,
    @SerializedName("pointName")            // Наименование точки обслуживания
    val pointName: String?,
    @SerializedName("mallId")
    val mallId: Int?,
    @SerializedName("type")                // Тип движения операции
    val type: String?,
    @SerializedName("status")            // Статус чека
    val status: String?,
    @SerializedName("statusText")            // 	Наименование статуса
    val statusText: String?,
    @SerializedName("totalSum")            // Общая сумма к оплате
    val totalSum: Double?,
    @SerializedName("balance")            // Текущий баланс ЛС участника
    val balance: Double?,
    @SerializedName("scanDateTime")    // Дата и время сканирования чека в системе
    val scanDateTime: Long?,
    @SerializedName("dateTime")            // Дата и время чека
    val dateTime: Long?,
    @SerializedName("items")            // 	Единицы товара по чеку к оплате
    val receiptItems: List<LoyaltyReceiptItem> = emptyList()
)
