/*
 * Tells the MVP library how to create the four presenters of PointCardFragment and assign them to
 * its fields. getPresenterFields returns one PresenterField for each @InjectPresenter field. For
 * each field, providePresenter calls the fragment's matching @ProvidePresenter method, and bind
 * casts the presenter it gets and stores it in the field. All four are declared LOCAL with a null
 * tag.
 */
package ru.privitro.mega.ui.points.cards

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import ru.privitro.mega.ui.points.cards.benefit_and_offer.BenefitAndOfferPresenter
import ru.privitro.mega.ui.routes.TaxiPresenter

class `PointCardFragment$$PresentersBinder` : PresenterBinder<PointCardFragment>() {

    override fun getPresenterFields(): List<PresenterField<PointCardFragment>> {
        // The capacity of 4 matches the four fields added below.
        val presenters = ArrayList<PresenterField<PointCardFragment>>(4)
        presenters.add(taxiPresenterBinder())
        presenters.add(presenterBinder())
        presenters.add(feedbackPresenterBinder())
        presenters.add(benefitAndOfferPresenterBinder())
        return presenters
    }

    inner class taxiPresenterBinder : PresenterField<PointCardFragment>(
            "taxiPresenter",
            PresenterType.LOCAL,
            null, TaxiPresenter::class.java) {

        override fun bind(target: PointCardFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the provider returns any other presenter type.
            target.taxiPresenter = presenter as TaxiPresenter
        }

        override fun providePresenter(delegated: PointCardFragment): MvpPresenter<*> {
            // provideTaxiPresenter reads TaxiScopeProvider.get(), so this depends on onCreate
            // having opened the scope before super.onCreate.
            return delegated.provideTaxiPresenter()
        }
    }

    inner class presenterBinder : PresenterField<PointCardFragment>(
            "presenter",
            PresenterType.LOCAL,
            null, PointCardPresenter::class.java) {

        override fun bind(target: PointCardFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PointCardPresenter
        }

        override fun providePresenter(delegated: PointCardFragment): MvpPresenter<*> {
            // Like the taxi presenter, this comes from the taxi scope.
            return delegated.providePresenter()
        }
    }

    inner class feedbackPresenterBinder : PresenterField<PointCardFragment>(
            "feedbackPresenter",
            PresenterType.LOCAL,
            null, FeedbackPresenter::class.java) {

        override fun bind(target: PointCardFragment, presenter: MvpPresenter<*>) {
            target.feedbackPresenter = presenter as FeedbackPresenter
        }

        override fun providePresenter(delegated: PointCardFragment): MvpPresenter<*> {
            // The feedback presenter is also taken from the taxi scope.
            return delegated.provideFeedback()
        }
    }

    inner class benefitAndOfferPresenterBinder : PresenterField<PointCardFragment>(
            "benefitAndOfferPresenter",
            PresenterType.LOCAL,
            null, BenefitAndOfferPresenter::class.java) {

        override fun bind(target: PointCardFragment, presenter: MvpPresenter<*>) {
            target.benefitAndOfferPresenter = presenter as BenefitAndOfferPresenter
        }

        override fun providePresenter(delegated: PointCardFragment): MvpPresenter<*> {
            // Unlike the other three, this presenter comes from LoyaltyProvider, not from the taxi
            // scope.
            return delegated.provideBenefitAndOfferPresenter()
        }
    }

}
