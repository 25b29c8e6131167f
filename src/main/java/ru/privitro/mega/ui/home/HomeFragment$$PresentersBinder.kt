/*
 * Moxy binder for HomeFragment's three presenters. For each field the library creates the
 * presenter by calling a provide method on the fragment and then stores it in the field through
 * bind. All three are LOCAL with a null tag, and each names its field and presenter class.
 */
package ru.privitro.mega.ui.home

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.privitro.mega.ui.points.cards.FeedbackPresenter
import ru.privitro.mega.ui.routes.TaxiPresenter

class `HomeFragment$$PresentersBinder` : PresenterBinder<HomeFragment>() {

    override fun getPresenterFields(): List<PresenterField<HomeFragment>> {
        // Capacity 3 matches the three binders added below, in the order taxi, feedback, home.
        val presenters = ArrayList<PresenterField<HomeFragment>>(3)
        presenters.add(taxiPresenterBinder())
        presenters.add(feedbackPresenterBinder())
        presenters.add(homePresenterBinder())
        return presenters
    }

    inner class taxiPresenterBinder : PresenterField<HomeFragment>(
            "taxiPresenter",
            PresenterType.LOCAL,
            null, TaxiPresenter::class.java) {

        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another class is passed for
            // this field.
            target.taxiPresenter = presenter as TaxiPresenter
        }

        override fun providePresenter(delegated: HomeFragment): MvpPresenter<*> {
            return delegated.provideTaxiPresenter()
        }
    }

    inner class feedbackPresenterBinder : PresenterField<HomeFragment>(
            "feedbackPresenter",
            PresenterType.LOCAL,
            null, FeedbackPresenter::class.java) {

        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            target.feedbackPresenter = presenter as FeedbackPresenter
        }

        override fun providePresenter(delegated: HomeFragment): MvpPresenter<*> {
            // Provider method names do not follow the field names: feedbackPresenter comes from
            // provideFeedback and homePresenter from provideLoyaltyPresenter below, so a rename on
            // either side must be carried over here by hand.
            return delegated.provideFeedback()
        }
    }

    inner class homePresenterBinder : PresenterField<HomeFragment>(
            "homePresenter",
            PresenterType.LOCAL,
            null, HomePresenter::class.java) {

        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            target.homePresenter = presenter as HomePresenter
        }

        override fun providePresenter(delegated: HomeFragment): MvpPresenter<*> {
            return delegated.provideLoyaltyPresenter()
        }
    }
}
