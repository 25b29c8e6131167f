/*
 * Callers receive reads as RxJava Single values and most writes as Completable, so results and
 * errors arrive through subscription. saveDeliveryCostWithAddress is the one plain void call and
 * gives no completion signal.
 */
package ru.privitro.mega.data.hfs.repository;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import ru.privitro.mega.api.hfs.HfsDeliveryCostResponse;
import ru.privitro.mega.api.hfs.HfsDeliveryInfoResponse;
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse;
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel;
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel;
import ru.privitro.mega.data.model.HfsChecks;
import ru.privitro.mega.ui.auth.User;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem;

/**
 * Home delivery data: address suggestions, the shared draft order, cost, time slots, delivery
 * info and the HFS checks.
 */
public interface HfsDeliveryRepository {
    Single<List<HfsHomeDeliveryTimeSlotModel>> getHomeDeliveryTimeSlots();

    Single<HfsDeliveryCostResponse> getPreCostDelivery(List<String> barcodes);

    /**
     * Takes no arguments, unlike getPreCostDelivery, so whatever it prices is found by the
     * implementation rather than passed in by the caller.
     */
    Single<HfsDeliveryCostResponse> getPreCostDeliveryWithAddress();

    void saveDeliveryCostWithAddress(HfsDeliveryCostResponse hfsDeliveryCostResponse);

    Completable updateHomeModelTime(HfsHomeDeliveryTimeSlotModel selectedSlot);

    Single<List<HfsHomeAddressModelResponse>> getAddressListFromDadata(String query, int count);

    Completable saveDadataAddress(HfsHomeAddressModelResponse address);

    Single<HfsHomeAddressModelResponse> getSelectedAddress();

    Single<HfsDeliveryHomeModel> getHomeDeliveryModel(boolean updateUser);

    Completable clearHomeModel();

    Completable clearDadataTempModel();

    /**
     * postal_code is passed alongside the model rather than inside it.
     */
    Completable saveAddressData(HfsDeliveryHomeModel model, String postal_code);

    Single<List<PurchaseListItem>> getPurchaseList();

    /**
     * The Retrofit Response has a Void body, so a caller can judge the outcome only by the HTTP
     * status and headers.
     */
    Single<Response<Void>> verifyDeliveryAndStartSpecify();

    Single<User> getUserProfile();

    Single<List<HfsDeliveryInfoResponse>> getDeliveryInfo();

    Single<HfsChecks> getHfsChecks();
}
