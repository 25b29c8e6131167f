/*
 * Declares the HFS delivery operations as RxJava types: Single for values that are read or
 * computed, Completable for steps that only store, register or clear. Callers chain them and
 * subscribe where they choose. The home delivery methods cover address search, time slots, cost
 * and registration, and the courier methods take purchase barcodes.
 */
package ru.privitro.mega.business.hfs.interactor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.Triple;
import retrofit2.Response;
import ru.privitro.mega.api.hfs.HfsDeliveryCostResponse;
import ru.privitro.mega.api.hfs.HfsDeliveryInfoResponse;
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse;
import ru.privitro.mega.business.hfs.model.HfsCourierTimerChillZoneModel;
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel;
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel;
import ru.privitro.mega.data.model.HfsChecks;
import ru.privitro.mega.ui.auth.User;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem;

/**
 * HFS delivery steps after the purchases are chosen: home delivery, the chill-zone courier, the
 * courier in the mall, and the HFS checks.
 */
public interface HfsDeliveryInteractor {
    Single<HfsCourierTimerChillZoneModel> getCourierTimerChillZone();

    Completable tryRegisterCourierChillZone(String deliveryPlaceId, boolean canceled);

    Completable updateHomeModelTime(HfsHomeDeliveryTimeSlotModel selectedSlot);

    Single<List<HfsHomeDeliveryTimeSlotModel>> getHomeDeliveryTimeSlots();

    Single<HfsDeliveryCostResponse> getHomeDeliveryCost(List<String> barcodes);

    Single<HfsDeliveryCostResponse> getDeliveryCostWithAddress();

    /**
     * Unlike the other methods, this one is synchronous and returns nothing.
     */
    void saveDeliveryCostWithAddress(HfsDeliveryCostResponse hfsDeliveryCostResponse);

    Single<List<HfsHomeAddressModelResponse>> getDeliveryAddressListItem(String query);

    Completable saveDadataAddress(HfsHomeAddressModelResponse address);

    Single<HfsDeliveryCostResponse> getPreCostModel();

    Single<HfsDeliveryHomeModel> getDeliveryModel(boolean updateUser);

    Single<HfsHomeAddressModelResponse> getSelectedAddressModel();

    Completable clearTempModel();

    Completable clearHomeModel();

    Completable saveAddressData(HfsDeliveryHomeModel hfsDeliveryHomeModel, String postal_code);

    Single<List<PurchaseListItem>> getPurchaseList();

    /**
     * Returns the raw Retrofit Response, so an HTTP error status arrives as a value, not as an
     * error, and callers must check isSuccessful themselves.
     */
    Single<Response<Void>> verifyDeliveryWithAddress();

    Single<Integer> tryRegisterHomeDelivery();

    Single<User> getUserProfile();

    Single<List<HfsDeliveryInfoResponse>> getDeliveryInfo();

    Single<Integer> tryCallCourierAnywhere(ArrayList<String> barcodes);

    /**
     * The Triple holds a String, a Boolean and a set of Strings, in that order, and callers read
     * them by position.
     */
    Single<Triple<String, Boolean, Set<String>>> onCancelDeliveryCallCourierAnywhere(ArrayList<String> barcodes);

    Single<HfsChecks> getHfsChecks();
}
