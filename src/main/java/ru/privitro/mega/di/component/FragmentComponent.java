/*
 * Declares a fragment-scoped subcomponent that combines FragmentModule and ViewModelModule, so
 * fragments injected through it can receive bindings from both modules. Each inject overload
 * populates one fragment or dialog type. Two provision methods expose presenters directly to
 * callers that obtain them without member injection. Bindings scoped PerFragment are held once per
 * component instance and are not shared between instances.
 */
package ru.privitro.mega.di.component;

import dagger.Subcomponent;

import ru.privitro.mega.di.annotation.PerFragment;
import ru.privitro.mega.di.module.FragmentModule;
import ru.privitro.mega.di.module.ViewModelModule;
import ru.privitro.mega.ui.MapSelectionFragment;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment;
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment;
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment;
import ru.privitro.mega.ui.hfs.delivery.points.HfsPointsFragment;
import ru.privitro.mega.ui.hfs.home.HfsHomeFragment;
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterFragment;
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyFragment;
import ru.privitro.mega.ui.map.MapFragment;
import ru.privitro.mega.ui.map.filter.MapFilterDialog;
import ru.privitro.mega.ui.map.filter.MapFilterFragment;
import ru.privitro.mega.ui.map.filter.MapFilterFragmentNew;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.megacard.InfoFragment;
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment;
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListPresenter;
import ru.privitro.mega.ui.points.cards.PointCardFragment;
import ru.privitro.mega.ui.points.cards.PointCardPresenter;
import ru.privitro.mega.ui.present.PresentAboutFragment;
import ru.privitro.mega.ui.present.PresentFragment;
import ru.privitro.mega.ui.present.PresentWhereToBuyFragment;
import ru.privitro.mega.ui.rate_app.AboutAppFragment;
import ru.privitro.mega.ui.routes.RoutesFragment;
import ru.privitro.mega.ui.search.SearchFragment;
import ru.privitro.mega.ui.working_hours.WorkingHoursFragment;

@Subcomponent(
    modules = {FragmentModule.class, ViewModelModule.class}
)
@PerFragment
public interface FragmentComponent {
    // Overload selection is by declared argument type. A subclass of a listed fragment only
    // receives the listed class's members unless it gets its own method.
    void inject(MapSelectionFragment fragment);

    void inject(DataLoadingErrorFragment fragment);

    void inject(FilterMeetUpFragment fragment);

    void inject(OfferFilterFragment fragment);

    void inject(HfsPointsFragment fragment);

    void inject(HfsHomeFragment fragment);

    void inject(HfsSupportFilterFragment fragment);

    void inject(BankSupportFilterFragment fragment);

    void inject(PointsSupportBankLoyaltyFragment fragment);

    void inject(MapFragment fragment);

    // This dialog is injected through the fragment component, so it sees fragment-scoped bindings
    // rather than activity-scoped ones.
    void inject(MapFilterDialog fragment);

    void inject(MapFilterFragment fragment);

    void inject(MapFilterFragmentNew fragment);

    void inject(WebViewMapFragment fragment);

    void inject(InfoFragment fragment);

    void inject(OfferCardFragment fragment);

    void inject(OffersAndNewsListFragment fragment);

    void inject(PointCardFragment fragment);

    void inject(PresentAboutFragment fragment);

    void inject(PresentFragment fragment);

    // The nested JuridicFragment is a separate type, so injecting PresentWhereToBuyFragment never
    // reaches its members. That is why it needs its own overload.
    void inject(PresentWhereToBuyFragment.JuridicFragment fragment);

    void inject(PresentWhereToBuyFragment fragment);

    void inject(AboutAppFragment fragment);

    void inject(RoutesFragment fragment);

    void inject(SearchFragment fragment);

    void inject(WorkingHoursFragment fragment);

    // Each call asks the graph for this presenter. Repeated calls return the same object only if
    // its binding carries PerFragment scope within this component.
    OffersAndNewsListPresenter provideOfferListPresenter();

    // Exposes PointCardPresenter by its return type alone, so a caller can get it from the
    // component directly instead of through a fragment's injected field.
    PointCardPresenter providePresenter();
}
