/*
 * Holds the property names and values sent with Amplitude events, and the event enums whose
 * properties travel with them as key–value pairs.
 */
package ru.privitro.mega.analytics

/**
 * Amplitude property keys.
 */
enum class Property(val text: String) {
    /**
     * The key sent is the text, spaces included, not the constant name.
     */
    Type("type"),
    Name("name"),
    Id("id"),
    ScreenName("screen name"),
    PurchaseStatus("purchase status"),
    ScanStatus("scan status"),
    TabName("tab name"),
    AuthStatus("auth status"),
    From("from")
}

enum class Status(val value: String) {
    Success("success"),
    Fail("fail")
}

/**
 * Tab names of the rewards catalogue.
 */
enum class LoyaltyTab(val value: String) {
    Coupons("coupons"),
    Services("services"),
    GiftCards("gift cards")
}

/**
 * properties stays null for these events unless a caller assigns it.
 */
enum class OnBoardingEvent(
    override val event: String,
    override var properties: List<Pair<String, String>>? = null
) : EventAmplitude {
    AppOpen("app open"),
    AppClose("app close"),
    SearchForItem("search for item"),
    ClickHfs("click hfs"),
    ClickSearch("click search"),
    ClickMenu("click menu"),
    ClickMap("click map")
}

/**
 * Like BenefitEvent, the factories overwrite the properties of one shared constant.
 */
enum class AuthEvent(
    override val event: String,
    override var properties: List<Pair<String, String>>? = null
) : EventAmplitude {
    Registration("registration"),
    Auth("auth"),
    ClickAuth("click auth");

    companion object {
        /**
         * apply changes the one Auth constant. After authEvent(Success) and then authEvent(Fail),
         * both returned values are that constant and carry "auth status" to "fail".
         */
        fun authEvent(status: Status): AuthEvent =
            Auth.apply { properties = listOf(Property.AuthStatus.text to status.value) }

        fun clickAuthEvent(from: String): AuthEvent =
            ClickAuth.apply { properties = listOf(Property.From.text to from) }
    }
}
