/*
 * Runs the home-delivery flow: one shared HfsDeliveryHomeModel in the companion object gathers
 * mall, barcodes, address, time slot and recipient data, and most methods read or change it.
 * Network methods wrap HfsApi in RxJava Singles and turn a response outside the 2xx range into
 * HttpException. The expected order is: getPreCostDelivery records the barcodes, address search
 * and the save methods fill in the address, time slots are fetched for that address, and a chosen
 * slot is stored. After that, getPreCostDeliveryWithAddress and verifyDeliveryAndStartSpecify send
 * requests built from the collected state.
 */
package ru.privitro.mega.data.hfs.repository

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response
import ru.privitro.mega.api.hfs.HfsAddressListFromQueryRequest
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.api.hfs.HfsDeliveryCostResponse
import ru.privitro.mega.api.hfs.HfsDeliveryInfoResponse
import ru.privitro.mega.api.hfs.HfsDeliveryTime
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse
import ru.privitro.mega.api.hfs.HfsHomeCostSpecifyRequest
import ru.privitro.mega.api.hfs.HfsPreCostRequest
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.hfs.mapper.HfsHomeDeliveryMapper
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel
import ru.privitro.mega.data.model.HfsChecks
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.auth.User
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import javax.inject.Inject

@HfsScope
class HfsDeliveryRepositoryImpl @Inject constructor(
    private val api: HfsApi,
    private val mapper: HfsHomeDeliveryMapper,
    private val megaPref: MegaPref,
    private val dbHelper: DBHelper,
    private val authWrapper: AuthWrapper,
) : HfsDeliveryRepository {
    companion object {
        /**
         * Companion state lives for the whole process and is shared by every instance, so its
         * contents outlast any one repository object; clearHomeModel is the only method here that
         * resets it.
         */
        var hfsDeliveryHomeObject: HfsDeliveryHomeModel = HfsDeliveryHomeModel()
    }

    override fun getHomeDeliveryTimeSlots(): Single<List<HfsHomeDeliveryTimeSlotModel>> {
        return api.getHomeDeliveryTimeSlots(
            megaPref.mallId,
            hfsDeliveryHomeObject.getPostalCode(),
            hfsDeliveryHomeObject.getKladr()
        ).map {
            if (!it.isSuccessful) {
                throw HttpException(it)
            }
            it.body()?.map { mapper.mapTimeSlots(it) }
        }
    }

    override fun getPreCostDelivery(barcodes: List<String>): Single<HfsDeliveryCostResponse> {
        // Mall id and barcodes are stored before the request runs, so getPurchaseList and the
        // address-based cost request see them even if this request fails.
        hfsDeliveryHomeObject.mallId = megaPref.mallId
        hfsDeliveryHomeObject.barcodes = barcodes
        return api.getPreCostDelivery(HfsPreCostRequest(megaPref.mallId, barcodes)).map {
            if (!it.isSuccessful) {
                throw HttpException(it)
            }
            val body = it.body()
            // The cost response is cached only when the body is non-null; an empty body leaves the
            // earlier cached value in place.
            body?.let {
                hfsDeliveryHomeObject.deliveryCostResponse = it
            }
            body
        }
    }

    override fun getPreCostDeliveryWithAddress(): Single<HfsDeliveryCostResponse?> {
        val body = hfsDeliveryHomeObject.run {
            // Built eagerly at call time from the current state: barcodes become an empty list if
            // getPreCostDelivery never ran, and a missing time slot gives an HfsDeliveryTime with
            // null duration and start.
            HfsHomeCostSpecifyRequest(
                mallId = megaPref.mallId,
                barcodes = barcodes ?: listOf(),
                kladr = getKladr(),
                postalCode = getPostalCode(),
                house = getHouse(),
                flat = getFlat(),
                level = level,
                haveElevator = haveElevator,
                entrance = entrance,
                intercom = intercom,
                deliveryTime = HfsDeliveryTime(
                    deliveryTime?.duration,
                    deliveryTime?.start
                )

            )
        }
        return api.getPreCostDeliveryWithAddress(body)
            .map {
                if (!it.isSuccessful) {
                    throw HttpException(it)
                }
                it.body()
            }
    }

    override fun saveDeliveryCostWithAddress(hfsDeliveryCostResponse: HfsDeliveryCostResponse) {
        hfsDeliveryHomeObject.deliveryCostResponse = hfsDeliveryCostResponse
    }

    override fun updateHomeModelTime(selectedSlot: HfsHomeDeliveryTimeSlotModel): Completable {
        // fromAction defers the write until subscription, so nothing is stored unless the caller
        // subscribes.
        return Completable.fromAction {
            hfsDeliveryHomeObject.setDeliveryTimeModel(selectedSlot)
        }
    }

    override fun getAddressListFromDadata(
        query: String,
        count: Int
    ): Single<List<HfsHomeAddressModelResponse>> = api.getAddressListFromQuery(
        HfsAddressListFromQueryRequest(
            query,
            count
        )
    ).map {
        if (!it.isSuccessful) {
            throw HttpException(it)
        }
        it.body()
    }

    override fun saveDadataAddress(address: HfsHomeAddressModelResponse): Completable {
        return Completable.fromAction {
            hfsDeliveryHomeObject.dadata_address = address
        }
    }

    /**
     * Single.just captures the address when this method is called, not when the Single is
     * subscribed.
     */
    override fun getSelectedAddress(): Single<HfsHomeAddressModelResponse?> =
        Single.just(hfsDeliveryHomeObject.address)

    override fun getHomeDeliveryModel(updateUser: Boolean): Single<HfsDeliveryHomeModel> {
        // Captures the current object reference; if clearHomeModel runs later, this Single still
        // emits the old object.
        val obs = Single.just(hfsDeliveryHomeObject)
        return if (updateUser)
            // zipWith waits for the profile, which fills userName and userPhone on the same
            // object, then discards the User and emits the model.
            obs.zipWith(getUserProfile()) { home, _ -> home }
        else obs
    }

    override fun clearHomeModel(): Completable {
        return Completable.fromAction {
            // Replaces the reference instead of clearing fields, so any previously captured model
            // is left unchanged.
            hfsDeliveryHomeObject = HfsDeliveryHomeModel()
        }
    }

    override fun clearDadataTempModel(): Completable {
        return Completable.fromAction {
            hfsDeliveryHomeObject.dadata_address = null
        }
    }

    override fun saveAddressData(
        model: HfsDeliveryHomeModel,
        postal_code: String?
    ): Completable {
        return Completable.fromAction {
            hfsDeliveryHomeObject.apply {
                // A pending search result is promoted to the saved address as a copy and the
                // pending slot is cleared; with nothing pending, the existing address is kept.
                dadata_address?.let {
                    address = it.copy()
                }
                dadata_address = null
                // The passed postal code always overwrites the address's code, even when it is
                // null, but only if an address exists.
                address?.postal_code = postal_code
                haveElevator = model.haveElevator
                entrance = model.entrance
                level = model.level
                intercom = model.intercom
                recipientName = model.recipientName
                recipientSecondName = model.recipientSecondName
                additionalPhone = model.additionalPhone
            }
        }
    }

    override fun getPurchaseList(): Single<List<PurchaseListItem>> =
        Single.fromCallable {
            // fromCallable reads the barcodes at subscription time, so the result reflects the
            // latest getPreCostDelivery call.
            dbHelper.getGroupedPurchases(hfsDeliveryHomeObject.barcodes)
        }

    override fun verifyDeliveryAndStartSpecify(): Single<Response<Void>> {
        val mallId = megaPref.mallId
        return api.getHfsChecks(mallId)
            .flatMap { hfsChecks ->
                megaPref.saveHfsChecks(hfsChecks)
                // An incomplete profile ends the chain with HfsException CODE_NOT_CHECKED, and the
                // verify request is never sent.
                if (hfsChecks.isProfileFull)
                    api.verifyDeliveryAddressAndStartSpecify(hfsDeliveryHomeObject.getRequestObj())
                else
                    Single.error<Response<Void>>(HfsException((HfsExceptionCode.CODE_NOT_CHECKED)))
                        as Single<Response<Void>>
            }
            .flatMap {
                // Any code below 300 counts as success; the X-HFS-Time header, when present, is
                // stored as the time zone of the mall id read at call start.
                if (it.code() < 300) {
                    it.headers().get("X-HFS-Time")?.let { it1 ->
                        megaPref.setMallTimeZone(
                            mallId,
                            it1
                        )
                    }
                    return@flatMap Single.just(it)
                } else
                    return@flatMap Single.error(HttpException(it))
            }
    }

    override fun getUserProfile(): Single<User> =
        authWrapper.getUser().map { user ->
            if (arrayOf<String?>(user.firstName, user.name, user.otpPhoneNumber).any {
                    // A field counts only if it is non-null, non-empty and not the literal text
                    // "null"; for example, firstName "", name null and phone "null" all fail, so
                    // the model is left untouched.
                    it != null && it != "null" && it != ""
                }) {
                hfsDeliveryHomeObject.userName = "${user.firstName} ${user.lastName}"
                hfsDeliveryHomeObject.userPhone = user.otpPhoneNumber
            }
            user
        }

    override fun getDeliveryInfo(): Single<List<HfsDeliveryInfoResponse>> {
        return api.getDeliveryInfo(megaPref.mallId).map {
            if (!it.isSuccessful) {
                throw HttpException(it)
            }
            it.body()
        }
    }

    /**
     * Unlike verifyDeliveryAndStartSpecify, this returns the checks without saving them to
     * MegaPref.
     */
    override fun getHfsChecks(): Single<HfsChecks> =
        api.getHfsChecks(megaPref.mallId)

}
