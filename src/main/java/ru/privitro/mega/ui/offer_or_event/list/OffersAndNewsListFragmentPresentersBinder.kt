/*
 * Lists the two presenter fields of OffersAndNewsListFragment for Moxy's PresenterBinder contract,
 * each with its own inner PresenterField. Each field names a fragment property, a LOCAL type and a
 * presenter class, and has two hooks: providePresenter creates an instance through the fragment,
 * and bind assigns an instance back to the fragment.
 */
package ru.privitro.mega.ui.offer_or_event.list

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import ru.privitro.mega.ui.points.cards.FeedbackPresenter

class `OffersAndNewsListFragment$$PresentersBinder` :
    PresenterBinder<OffersAndNewsListFragment>() {

    override fun getPresenterFields(): List<PresenterField<OffersAndNewsListFragment>> {
        // The capacity of 2 matches the two fields added, always the feedback field first and then
        // the main one.
        val list = ArrayList<PresenterField<OffersAndNewsListFragment>>(2)
        list.add(feedbackPresenterBinder())
        list.add(presenterBinder())
        return list
    }

    /**
     * Keyed by the property name "feedbackPresenter", with a LOCAL type and a null tag.
     */
    inner class feedbackPresenterBinder : PresenterField<OffersAndNewsListFragment>
        (
        "feedbackPresenter",
        PresenterType.LOCAL,
        null,
        (FeedbackPresenter::class.java)
    ) {

        public override fun bind(
            target: OffersAndNewsListFragment,
            presenter: MvpPresenter<*>
        ) {
            // A null presenter fails at !! and a presenter of another type fails at the cast, so
            // the property is only set to a FeedbackPresenter.
            target.feedbackPresenter = (presenter as FeedbackPresenter?)!!
        }

        public override fun providePresenter(delegated: OffersAndNewsListFragment): MvpPresenter<*> {
            // The fragment's provideFeedback decides how the instance is built.
            return delegated.provideFeedback()
        }
    }

    inner class presenterBinder : PresenterField<OffersAndNewsListFragment>
        (
        "presenter",
        PresenterType.LOCAL,
        null,
        (OffersAndNewsListPresenter::class.java)
    ) {

        public override fun bind(
            target: OffersAndNewsListFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = (presenter as OffersAndNewsListPresenter?)!!
        }

        public override fun providePresenter(delegated: OffersAndNewsListFragment): MvpPresenter<*> {
            // The fragment's providePresenter decides how the list presenter is built.
            return delegated.providePresenter()
        }
    }
}
