/*
 * Reacts to a push action link. For the two purchase links it resets the stored purchase load time
 * for keys 1, 2 and 4 and calls updatePurchaseEvent with null on both purchase presenters. It
 * returns an analytics string resource id only for the feedback link. Its dependencies come from
 * the HFS scope when the parser is constructed.
 */
package ru.privitro.mega.fcm;

import javax.inject.Inject;

import ru.privitro.mega.R;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.tables.screen.Action;
import ru.privitro.mega.di.scopes.HfsScope;
import ru.privitro.mega.di.scopes.HfsScopeProvider;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter;
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter;
import ru.privitro.mega.utils.StringUtils;

@HfsScope
public class FcmMessageParser {

    @Inject
    MegaPref megaPref;

    @Inject
    HfsPurchasesNewPresenter hfsPurchasesNewPresenter;

    @Inject
    HfsPurchasesInDeliveryPresenter hfsPurchasesInDeliveryPresenter;

    /**
     * Opens the HFS scope only long enough to inject the fields, then closes it; the injected
     * objects stay referenced by this parser afterwards.
     */
    public FcmMessageParser() {
        HfsScopeProvider.INSTANCE.open().inject(this);
        HfsScopeProvider.INSTANCE.close();
    }

    /**
     * Returns null for a null action, an empty link or any unknown link. For example, "hfs"
     * refreshes state but still returns null, while "hfs_feedback" returns the delivery-succeeded
     * string id.
     */
    public Integer parseFcmMessage(Action action) {
        Integer analyticsActionEventId = null;
        if (action != null && !StringUtils.isEmpty(action.getLink())) {
            switch (action.getLink()) {
                case "hfs":
                    megaPref.resetHfsPurchaseLoadedTime(1);
                    megaPref.resetHfsPurchaseLoadedTime(2);
                    megaPref.resetHfsPurchaseLoadedTime(4);
                    hfsPurchasesNewPresenter.updatePurchaseEvent(null);
                    hfsPurchasesInDeliveryPresenter.updatePurchaseEvent(null);
                    break;
                case "hfs_feedback":
                    analyticsActionEventId = R.string.analytics_action_hfs_delivery_succeed;
                    megaPref.resetHfsPurchaseLoadedTime(1);
                    megaPref.resetHfsPurchaseLoadedTime(2);
                    megaPref.resetHfsPurchaseLoadedTime(4);
                    hfsPurchasesNewPresenter.updatePurchaseEvent(null);
                    hfsPurchasesInDeliveryPresenter.updatePurchaseEvent(null);
                    break;
            }
        }

        return analyticsActionEventId;
    }
}
