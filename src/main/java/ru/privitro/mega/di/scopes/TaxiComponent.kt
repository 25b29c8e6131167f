/*
 * Dagger subcomponent of the app graph for the taxi, home, offer, news and point screens: it hands
 * out presenters directly and fills the injected fields of the listed fragments.
 */
package ru.privitro.mega.di.scopes

import dagger.Subcomponent
import ru.privitro.mega.ui.filter.offer.OfferFilterFragment
import ru.privitro.mega.ui.home.HomeFragment
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardFragment
import ru.privitro.mega.ui.offer_or_event.card.news.NewsCardPresenter
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardFragment
import ru.privitro.mega.ui.offer_or_event.card.offer.OfferCardPresenter
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListFragment
import ru.privitro.mega.ui.offer_or_event.list.OffersAndNewsListPresenter
import ru.privitro.mega.ui.points.cards.FeedbackPresenter
import ru.privitro.mega.ui.points.cards.PointCardFragment
import ru.privitro.mega.ui.points.cards.PointCardPresenter
import ru.privitro.mega.ui.routes.RoutesFragment
import ru.privitro.mega.ui.routes.TaxiPresenter

/**
 * Any binding annotated with TaxiScope is created once per built TaxiComponent instance.
 */
@TaxiScope
@Subcomponent(modules = [TaxiModule::class])
interface TaxiComponent {

    /**
     * Provision methods: each call returns an instance from the graph, and unscoped types give a
     * new one per call.
     */
    fun pointPresenter(): PointCardPresenter

    fun pointFeedback(): FeedbackPresenter

    fun provideOfferListPresenter(): OffersAndNewsListPresenter

    fun provideOfferCardPresenter(): OfferCardPresenter

    fun provideNewsCardPresenter(): NewsCardPresenter

    fun presenter(): TaxiPresenter

    fun inject(fragment: RoutesFragment)

    fun inject(fragment: HomeFragment)

    fun inject(fragment: OffersAndNewsListFragment)

    fun inject(fragment: OfferCardFragment)

    fun inject(fragment: NewsCardFragment)

    fun inject(fragment: OfferFilterFragment)

    fun inject(fragment: PointCardFragment)

    /**
     * The builder takes no inputs; TaxiScopeProvider obtains it from the app component.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): TaxiComponent
    }
}
