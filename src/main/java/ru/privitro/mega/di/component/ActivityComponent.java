/*
 * Declares an activity-scoped subcomponent backed by ActivityModule. Each inject overload fills
 * the injectable members of one activity type. Bindings marked PerActivity are held once per
 * subcomponent instance and are not shared across instances. An activity's injected fields stay
 * unset until inject is called, so it must run before they are read.
 */
package ru.privitro.mega.di.component;

import dagger.Subcomponent;

import ru.privitro.mega.di.annotation.PerActivity;
import ru.privitro.mega.di.module.ActivityModule;
import ru.privitro.mega.ui.debug.Debug;
import ru.privitro.mega.ui.filter.FilterPointsActivity;
import ru.privitro.mega.ui.filter.event.FilterEventsActivity;
import ru.privitro.mega.ui.filter.offer.OfferFilterActivity;
import ru.privitro.mega.ui.hfs.HfsMapActivity;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterActivity;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterActivity;
import ru.privitro.mega.ui.map.filter.MapFilterActivity;
import ru.privitro.mega.ui.parking.ParkingAttachmentEditActivity;
import ru.privitro.mega.ui.parking.ParkingAttachmentShowActivity;
import ru.privitro.mega.ui.parking.ParkingPhotoActivity;
import ru.privitro.mega.ui.splash.SplashActivity;

@Subcomponent(
    modules = ActivityModule.class
)
@PerActivity
public interface ActivityComponent {
    /**
     * Overloads are chosen at compile time by the argument's declared type. Passing a subclass
     * typed as a listed activity injects only the members of the listed class.
     */
    void inject(Debug activity);

    void inject(FilterPointsActivity activity);

    void inject(FilterEventsActivity activity);

    void inject(OfferFilterActivity activity);

    void inject(HfsMapActivity activity);

    void inject(HfsSupportFilterActivity activity);

    void inject(BankSupportFilterActivity activity);

    void inject(MapFilterActivity activity);

    void inject(ParkingAttachmentEditActivity activity);

    void inject(ParkingAttachmentShowActivity activity);

    void inject(ParkingPhotoActivity activity);

    /**
     * A new activity needs its own overload here; otherwise its injectable fields are never filled
     * through this component.
     */
    void inject(SplashActivity activity);
}
