/*
 * Moxy presenter binder for HfsAddPurchaseActivity. It reports one presenter field, the activity's
 * "presenter", and tells Moxy how to create that presenter and how to write it back into the
 * activity.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class HfsAddPurchaseActivity$$PresentersBinder extends PresenterBinder<HfsAddPurchaseActivity> {

    public HfsAddPurchaseActivity$$PresentersBinder() {
        super();
    }

    @Override
    public List<PresenterField<HfsAddPurchaseActivity>> getPresenterFields() {
        // A single entry, since the activity has one @InjectPresenter field.
        List<PresenterField<HfsAddPurchaseActivity>> list = new ArrayList<PresenterField<HfsAddPurchaseActivity>>(1);

        presenterBinder presenterBinder = new presenterBinder();
        list.add(presenterBinder);

        return list;
    }

    public class presenterBinder extends PresenterField<HfsAddPurchaseActivity> {
        public presenterBinder() {
            // Field name "presenter", LOCAL lifetime, no tag, and the presenter class Moxy should
            // expect.
            super("presenter", PresenterType.LOCAL, null, HfsAddPurchasePresenter.class);
        }

        @Override
        public void bind(HfsAddPurchaseActivity target, MvpPresenter presenter) {
            // The cast relies on Moxy handing back the presenter built by providePresenter below.
            target.presenter = (HfsAddPurchasePresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HfsAddPurchaseActivity delegated) {
            // Creation is delegated to the activity's @ProvidePresenter method, which fetches the
            // presenter from the HFS scope.
            return delegated.providePresenter();
        }
    }

}
