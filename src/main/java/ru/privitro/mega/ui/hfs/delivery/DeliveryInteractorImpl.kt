/*
 * Turns a delivery choice or a cancellation into an HFS JSON request, sends it through HfsApi and
 * records the returned purchases locally. Registration first fetches the profile checks and saves
 * them. It stops with an HfsException if the profile is incomplete; only after that is the body
 * built for the delivery type and posted. A successful response (code under 300 with a body)
 * updates, in this order, the mall time zone, each purchase's offset, the local delivery timer,
 * the static counters in HfsPurchaseListFragment and the DB. Any other response becomes an
 * HttpException. Body keys come from the companion constants, and delivery place ids are read from
 * the DB by point type.
 */
package ru.privitro.mega.ui.hfs.delivery

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Single

import javax.inject.Inject

import retrofit2.HttpException

import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepositoryImpl.Companion.hfsDeliveryHomeObject
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment
import ru.privitro.mega.utils.Badge
import ru.privitro.mega.utils.StringUtils
import ru.privitro.mega.utils.rx.async

/**
 * Being scoped with HfsScope, Dagger shares one instance across everything injected within that
 * scope's component.
 */
@HfsScope
class DeliveryInteractorImpl @Inject
constructor(private val hfsApi: HfsApi,
                                          private val megaPref: MegaPref,
                                          private val dbHelper: DBHelper,
                                          private val megaTracker: MegaTracker,
                                          private val badge: Badge) : DeliveryInteractor {

    override fun onDeliveryPointSelected(pointIdString: String?, deliveryType: DeliveryType, barcodes: List<String>): Single<Int> {
        // Declared outside the lambda but assigned only inside it, once the profile check has
        // passed.
        var requestBody: JsonObject

        val mallId = megaPref.getMallId()

        // The mall id is read once, before the chain runs, so every step below uses the same mall
        // even if the preference changes meanwhile.
        return hfsApi.getHfsChecks(mallId).flatMap { profileCheck ->
            megaPref.saveHfsChecks(profileCheck)
            if (!profileCheck.isProfileFull()) {
                // Thrown inside flatMap, so RxJava delivers it as the Single's error and never
                // calls registerDelivery.
                throw HfsException(HfsExceptionCode.CODE_NOT_CHECKED)
            }
            // As an expression over an enum, this when must cover every DeliveryType, so adding a
            // constant forces a new branch here.
            requestBody = when (deliveryType) {
                DeliveryType.POINT, DeliveryType.PARKING, DeliveryType.DELIVERY -> compileDeliveryRequestBody(pointIdString, deliveryType, barcodes)
                DeliveryType.HOME -> compileHomeDeliveryRequestBody()
                DeliveryType.IN_MALL -> compileMallDeliveryRequestBody(deliveryType, barcodes)
                // These types never reach the API; they end the chain with CODE_JUST_EXCUSE.
                DeliveryType.DUMMY, DeliveryType.DUMMY_5 -> throw HfsException(HfsExceptionCode.CODE_JUST_EXCUSE)
            }
            hfsApi.registerDelivery(requestBody)
        }.flatMap { purchases ->
            if (purchases.code() < 300 && purchases.body() != null) {
                val purchasesData = purchases.body()
                // The X-HFS-Time header is stored first because the loop below reads the zone back
                // from prefs for each purchase.
                megaPref.setMallTimeZone(mallId, purchases.headers().get("X-HFS-Time"))
                for (purchase in purchasesData!!) {
                    purchase.addTimezoneOffset(megaPref.getMallTimeZone(mallId))
                }

                if (!purchasesData.isEmpty() && purchasesData[0].timer != null) {
                    // Only the first purchase's timer is kept, keyed by its order number;
                    // multiplying by 1000L makes the product a Long, so 90 becomes 90000.
                    megaPref.setHfsLocalDeliveryTime(purchasesData[0].orderNum!!, purchasesData[0].timer!! * 1000L)
                }

                // Moves the returned count between the shared static counters; with 3 purchases,
                // countNew drops by 3 and countInDelivery rises by 3.
                HfsPurchaseListFragment.countNew -= purchasesData.size
                HfsPurchaseListFragment.countInDelivery += purchasesData.size

                dbHelper.addHfsPurchasesList(mallId, purchases.body())
                megaPref.setTimeChanged(false)
                // Stamps the current wall-clock time; cancellation writes -1 to the same
                // preference.
                megaPref.setShowHfsFeedbackTimer(System.currentTimeMillis())

                megaTracker.logHfsDelivery(deliveryType)

                // The resulting order number is taken from the first returned purchase.
                Single.just(purchasesData[0].orderNum)
            } else {
                throw HttpException(purchases)
            }
        }
    }

    // Same flow as onDeliveryPointSelected, but the caller supplies a finished body, for example
    // from the public compileHomeDeliveryRequestBody overload. Both API calls are passed through
    // async, and the delivery is always logged as HOME.
    override fun onHomeDeliveryRequest(body: JsonObject): Single<Int> {
        val mallId = megaPref.getMallId()

        return async(hfsApi.getHfsChecks(mallId)).flatMap { profileCheck ->
            megaPref.saveHfsChecks(profileCheck)
            if (!profileCheck.isProfileFull()) {
                throw HfsException(HfsExceptionCode.CODE_NOT_CHECKED)
            }
            async(hfsApi.registerDelivery(body))
        }.flatMap { purchases ->
            if (purchases.code() < 300 && purchases.body() != null) {
                val purchasesData = purchases.body()
                megaPref.setMallTimeZone(mallId, purchases.headers().get("X-HFS-Time"))
                for (purchase in purchasesData!!) {
                    purchase.addTimezoneOffset(megaPref.getMallTimeZone(mallId))
                }

                if (!purchasesData.isEmpty() && purchasesData[0].timer != null) {
                    megaPref.setHfsLocalDeliveryTime(purchasesData[0].orderNum!!, purchasesData[0].timer!! * 1000L)
                }

                HfsPurchaseListFragment.countNew -= purchasesData.size
                HfsPurchaseListFragment.countInDelivery += purchasesData.size

                dbHelper.addHfsPurchasesList(mallId, purchases.body())
                megaPref.setTimeChanged(false)
                megaPref.setShowHfsFeedbackTimer(System.currentTimeMillis())

                megaTracker.logHfsDelivery(DeliveryType.HOME)

                Single.just(purchasesData[0].orderNum)
            } else {
                throw HttpException(purchases)
            }
        }
    }

    // Sends a return request with no profile check and yields a Triple. It holds the DB answers
    // for the given barcodes, whether other purchases exist for cancellation, and the place ids
    // from the response.
    override fun onCancelDelivery(barcodes: HashSet<String>, cancelNotApprovedDelivery: Boolean): Single<Triple<String, Boolean, Set<String>>> {
        val mallId = megaPref.getMallId()
        return hfsApi.registerDelivery(compileCancelDeliveryRequestBody(barcodes, cancelNotApprovedDelivery)).flatMap { purchases ->
            if (purchases.code() < 300 && purchases.body() != null) {

                // Both DB queries run before addHfsPurchasesList below, so they see the stored
                // state from before this response is written.
                val offlineCodesData = dbHelper.getPurchasesForCancelDeliveryStatus(barcodes)
                val offlineCodeBooleanData = dbHelper.existsAnotherPurchasesForCancelDelivery(barcodes)

                val purchasesData = purchases.body()

                if (purchasesData != null) {
                    // The reverse of registration: returned purchases move back from
                    // countInDelivery to countNew.
                    HfsPurchaseListFragment.countNew += purchasesData.size
                    HfsPurchaseListFragment.countInDelivery -= purchasesData.size

                    for (purchase in purchasesData) {
                        purchase.addTimezoneOffset(megaPref.getMallTimeZone(mallId))
                    }

                    if (!purchasesData.isEmpty() && purchasesData[0].timer != null) {
                        megaPref.setHfsLocalDeliveryTime(purchasesData[0].orderNum!!, purchasesData[0].timer!! * 1000L)
                    }
                }

                dbHelper.addHfsPurchasesList(mallId, purchases.body())
                megaPref.setShowHfsFeedbackTimer(-1)
                // Passes 1 to resetHfsPurchaseLoadedTime, and the feedback timer is set to -1
                // instead of a timestamp.
                megaPref.resetHfsPurchaseLoadedTime(1)

                // A HashSet, so purchases sharing a placeId add a single entry.
                val purchasesWithDeliveryStatusList = HashSet<String>()

                for (purchase in purchases.body()!!) {
                    purchasesWithDeliveryStatusList.add(purchase.placeId)
                }

                Single.just(Triple(offlineCodesData, offlineCodeBooleanData, purchasesWithDeliveryStatusList))
            } else {
                throw HttpException(purchases)
            }
        }
    }

    // The deliveryType value is the enum ordinal, so reordering DeliveryType constants changes
    // what is sent. A null pointIdString is written by Gson as JSON null.
    override fun compileDeliveryRequestBody(pointIdString: String?, type: DeliveryType, barcodes: List<String>): JsonObject {

        val requestBody = JsonObject()
        requestBody.addProperty(mallId, megaPref.getMallId())
        requestBody.addProperty(deliveryType, type.ordinal)
        requestBody.addProperty(deliveryPlaceId, pointIdString)
        // A license plate is sent only for non-POINT types, and only when the badge holds a
        // non-empty car number.
        if (type != DeliveryType.POINT && !StringUtils.isEmpty(badge.carNumber)) {
            requestBody.addProperty(licensePlate, badge.carNumber)
        }
        requestBody.add(purchases, mapBarCodesToJsonArray(barcodes))

        return requestBody
    }

    // Reads every field from the shared hfsDeliveryHomeObject, so that object must be filled
    // before a HOME delivery is registered. Null fields are written by Gson as JSON null.
    private fun compileHomeDeliveryRequestBody(): JsonObject {

        // point type of home delivery
        val pointId = getPointIdString(28503L)

        val requestBody = JsonObject()

        requestBody.addProperty(mallId, megaPref.getMallId())
        requestBody.addProperty(deliveryType, DeliveryType.HOME.ordinal)
        requestBody.addProperty(deliveryPlaceId, pointId)

        val purchasesArray = JsonArray()

        // A null barcode list yields an empty purchases array rather than an error.
        if (hfsDeliveryHomeObject.barcodes != null) {
            for (i in hfsDeliveryHomeObject.barcodes!!) {
                val barcodeJson = JsonObject()
                barcodeJson.addProperty(barcode, i)
                purchasesArray.add(barcodeJson)
            }
        }

        requestBody.add(purchases, purchasesArray)

        // The recipient key is written only when at least one name part is non-null.
        if (hfsDeliveryHomeObject.recipientName != null || hfsDeliveryHomeObject.recipientSecondName != null) {
            requestBody.addProperty("recipient", hfsDeliveryHomeObject.recipientName + " " + hfsDeliveryHomeObject.recipientSecondName)
        }
        requestBody.addProperty("additionalPhone", hfsDeliveryHomeObject.additionalPhone)
        requestBody.addProperty("kladr", hfsDeliveryHomeObject.getKladr())
        requestBody.addProperty("postIndex", hfsDeliveryHomeObject.getPostalCode())
        requestBody.addProperty("house", hfsDeliveryHomeObject.getHouse())
        requestBody.addProperty("apartment", hfsDeliveryHomeObject.getFlat())
        requestBody.addProperty("level", hfsDeliveryHomeObject.level)
        requestBody.addProperty("haveElevator", hfsDeliveryHomeObject.haveElevator)
        requestBody.addProperty("entrance", hfsDeliveryHomeObject.entrance)
        requestBody.addProperty("intercom", hfsDeliveryHomeObject.intercom)

        val deliveryJson = JsonObject()
        // If deliveryTime is null, both inner fields become JSON null but the deliveryTime object
        // is still added.
        deliveryJson.addProperty("duration", hfsDeliveryHomeObject.deliveryTime?.duration)
        deliveryJson.addProperty("start", hfsDeliveryHomeObject.deliveryTime?.start)
        requestBody.add("deliveryTime", deliveryJson)

        return requestBody
    }

    // Builds the same HOME body as the private overload, but from parameters instead of the shared
    // object. Unlike mapBarCodesToJsonArray, it adds empty barcode strings as they are.
    override fun compileHomeDeliveryRequestBody(barcodes: ArrayList<String>,
                                                recipient: String?,
                                                additionalPhone: String?,
                                                kladr: String?,
                                                postalCode: String?,
                                                house: String?,
                                                apartment: String?,
                                                level: String?,
                                                haveElevator: Boolean?,
                                                entrance: String?,
                                                intercom: String?,
                                                start: String?,
                                                duration: Int?): JsonObject {

        // point type of home delivery
        val pointId = getPointIdString(28503L)

        val requestBody = JsonObject()

        requestBody.addProperty(mallId, megaPref.getMallId())
        requestBody.addProperty(deliveryType, DeliveryType.HOME.ordinal)
        requestBody.addProperty(deliveryPlaceId, pointId)

        val purchasesArray = JsonArray()

        for (i in barcodes) {
            JsonObject().apply {
                addProperty(barcode, i)
            }.also {
                purchasesArray.add(it)
            }
        }

        requestBody.add(purchases, purchasesArray)

        // Recipient is always written, even when null.
        requestBody.addProperty("recipient", recipient)
        requestBody.addProperty("additionalPhone", additionalPhone)
        requestBody.addProperty("kladr", kladr)
        requestBody.addProperty("postIndex", postalCode)
        requestBody.addProperty("house", house)
        requestBody.addProperty("apartment", apartment)
        requestBody.addProperty("level", level)
        requestBody.addProperty("haveElevator", haveElevator)
        requestBody.addProperty("entrance", entrance)
        requestBody.addProperty("intercom", intercom)

        requestBody.add("deliveryTime", JsonObject().apply {
            addProperty("duration", duration)
            addProperty("start", start)
        })

        return requestBody
    }

    // In-mall bodies carry no license plate; the place id is looked up in the DB rather than
    // passed in.
    private fun compileMallDeliveryRequestBody(type: DeliveryType, barcodes: List<String>): JsonObject {
        val requestBody = JsonObject()
        requestBody.addProperty(mallId, megaPref.getMallId())
        requestBody.addProperty(deliveryType, type.ordinal)
        // point type of delivery inside the mall
        requestBody.addProperty(deliveryPlaceId, getPointIdString(28504L))
        requestBody.add(purchases, mapBarCodesToJsonArray(barcodes))

        return requestBody
    }

    private fun compileCancelDeliveryRequestBody(barcodes: Set<String>, cancelNotApprovedDelivery: Boolean): JsonObject {
        val requestBody = JsonObject()
        requestBody.addProperty(mallId, megaPref.getMallId())
        // returnOfPurchases is always true. returnNotApprovePurchases is added only when
        // requested, otherwise the key is absent.
        requestBody.addProperty(returnOfPurchases, true)
        if (cancelNotApprovedDelivery) {
            requestBody.addProperty(returnNotApprovePurchases, true)
        }

        val poolProgressBarcodes = JsonArray()
        for (barcode in barcodes) {
            if (!StringUtils.isEmpty(barcode)) {
                val json = JsonObject()
                // The key is qualified with Companion because the loop variable named barcode
                // hides the constant.
                json.addProperty(Companion.barcode, barcode)
                poolProgressBarcodes.add(json)
            }
        }
        requestBody.add(purchases, poolProgressBarcodes)
        return requestBody
    }

    // Drops entries that StringUtils.isEmpty reports; for example, ["A1", "", "B2"] becomes
    // [{"barcode":"A1"},{"barcode":"B2"}].
    private fun mapBarCodesToJsonArray(barcodes: Iterable<String>): JsonArray {
        val jsonArray = JsonArray()
        for (code in barcodes) {
            if (!StringUtils.isEmpty(code)) {
                val json = JsonObject()
                json.addProperty(barcode, code)
                jsonArray.add(json)
            }
        }
        return jsonArray
    }

    private fun getPointIdString(pointTypeConst: Long): String {
        val pointId = dbHelper.getDeliveryPointIdByPointType(pointTypeConst)
        // A blank id or the string "-1" from the DB counts as not found. Inside a flatMap the
        // exception becomes the Single's error.
        if (pointId.isBlank() || pointId == "-1") {
            throw Exception("pointId for current pointType = $pointTypeConst not found")
        }
        return pointId
    }

    // JSON keys for the request bodies. A local variable with the same name hides its constant, as
    // the local mallId does in the request methods, so builders must not declare one.
    companion object {
        const val mallId = "mallId"
        const val deliveryType = "deliveryType"
        const val deliveryPlaceId = "deliveryPlaceId"
        const val licensePlate = "licensePlate"
        const val purchases = "purchases"
        const val barcode = "barcode"
        const val returnOfPurchases = "returnOfPurchases"
        const val returnNotApprovePurchases = "returnNotApprovePurchases"
    }
}
