/*
 * Validates a purchase barcode against the current mall and, if it passes, registers the purchase
 * through the HFS API and records it locally. addPurchaseToServer calls validateBarcode first, and
 * a non-null result becomes the whole answer without any network call. Otherwise the mall id from
 * preferences and the barcode are posted. A successful response updates the mall's stored time
 * zone, shifts the purchase by it, saves it in the database and resets a cached load time. Other
 * outcomes become failed AddPurchaseResult values, except HTTP statuses of 300 or more, which
 * reach the subscriber as an error.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import io.reactivex.Single;

import javax.inject.Inject;

import retrofit2.HttpException;

import ru.privitro.mega.R;
import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.tables.AppSettingsSections;
import ru.privitro.mega.data.tables.Mall;
import ru.privitro.mega.ui.auth.User;

public class AddPurchaseInteractorImpl implements AddPurchaseInteractor {

    private HfsApi hfsApi;
    private MegaPref megaPref;
    private DBHelper dbHelper;
    private MegaTracker megaTracker;
    private ResourceManager resourceManager;

    @Inject
    public AddPurchaseInteractorImpl(HfsApi hfsApi,
                                     MegaPref megaPref,
                                     DBHelper dbHelper,
                                     MegaTracker megaTracker,
                                     ResourceManager resourceManager) {
        this.hfsApi = hfsApi;
        this.megaPref = megaPref;
        this.dbHelper = dbHelper;
        this.megaTracker = megaTracker;
        this.resourceManager = resourceManager;
    }

    @Override
    public Single<AddPurchaseResult> addPurchaseToServer(String code){
        // A non-null result here means the code was rejected locally, so the server is never
        // contacted.
        AddPurchaseResult validationResult = validateBarcode(code);
        if (validationResult != null) {
            return Single.just(validationResult);
        }

        JsonObject jsonData = new JsonObject();
        jsonData.addProperty("mallId", megaPref.getMallId());
        jsonData.addProperty("barcode", code);
        return hfsApi.registerPurchase(jsonData)
                .flatMap(result -> {
                    // Three branches: a status below 300 with a body succeeds; 300 or more fails
                    // as an HTTP error; a status below 300 with no body falls back to the generic
                    // message.
                    if(result.code() < 300 && result.body() != null){
                        long mallId = megaPref.getMallId();
                        // The time zone is stored from the X-HFS-Time response header before it is
                        // read back on the next line, so the offset applied to the purchase is the
                        // one this response just delivered.
                        megaPref.setMallTimeZone(mallId, result.headers().get("X-HFS-Time"));
                        result.body().addTimezoneOffset(megaPref.getMallTimeZone(mallId));

                        // Saved only after the offset is applied, so the stored purchase carries
                        // the adjusted time.
                        dbHelper.addHfsNewPurchase(mallId, result.body());
                        megaPref.resetHfsPurchaseLoadedTime(1);

                        User user = megaPref.getUser();
                        // The first-purchase event is logged only for a known user who has no
                        // purchases yet; with no user it is skipped.
                        if (user != null && !user.hasPurchases()) {
                            megaTracker.logHfsFirstPurchaseAdd();
                        }
                        // Success carries the purchase's place id and an empty message, which the
                        // caller can use to pick what to animate.
                        return Single.just(new AddPurchaseResult(true, result.body().getPlaceId(), "", null));

                    }else if(result.code() >= 300){
                        // Throwing inside flatMap makes the Single emit this exception as an error
                        // instead of a result.
                        throw new HttpException(result);
                    }else {
                        return Single.just(getDefaultError());
                    }
                });
    }

    /**
     * @param barcode input barcode
     * @return result if code is incorrect. return null otherwise.
     */
    @Nullable
    AddPurchaseResult validateBarcode(String barcode) {
        // Null, one-character or shorter-than-mall-id input is rejected before substring, which
        // needs at least the mall id's length.
        if (barcode == null || barcode.length() < 2
                || barcode.length() < String.valueOf(megaPref.getMallId()).length()) {
            return getDefaultError();
        }

        // Example with mall id 123: "123456789" has prefix "123", which matches, so null is
        // returned and the barcode goes to the server.
        String mallId = String.valueOf(megaPref.getMallId());
        String code = barcode.substring(0, mallId.length());
        if (!mallId.equals(code)) {
            Mall enteredMall;
            try {
                // With mall id 123 and barcode "456789012", the prefix "456" is looked up as a
                // mall; a non-numeric prefix such as "abc" lands in the catch below.
                enteredMall = dbHelper.getMallById(Long.parseLong(code));
            } catch (NumberFormatException ex) {
                return getIncorrectFormatError();
            }
            // A barcode from another mall gets a dedicated message and that mall's id only when
            // that mall exists locally and has HFS enabled; any other mismatch counts as a
            // malformed code.
            if (enteredMall != null && checkMallHasHfs(enteredMall.getId())) {
                return new AddPurchaseResult(
                        false,
                        null,
                        resourceManager.getString(R.string.hfs_purchase_add_other_mall, enteredMall.getName()),
                        enteredMall.getId());
            } else {
                return getIncorrectFormatError();
            }
        }
        return null;
    }

    private AddPurchaseResult getDefaultError() {
        return new AddPurchaseResult(
                false,
                null,
                resourceManager.getString(R.string.hfs_error_something_wrong),
                null);
    }

    private AddPurchaseResult getIncorrectFormatError() {
        return new AddPurchaseResult(
                false,
                null,
                resourceManager.getString(R.string.error_add_wrong_qr),
                null
        );
    }

    private boolean checkMallHasHfs(long mallId) {
        AppSettingsSections settings = dbHelper.getAppSettingSections(mallId);
        // Missing settings for the mall count as HFS disabled.
        return settings != null && settings.getHfsEnabled();
    }
}
