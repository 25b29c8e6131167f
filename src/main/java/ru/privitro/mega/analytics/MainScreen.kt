/*
 * Defines the main screen's analytics events as EventFA values. Events without a label are
 * singleton objects that pass only their name, so their label is the empty default. Events whose
 * label depends on the item clicked are built fresh by the companion factories. The taxi dialog's
 * events form an enum, and the bottom-tab event is a separate object.
 */
package ru.privitro.mega.analytics

/**
 * Firebase events of the main screen and the screens it leads to.
 */
open class MainScreen(override val event: String, override val label: String = "") : EventFA {
    /**
     * MainScreen is open so these objects can subclass it, and none of them overrides label.
     */
    object AboutTiers : MainScreen("main_screen_about_tiers")
    object AddCheckManually : MainScreen("main_screen_add_check_manually")
    object AddCheckSuccess : MainScreen("main_screen_add_check_success")
    object BecomeMember : MainScreen("main_screen_become_member")
    object BenefitPurchaseSuccess : MainScreen("main_screen_benefit_purchase_success")
    object Catalog : MainScreen("main_screen_catalog")
    object CollectPoints : MainScreen("main_screen_collect_points")
    object HobbyClubEntrySuccess : MainScreen("main_screen_hobby_club_entry_success")
    object MallChange : MainScreen("main_screen_mall_change")
    object MyCoupons : MainScreen("main_screen_my_coupons")
    object MyMeetups : MainScreen("main_screen_my_meetups")
    object MyQR : MainScreen("main_screen_my_qr")
    object Parking : MainScreen("main_screen_parking")
    object ProfileGreeting : MainScreen("main_screen_profile_greeting")
    object ProfileIcon : MainScreen("main_screen_profile_icon")
    object ScanSuccess : MainScreen("main_screen_scan_success")
    object SpecificHobbyClub : MainScreen("main_screen_specific_hobby_club")

    companion object {
        /**
         * Every factory turns a null argument into an empty label, which is then left out. So
         * createSpecificBenefit(null) sends main_screen_specific_benefit with no parameter.
         */
        fun createMainScreen16x9Block(label: String?) = MainScreen("main_screen_16x9_block", label.orEmpty())
        fun createMainScreenEventClick(title: String?) = MainScreen("main_screen_event_click", title.orEmpty())
        fun createShareReferral(userId: String?) = MainScreen("main_screen_share_referral", userId.orEmpty())
        fun createSpecificBenefit(name: String?) = MainScreen("main_screen_specific_benefit", name.orEmpty())
    }
}

/**
 * Taxi events sent when the taxi dialog is used from the main screen.
 */
enum class MainScreenTaxi(override val event: String, override val label: String = "") : EventFA {
    /**
     * All four keep the empty default label.
     */
    MoveToApp("main_screen_taxi_move_to_app"),
    Display("main_screen_taxi_display"),
    Close("main_screen_taxi_close"),
    Block("main_screen_taxi_block")
}

/**
 * The HFS tab of the bottom navigation was opened.
 */
object NavViewHfs : EventFA {
    override val event = "nav_view_hfs"
    override val label = ""
}
