package ru.privitro.mega.api.loyalty

import ru.privitro.mega.data.loyalty.model.LoyaltyPoint

/**
 * Only sort, type and malls are declared non-null; every other field may be null, so callers must
 * check before use. points is the only var, and data class equality and hashCode include it.
 * Reassigning points changes the equality of an instance already held in a set or used as a map
 * key, so that lookup can fail. Fields such as couponType or discount matter only for the type
 * noted beside them.
 */
data class LoyaltyBenefitType(
    val sort: Int,               // Идентификатор для сортировки

    val type: String,            // Тип привилегии: bonus / coupon / discount / product / voucher

    val name: String?,           // Короткое имя привилегии
    val description: String?,     // Описание привилегии

    val price: Double?,          // Стоимость привилегии в баллах
    val discount: Double?,       // Размер привилегии (если применимо)
    val discountUnitName: String?,// Единицы для поля discount: currency / percent / pointsPercent / "" (empty-string - без единиц)

    val requiredTier: String?,    // Минимальный уровень Участника
    val requiredTiers: List<String>?,// Список требуемых уровней
    val validFrom: Long?,         // Дата начала действия в epoch нумерации
    val validTo: Long?,           // Дата окончания действия в epoch нумерации

    val virtual: Boolean?,       // Привилегия без указания реального артикула
    val category: String?,       // Категория привилегии (обязательна если virtual==true)

    val oncePerClient: Boolean?, // Привилегия может быть выдана участнику не более одного раза

    val termsOfUse: String?,      // Условия использования

    var points: List<LoyaltyPoint>?,

    val imageURL: String?,
    val barcodeFormat: String?,  // Barcode format: CODE128 / EAN128

    val stockLeft: Int?,          // Сколько привилегий осталось
    val availableForPurchase: Boolean?,// Доступна ли привилегия для покупки участнику?
    val unavailabilityReason:String?, // Неблокирующий код причины невозможности покупки — для сообщения об ошибке в UI при попытке покупки (если availableForPurchase == false)

    val needsPrinting: Boolean?, // Требуется ли печать (да/нет) — для решения о фактической печати в UI (если при покупке привилегии вернулся её код)

    val couponType: String?,       // Тип купона (обязательно если type == coupon)
    val externalUrlLink: String?, // Прямая ссылка на веб-страницу для редиректа клиента в WebView (для типов привилегий: discount / product / coupon )
    val externalUrlText: String?, // Кастомный текст на кнопке ведущей по ссылке в веб-страницу (для типов привилегий: discount / product / coupon )

    val marketingOfferId: String?, // Идентификатор, относящийся к построенной маркетинговой модели
    val malls: List<String>
)
