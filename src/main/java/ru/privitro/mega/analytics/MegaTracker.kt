/*
 * Sends app analytics to Firebase Analytics and Amplitude, and can echo each event as a debug
 * push. Most Firebase tracking methods build a Bundle, refresh the user properties through
 * setUserPropertyForEvent, log the event and pass a text copy to DebugPushProvider. The user
 * properties come from shared inputs: the mall name looked up in NAMES by the stored mall id, the
 * in-mall flag from the last passive location against the malls loaded from DBHelper at
 * construction, and the stored user. Auth, loyalty and onboarding events are built by AuthEvent,
 * BenefitEvent and OnBoardingEvent and handed this tracker through sendAndNotifyWith.
 */
package ru.privitro.mega.analytics

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.SparseArray

import com.amplitude.api.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import ru.privitro.mega.analytics.settings.DebugPushProvider
import ru.privitro.mega.analytics.settings.GaPushSettings
import ru.privitro.mega.api.loyalty.BenefitBuyResponse
import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.User
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.loyalty.CouponTypes
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.utils.LocationUtils

/**
 * A null firebaseAnalytics makes every Firebase branch, with its debug push, do nothing, while the
 * Amplitude calls and the event objects passed to sendAndNotifyWith still run.
 */
class MegaTracker @Inject constructor(
    private var firebaseAnalytics: FirebaseAnalytics?,
    private val locationManager: LocationManager,
    private val megaPref: MegaPref,
    private val router: Router,
    private val gaPushSettings: GaPushSettings,
    private val debugPushProvider: DebugPushProvider,
    private val dbHelper: DBHelper
) {

    // Простенький учет активности пользователя
    private val amplitudeAnalytics by lazy { Amplitude.getInstance() }


    /**
     * Filled once in init from DBHelper, so malls added to the database later are not seen;
     * getNearbyMall overwrites each mall's distance field on every call.
     */
    private val malls: List<Mall>


    /**
     * Yields an empty string when no user is stored or the user has no id; the Amplitude paths
     * skip setUserId in that case, but sendEventLabeledWithId sends the empty string as its label.
     */
    val userId: String
        get() {
            val user: User? = megaPref.user
            return if (user != null && user.id != null) user.id!! else ""
        }

    // вот отсюда получаем локацию
    private val location: Location?
        get() {
            // Takes the passive provider's last known fix, so no new request is made and the fix
            // can be old; without location permission the SecurityException becomes null, and
            // in_mall is then reported as "null".
            return try {
                locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            } catch (e: SecurityException) {
                null
            }
        }

    // Cообщает, что вы перешли на новый экран или отслеживаются какие-то нажатия, которые хочешь зафиксировать
    fun startScreen(screen: String) {
        // Firebase
        firebaseAnalytics?.also { firebaseAnalytics ->
            val bundle = Bundle()
            bundle.putString(screenNameField, screen)

            // создаем доп параметры
            val userPrompts:String? = setUserPropertyForEvent() // информация о mall, in_mall, жид, etc

            // setCurrentScreen needs an activity; with no current fragment, or one not attached to
            // an activity, only the screen event is logged.
            router.currentFragment?.activity?.also { currentActivity ->
                firebaseAnalytics.setCurrentScreen(currentActivity, screen, null)
            }

            firebaseAnalytics.logEvent(screenField, bundle)

            if (gaPushSettings.isDebugPushScreenMode) {
                sendDebugNotificationForScreen(screen + generateDebugPushUserDataDescription() + userPrompts)
            }
        }
        // Amplitude
        amplitudeAnalytics?.also { amplitudeAnalytics ->
            if (screen == "Каталог вознаграждений") return
            // For the reward catalog screen name the return above leaves the whole method, so no
            // Amplitude view is sent here; trackCouponTypes sends that screen name itself, with a
            // tab property.
            val eventProperties = JSONObject()
            try {
                eventProperties.put(Property.ScreenName.text, screen)
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
            // The user properties are refreshed before each Amplitude event so the event carries
            // the current mall and in_mall values.
            val (pairJSON, pairString) = getUserPropertiesForAmplitude()
            amplitudeAnalytics.setUserProperties(pairJSON)
            if (userId.isNotEmpty()) amplitudeAnalytics.setUserId(userId)
            amplitudeAnalytics.logEvent(screenViewField, eventProperties)

            if (gaPushSettings.isDebugPushScreenMode) {
                sendDebugNotificationForScreen("amplitude: $screen${generateDebugPushUserDataDescription()}$pairString")
            }
        }
    }

    /**
     * Logs the generic "event" with category and action; null arguments go into the bundle as null
     * values.
     */
    fun sendEventCategoryAction(category: String?, action: String?) {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val inputData = "Кат: $category, Дейст: $action"

            val bundle = Bundle()
            bundle.putString(categoryField, category)
            bundle.putString(actionField, action)

            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(eventField, bundle)

            if (gaPushSettings.isDebugPushEventMode) sendDebugNotificationForAction(inputData + generateDebugPushUserDataDescription()  + userPrompts)
        }
    }

    /**
     * Same path as sendEventCategoryAction with a label added; the debug text shows "null" for any
     * null argument.
     */
    fun sendEvent(category: String?, action: String?, label: String?) {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val inputData = "Кат: $category, Дейст: $action, Ярл: $label"

            val bundle = Bundle()
            bundle.putString(categoryField, category)
            bundle.putString(actionField, action)
            bundle.putString(labelField, label)

            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(eventField, bundle)

            if (gaPushSettings.isDebugPushEventMode)  sendDebugNotificationForAction(inputData + generateDebugPushUserDataDescription() + userPrompts)
        }
    }

    fun sendEventLabeledWithId(category: String, action: String) {
        sendEvent(category, action, userId)
    }

    // Алгоритм, который находит ближайший к пользователю ТЦ в радиусе 1000
    private fun getNearbyMall(location: Location?): Mall? {
        // With no location there is nothing to measure, so no mall counts as nearby.
        if (location == null) return null
        var currentMin: Mall? = null
        for (mall in malls) {
            // Distance comes from LocationUtils.distance between the user's location and the mall
            // coordinates, in whatever unit it returns, and is kept on the mall object.
            mall.distance = LocationUtils.distance(location, mall.coordinates)
            if (mall.distance <= 1000f) {
                // Example: malls at 800, 400 and 1200 give the one at 400, since 1200 is out of
                // range; on equal distances the strict comparison keeps the mall seen first.
                if (currentMin == null || mall.distance < currentMin.distance) {
                    currentMin = mall
                }
            }
        }
        return currentMin
    }

    /**
     * Builds the suffix for debug pushes: mall name by stored mall id (an id missing from NAMES
     * gives "nan") and the in-mall flag for the current location.
     */
    private fun generateDebugPushUserDataDescription() : String {
        val location = location
        return ", ${NAMES.get(megaPref.mallId.toInt(), "nan")}, inmall->${getCustomDimensionForInMallParameter(location, getNearbyMall(location))}"
    }

    // кастомные параметры, которые задает пользователю, но должны привяться к событию
    private fun setUserPropertyForEvent() : String? {
        // Returns null when Firebase is absent; otherwise sets the user properties and returns a
        // text copy of them for the debug push.
        firebaseAnalytics?.also { firebaseAnalytics ->
            val user = megaPref.user
            val location = location
            val nearestMall: Mall? = getNearbyMall(location)

            firebaseAnalytics.setUserProperty("mall", NAMES.get(megaPref.mallId.toInt(), "nan"))
            firebaseAnalytics.setUserProperty("in_mall", getCustomDimensionForInMallParameter(location, nearestMall))
            firebaseAnalytics.setUserProperty("is_authorized", if (user != null) "TRUE" else "FALSE")
            // gigya_id is set only when the stored user has an id; the other three properties are
            // set on every call.
            if (user != null && user.id != null) firebaseAnalytics.setUserProperty("gigya_id", user.id)

            // описание для push
            return " , userProperty: mall ${NAMES.get(megaPref.mallId.toInt(), "nan")}, in_mall ${getCustomDimensionForInMallParameter(location, nearestMall)}, is_authorized ${if (user == null) "FALSE" else "TRUE"}${if (user != null && user.id != null) ",gigya_id ${user.id}" else ""}"
        }
        return null
    }



    /**
     * Returns the Amplitude user properties together with their debug text; the JSON holds mall,
     * in_mall and is_authorized, while the text also lists gigya_id when known.
     */
    internal fun getUserPropertiesForAmplitude(): Pair<JSONObject, String> {
        val userProperties = JSONObject()

        val location = location

        // ТЦ
        val user = megaPref.user
        val nearestMall: Mall? = getNearbyMall(location)

        userProperties.put("mall", NAMES.get(megaPref.mallId.toInt(), "nan"))

        // Исходящие (0) и входящие (1) посетители.
        userProperties.put("in_mall", getCustomDimensionForInMallParameter(location, nearestMall))
        // Here authorization comes from megaPref.isLoggedIn, while the debug text below decides it
        // by whether a user object is stored.
        userProperties.put("is_authorized", if (megaPref.isLoggedIn) "TRUE" else "FALSE" )

        return Pair(userProperties, " , userProperty: mall ${NAMES.get(megaPref.mallId.toInt(), "nan")}, in_mall ${getCustomDimensionForInMallParameter(location, nearestMall)}, is_authorized ${if (user == null) "FALSE" else "TRUE"}${if (user != null && user.id != null) ",gigya_id ${user.id}" else ""}")

    }


    /**
     * Logs a Firebase event with no parameters; the HFS screen methods below follow the same order
     * of property refresh, log, then debug push.
     */
    fun logMegafriendsAboutScreen() {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(megafriendsAboutViewField, null)

            if (gaPushSettings.isDebugPushEventMode)  sendDebugNotificationForAction("firebase: $megafriendsAboutViewField, params: null$userPrompts")
        }
    }

    fun logHfsMainScreen() {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(hfsMainViewField, null)

            if (gaPushSettings.isDebugPushEventMode)  sendDebugNotificationForAction("firebase: $hfsMainViewField, params: null$userPrompts")
        }
    }

    fun logHfsFirstPurchaseAdd() {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(hfsFirstPurchaseField, null)

            if (gaPushSettings.isDebugPushEventMode)  sendDebugNotificationForAction("firebase: $hfsFirstPurchaseField, params: null$userPrompts")
        }
    }

    fun logHfsPurchasesList() {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(hfsListViewField, null)

            if (gaPushSettings.isDebugPushEventMode) sendDebugNotificationForAction("firebase: $hfsListViewField, params: null$userPrompts")
        }
    }

    fun logHfsDelivery(deliveryType: DeliveryType?) {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val userPrompts: String? = setUserPropertyForEvent()

            var tag: String? = null
            // A null or other deliveryType leaves tag null, so nothing goes to Firebase. The debug push
            // below is still sent and shows tag as null.
            when (deliveryType) {
                DeliveryType.POINT -> tag = hfsPointDelivery
                DeliveryType.PARKING -> tag = hfsParkingDelivery
                DeliveryType.DELIVERY -> tag = hfsMegaautoDelivery
                DeliveryType.HOME -> tag = hfsHomeDelivery
                DeliveryType.IN_MALL -> tag = hfsInMallDelivery
                else -> {}
            }

            tag?.run { firebaseAnalytics.logEvent(this, null) }

            if (gaPushSettings.isDebugPushEventMode) sendDebugNotificationForAction("firebase: $tag, params: null$userPrompts")
        }
    }

    fun logHfsCourierReceiving() {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(hfsCallCourierField, null)

            if (gaPushSettings.isDebugPushEventMode) sendDebugNotificationForAction("firebase: $hfsCallCourierField, params: null$userPrompts")
        }
    }

    fun logRegister() {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val userPrompts:String? = setUserPropertyForEvent()


            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, null)

            if (gaPushSettings.isDebugPushEventMode) sendDebugNotificationForAction("firebase: ${FirebaseAnalytics.Event.SIGN_UP} , params: null$userPrompts")
        }

        // Sent whether or not Firebase is available.
        AuthEvent.Registration.sendAndNotifyWith(this)
    }

    fun logLogin(success: Boolean) {

        // Only a successful login reaches Firebase; both outcomes go to AuthEvent with a Success
        // or Fail status.
        if (success) firebaseAnalytics?.also { firebaseAnalytics ->
            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, null)

            // No mode check is needed here, because sendDebugNotificationForAction checks
            // isDebugPushEventMode itself.
            sendDebugNotificationForAction("firebase: ${FirebaseAnalytics.Event.LOGIN}, params: null, $userPrompts")
        }

        AuthEvent.authEvent(if (success) Status.Success else Status.Fail).sendAndNotifyWith(this)
    }

    fun trackCouponTypes(couponTypes: String) {
        firebaseAnalytics?.also { firebaseAnalytics ->

            val bundle = Bundle()

            // The raw coupon type string is sent as the item category of the list view.
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, couponTypes)
            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)

            sendDebugNotificationForAction("firebase: ${FirebaseAnalytics.Event.VIEW_ITEM_LIST}, params: $bundle, $userPrompts")

        }
        // Amplitude
        amplitudeAnalytics?.also { amplitudeAnalytics ->
            val eventProperties = JSONObject()
            try {
                eventProperties.apply {
                    put(Property.ScreenName.text, "Каталог вознаграждений")
                    // Maps the coupon type to a tab value; a type matching none of the three
                    // CouponTypes gives the literal text "null".
                    put(Property.TabName.text, when (couponTypes) {
                        CouponTypes.DISCOUNT.type -> LoyaltyTab.Coupons.value
                        CouponTypes.SERVICE.type -> LoyaltyTab.Services.value
                        CouponTypes.GIFT_CARD.type -> LoyaltyTab.GiftCards.value
                        else -> "null"
                    })
                }
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }

            val (pairJSON, pairString) = getUserPropertiesForAmplitude()
            amplitudeAnalytics.setUserProperties(pairJSON)
            if (userId.isNotEmpty()) amplitudeAnalytics.setUserId(userId)
            // Logged under the same "screen view" name as startScreen, so it counts as a view of
            // the reward catalog screen.
            amplitudeAnalytics.logEvent(screenViewField, eventProperties)

            if (gaPushSettings.isDebugPushScreenMode) {
                sendDebugNotificationForScreen("amplitude: $eventProperties, ${generateDebugPushUserDataDescription()}, $pairString")
            }
        }
    }

    /**
     * A null benefit sends nothing to either Firebase or BenefitEvent.
     */
    fun trackCouponCard(benefit: LoyaltyBenefitType?) {
        firebaseAnalytics?.also { firebaseAnalytics ->
            if (benefit != null) {
                val bundle = Bundle()

                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, benefit.type)
                val userPrompts:String? = setUserPropertyForEvent()

                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)

                sendDebugNotificationForAction("firebase: ${FirebaseAnalytics.Event.VIEW_ITEM}, params: $bundle, $userPrompts")

            }
        }

        if (benefit != null) {
            // A benefit without a name is reported with an empty name.
            BenefitEvent.createOpenSpecificCoupon(benefit.type, benefit.name ?: "").sendAndNotifyWith(this)
        }

    }

    fun trackStartCouponBuy(coupon: String, value: String?) {

        firebaseAnalytics?.also { firebaseAnalytics ->
            val bundle = Bundle()

            bundle.putString(FirebaseAnalytics.Param.COUPON, coupon)
            // Currency is always the Bonuses constant; value is passed through as text, null
            // included.
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, Bonuses)
            bundle.putString(FirebaseAnalytics.Param.VALUE, value)
            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)

            sendDebugNotificationForAction("firebase: ${FirebaseAnalytics.Event.BEGIN_CHECKOUT}, params: $bundle, $userPrompts")
        }

    }

    fun trackCouponBuySuccess(
        benefit: LoyaltyBenefitTypeUiModel?,
        response: BenefitBuyResponse?
    ) {
        firebaseAnalytics?.also { firebaseAnalytics ->
            val bundle = Bundle()

            bundle.putString(FirebaseAnalytics.Param.COUPON, benefit?.name)
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, Bonuses)
            // With a null benefit, COUPON is null and VALUE holds the text "null"; the Firebase
            // event is still sent, but the BenefitEvent below is skipped.
            bundle.putString(FirebaseAnalytics.Param.VALUE, benefit?.price.toString())
            val userPrompts:String? = setUserPropertyForEvent()

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, bundle)

            sendDebugNotificationForAction("firebase: ${FirebaseAnalytics.Event.ECOMMERCE_PURCHASE}, params: $bundle, $userPrompts")

        }

        if (benefit != null) {
            // When there is no response, the purchase is reported with an empty id.
            BenefitEvent.createPurchaseCoupon(
                benefit.type,
                response?.id ?: "",
                benefit.name ?: "",
                Status.Success
            ).sendAndNotifyWith(this)
        }
    }

    /**
     * A failed purchase goes only to BenefitEvent, with an empty id since no coupon was bought.
     */
    fun trackCouponBuyError(benefit: LoyaltyBenefitTypeUiModel?) {
        if (benefit != null) {
            BenefitEvent.createPurchaseCoupon(
                benefit.type,
                "",
                benefit.name ?: "",
                Status.Fail
            ).sendAndNotifyWith(this)
        }
    }

    /**
     * Reports opening an already bought coupon with its id; a null benefit sends nothing.
     */
    fun trackOpenPurchasedCoupon(benefit: LoyaltyBenefitUiModel?) {
        if (benefit != null) {
            BenefitEvent.openPurchaseCoupon(
                benefit.type,
                benefit.id,
                benefit.name ?: ""
            ).sendAndNotifyWith(this)
        }

    }

    fun trackClickButtonRegistrationForEvent() {
        BenefitEvent.clickRegisterForEventButton().sendAndNotifyWith(this)
    }


    /**
     * Sends an EventFA under its own event name, with an optional label.
     */
    fun sendEvent(eventFA: EventFA){

        firebaseAnalytics?.also { firebaseAnalytics ->

            val inputData = "firebaseEvent: ${eventFA.event}"

            val bundle = Bundle()
            // An empty label is left out of the bundle instead of being sent as an empty value.
            if(eventFA.label.isNotEmpty()) {
                bundle.putString(labelField, eventFA.label)
            }

            val userPrompts:String? = setUserPropertyForEvent()

            // Logged under the event's own name; eventFA.event also appears in the debug
            // text.
            firebaseAnalytics.logEvent(eventFA.event.toString(), bundle)

            // When Firebase is present, userPrompts is never null here; the elvis still guards the
            // text.
            sendDebugNotificationForAction(inputData+" params: $bundle, ${generateDebugPushUserDataDescription()} ${userPrompts?:""}")
        }

    }

    /**
     * Returns "null" without a location, otherwise DIMENSION_IN_MALL when a mall is in range and
     * DIMENSION_OUT_MALL when none is; e.g. a fix 400 from a mall gives "1", and one 1200 from
     * every mall gives "0".
     */
    private fun getCustomDimensionForInMallParameter(location: Location?, mallNearby: Mall?): String {
        if (location == null) return "null"
        return if (mallNearby == null) DIMENSION_OUT_MALL else DIMENSION_IN_MALL
    }

    // отправка пушей
    fun sendDebugNotificationForScreen(text: String) {
        // The mode check lives here, so callers that skip it still respect the screen debug
        // setting.
        if (gaPushSettings.isDebugPushScreenMode) debugPushProvider.fireDebugScreenPush(text)
    }

    // отправка пушей
    fun sendDebugNotificationForAction(text: String) {
        // Same gate as for screens, but for the event debug mode and the action push.
        if (gaPushSettings.isDebugPushEventMode) debugPushProvider.fireDebugActionPush(text)
    }

    // онбординг
    fun sendOpenApp() { OnBoardingEvent.AppOpen.sendAndNotifyWith(this) }
    fun sendCloseApp() { OnBoardingEvent.AppClose.sendAndNotifyWith(this) }
    fun sendSearchItem() { OnBoardingEvent.SearchForItem.sendAndNotifyWith(this) }
    /**
     * Maps the bottom tab position to its click event: 1 map, 2 search, 4 menu; any other value
     * sends nothing.
     */
    fun clickTab(tab: Int) {
        when (tab) {
            1 -> sendClickMap()
            2 -> sendClickSearch()
            // Tab 3 is the HFS tab only when the current mall's settings enable it; a null flag
            // counts as disabled and the click is sent as a menu click.
            3 -> if (dbHelper.getAppSettingSections(megaPref.mallId).getHfsEnabled() == true) sendClickHfs() else sendClickMenu()
            4 -> sendClickMenu()
        }
    }

    /**
     * Each of these passes a fixed OnBoardingEvent to sendAndNotifyWith together with this
     * tracker.
     */
    fun sendClickHfs() { OnBoardingEvent.ClickHfs.sendAndNotifyWith(this) }
    fun sendClickSearch() { OnBoardingEvent.ClickSearch.sendAndNotifyWith(this) }
    fun sendClickMenu() { OnBoardingEvent.ClickMenu.sendAndNotifyWith(this) }
    fun sendClickMap() { OnBoardingEvent.ClickMap.sendAndNotifyWith(this) }
    /**
     * The origin text is passed into the auth click event.
     */
    fun sendClickAuth(from : String) { AuthEvent.clickAuthEvent(from).sendAndNotifyWith(this) }

    // лоялка
    fun sendClickScan(){ BenefitEvent.ClickScan.sendAndNotifyWith(this) }
    /**
     * Loyalty clicks are passed on like the onboarding ones, as fixed BenefitEvent values.
     */
    fun sendClickSpend(){
        BenefitEvent.ClickSpend.sendAndNotifyWith(this)
    }
    fun sendClickCatalog(){
        BenefitEvent.ClickCatalog.sendAndNotifyWith(this)
    }
    /**
     * The scan result is passed on as a Success or Fail status.
     */
    fun sendScan(success: Boolean){
        BenefitEvent.createScan(if(success) Status.Success else Status.Fail).sendAndNotifyWith(this)
    }

    /**
     * Event names, parameter keys and mall names shared by the tracking methods and available to
     * other code.
     */
    companion object {

        private val TAG = "MegaTracker"

        // Значения для кейсов (используются при составлении ключей)
        const val mainScreen = "mainScreen"
        /**
         * Sent as the currency parameter of coupon checkout and purchase events.
         */
        const val Bonuses = "Bonuses"
        const val hfsMainViewField = "hfs_main_view"
        const val hfsPointDelivery = "hfs_point_delivery"
        const val hfsParkingDelivery = "hfs_parking_delivery"
        const val hfsMegaautoDelivery = "hfs_megaauto_delivery"
        const val hfsHomeDelivery = "hfs_home_delivery"
        const val hfsInMallDelivery = "hfs_in_mall_delivery"
        const val hfsListViewField = "hfs_list_view"
        const val hfsFirstPurchaseField = "hfs_first_purchase"
        const val hfsCallCourierField = "hfs_call_courier"
        /**
         * Like the HFS names above, this is logged as a Firebase event name with no parameters.
         */
        const val megafriendsAboutViewField = "megafriends_about_view"

        // ключи для составления параметров события
        const val couponField = "coupon"
        const val currencyField = "currency"
        const val valueField = "value"
        /**
         * Keys of the generic "event" bundle built by both sendEvent overloads and
         * sendEventCategoryAction.
         */
        const val categoryField = "category"
        const val actionField = "action"
        const val labelField = "label"
        /**
         * Firebase event name used for screens, whose bundle carries the name under
         * screenNameField.
         */
        const val screenField = "screen"

        // Для составления ключей
        const val inMallField = "in_mall"
        const val itemCategoryField = "item_category"
        const val itemIdField = "item_id"

        // ключи для составления user property
        const val isAuthorizedField = "is_authorized"
        const val gigyaIdField = "gigya_id"
        const val mallField = "mall"

        // типы событий
        const val eventField = "event"

        const val screenNameField = "screenName"   // firebase
        /**
         * Amplitude event name shared by startScreen and trackCouponTypes.
         */
        const val screenViewField = "screen view"  // Amplitude

        const val researchField = "research"

        //custom dimension constants, user level
        private const val INDEX_MEGA = 1
        /**
         * Values of the in_mall user property: "1" when a mall is within range of the last
         * location, "0" when none is.
         */
        private const val DIMENSION_IN_MALL = "1"
        private const val DIMENSION_OUT_MALL = "0"

        // сами ключи и распарсенные идентификаторы торгов центров
        private val INDEX_IN_MALL = 2 //custom dimension constants, user level
        /**
         * Keyed by the integer form of megaPref.mallId; every caller passes "nan" as the default
         * for an id not listed.
         */
        val NAMES = SparseArray<String>().apply {
            put(12, "belayadacha")
            put(13, "tepliystan")
            put(14, "khimki")
            put(15, "parnas")
            put(16, "dybenko")
            put(17, "ekaterinburg")
            put(18, "kazan")
            put(19, "adygeyakuban")
            put(20, "nnovgorod")
            put(21, "novosibirsk")
            put(22, "omsk")
            put(23, "rostov")
            put(24, "samara")
            put(25, "ufa")
        }
    }

    init {
        // Runs on construction, so the database is read on whichever thread builds the tracker.
        this.malls = dbHelper.getAllMalls()
    }
}
