/*
 * Dagger subcomponent for the points screens that injects fields into three fragments and can also
 * hand out the list presenter. Bindings marked PointsScope are shared within one component
 * instance.
 */
package ru.privitro.mega.di.points;

import dagger.Subcomponent;

import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment;
import ru.privitro.mega.ui.points.list.PointsListFragment;
import ru.privitro.mega.ui.points.list.PointsListPresenter;

@Subcomponent(modules = PointsModule.class)
@PointsScope
public interface PointsComponent {

    void inject(PointsSupportHfsFragment pointsSupportHfsFragment);

    void inject(PointsSupportBankLoyaltyFragment pointsSupportBankLoyaltyFragment);

    void inject(PointsListFragment pointsListFragment);

    /**
     * Provision method: Dagger must be able to build PointsListPresenter from this graph, and each
     * call returns whatever that binding yields.
     */
    PointsListPresenter providePointsListPresenter();

    /**
     * Separate from the provision method above; this fills fields of a presenter the caller
     * already created.
     */
    void inject(PointsListPresenter pointsListPresenter);

}
