/*
 * Serves the home-delivery and courier screens by forwarding each call to one of three
 * collaborators. The delivery repository handles addresses, time slots, costs, profile and checks,
 * the chill-zone repository handles the courier timer, and the general delivery interactor
 * registers or cancels a delivery. The only state kept here is the last pre-cost response.
 * getHomeDeliveryCost writes it and getPreCostModel reads it back, so getPreCostModel returns a
 * placeholder until a cost request has succeeded.
 */
package ru.privitro.mega.business.hfs.interactor

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import ru.privitro.mega.api.hfs.HfsDeliveryCostResponse
import ru.privitro.mega.api.hfs.HfsDeliveryInfoResponse
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse
import ru.privitro.mega.business.hfs.model.HfsCourierTimerChillZoneModel
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel
import ru.privitro.mega.data.hfs.repository.HfsChillZoneRepository
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepository
import ru.privitro.mega.data.model.HfsChecks
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.ui.auth.User
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

/**
 * The scope annotation ties one instance to the scope, so the cached pre-cost response lasts
 * exactly as long as that scope does.
 */
@HfsScope
class HfsDeliveryInteractorImpl @Inject constructor(private val deliveryRepository: HfsDeliveryRepository,
                                                    private val chillZoneRepository: HfsChillZoneRepository,
                                                    private val deliveryInteractor: DeliveryInteractorImpl) : HfsDeliveryInteractor {

    /**
     * Written only inside getHomeDeliveryCost's success mapping and never cleared here; null means
     * no cost request has succeeded yet.
     */
    private var preCostModel: HfsDeliveryCostResponse? = null
    override fun getCourierTimerChillZone(): Single<HfsCourierTimerChillZoneModel> =
            chillZoneRepository.getCourierTimerChillZone()

    override fun tryRegisterCourierChillZone(deliveryPlaceId: String, canceled: Boolean): Completable =
            chillZoneRepository.tryRegisterCourierChillZone(deliveryPlaceId, canceled)

    override fun updateHomeModelTime(selectedSlot: HfsHomeDeliveryTimeSlotModel): Completable = deliveryRepository.updateHomeModelTime(selectedSlot)
    override fun getHomeDeliveryTimeSlots(): Single<List<HfsHomeDeliveryTimeSlotModel>> = deliveryRepository.getHomeDeliveryTimeSlots()
    override fun getHomeDeliveryCost(barcodes: List<String>): Single<HfsDeliveryCostResponse> =
            deliveryRepository.getPreCostDelivery(barcodes).map {
                // Stores a copy of the response but still emits the original object, so callers
                // get the same instance while the cache holds a separate one; a failed request
                // skips this and keeps the previous value.
                preCostModel = it.copy()
                it
            }

    override fun getDeliveryCostWithAddress(): Single<HfsDeliveryCostResponse> = deliveryRepository.getPreCostDeliveryWithAddress()
    override fun saveDeliveryCostWithAddress(hfsDeliveryCostResponse: HfsDeliveryCostResponse) = deliveryRepository.saveDeliveryCostWithAddress(hfsDeliveryCostResponse)

    override fun getDeliveryAddressListItem(query: String): Single<List<HfsHomeAddressModelResponse>> =
            deliveryRepository.getAddressListFromDadata(query, 10)

    override fun saveDadataAddress(address: HfsHomeAddressModelResponse): Completable =
            deliveryRepository.saveDadataAddress(address)

    override fun getPreCostModel(): Single<HfsDeliveryCostResponse> {
        // Reads the mutable property once into a local, so the null check and the returned value
        // use the same reference.
        val preCostModel = this.preCostModel
        return if (preCostModel == null)
            // With nothing cached yet, emits a response built from null and true instead of
            // failing.
            Single.just(HfsDeliveryCostResponse(null, true))
        else
            Single.just(preCostModel)
    }

    override fun getDeliveryModel(updateUser: Boolean): Single<HfsDeliveryHomeModel> {
        return deliveryRepository.getHomeDeliveryModel(updateUser)
    }

    override fun getSelectedAddressModel(): Single<HfsHomeAddressModelResponse> {
        return deliveryRepository.getSelectedAddress()
    }

    override fun clearTempModel(): Completable {
        return deliveryRepository.clearDadataTempModel()
    }

    override fun clearHomeModel(): Completable {
        return deliveryRepository.clearHomeModel()
    }

    override fun saveAddressData(hfsDeliveryHomeModel: HfsDeliveryHomeModel, postal_code: String?): Completable {
        return deliveryRepository.saveAddressData(hfsDeliveryHomeModel, postal_code)
    }

    override fun getPurchaseList(): Single<List<PurchaseListItem>> {
        return deliveryRepository.getPurchaseList()
    }

    override fun verifyDeliveryWithAddress(): Single<Response<Void>> {
        return deliveryRepository.verifyDeliveryAndStartSpecify()
    }

    override fun tryRegisterHomeDelivery(): Single<Int> {
        // Home delivery goes through the shared delivery interactor with a null first argument,
        // the HOME type and an empty list.
        return deliveryInteractor.onDeliveryPointSelected(null, DeliveryType.HOME, ArrayList())
    }

    override fun getUserProfile(): Single<User> = deliveryRepository.getUserProfile()
    override fun getDeliveryInfo(): Single<List<HfsDeliveryInfoResponse>> = deliveryRepository.getDeliveryInfo()

    override fun tryCallCourierAnywhere(barcodes: java.util.ArrayList<String>): Single<Int> {
        return deliveryInteractor.onDeliveryPointSelected(null, DeliveryType.IN_MALL, barcodes)
    }

    /**
     * Turning the barcodes into a set drops duplicates, so [a, a, b] is sent as {a, b}, with false
     * as the second argument.
     */
    override fun onCancelDeliveryCallCourierAnywhere(barcodes: ArrayList<String>): Single<Triple<String, Boolean, Set<String>>> =
            deliveryInteractor.onCancelDelivery(barcodes.toHashSet(), false)

    override fun getHfsChecks(): Single<HfsChecks> = deliveryRepository.getHfsChecks()


}
