/*
 * Defines analytics events for coupons, scanning and the catalogue. Each event carries a name and
 * optional key-value properties that EventAmplitude sends. The companion factories fill in the
 * properties for a chosen event and return it. Every enum constant is a single shared instance, so
 * a factory call changes the properties seen by every holder of that constant.
 */
package ru.privitro.mega.analytics

enum class BenefitEvent(
    override val event: String,
    override var properties: List<Pair<String, String>>? = null
) : EventAmplitude {
    ClickScan("click scan"),
    ClickSpend("click spend"),
    ClickCatalog("click catalogue"),
    OpenSpecificCoupon("open specific coupon"),
    BenefitEventSpecificCoupon("purchase specific coupon"),
    ViewPurchasedCoupon("view purchased coupon"),
    ClickRegisterForEvent("click register for event"),
    Scan("scan");

    companion object {
        /**
         * Returns the OpenSpecificCoupon constant itself, with its properties replaced by the type
         * and name pairs. Those pairs stay on the constant until the next call overwrites them.
         */
        fun createOpenSpecificCoupon(type: String, name: String): BenefitEvent {
            return OpenSpecificCoupon
                .apply {
                    properties = listOf(
                        Property.Type.text to type,
                        Property.Name.text to name
                    )
                }
        }

        fun createPurchaseCoupon(
            type: String,
            id: String,
            name: String,
            status: Status
        ): BenefitEvent {
            return BenefitEventSpecificCoupon
                .apply {
                    properties = listOf(
                        Property.Type.text to type,
                        Property.Id.text to id,
                        Property.Name.text to name,
                        Property.PurchaseStatus.text to status.value
                    )
                }
        }

        fun openPurchaseCoupon(
            type: String,
            id: String,
            name: String
        ): BenefitEvent {
            return ViewPurchasedCoupon
                .apply {
                    properties = listOf(
                        Property.Type.text to type,
                        Property.Id.text to id,
                        Property.Name.text to name
                    )
                }
        }

        /**
         * Unlike the other factories, this one sets no properties. The constant comes back with
         * whatever properties it already holds, which are null by default.
         */
        fun clickRegisterForEventButton(): BenefitEvent {
            return ClickRegisterForEvent
        }

        fun createScan(status: Status): BenefitEvent {
            return Scan
                .apply {
                    properties = listOf(
                        Property.ScanStatus.text to status.value
                    )
                }
        }
    }
}
