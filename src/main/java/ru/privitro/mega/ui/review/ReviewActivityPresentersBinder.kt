/*
 * Tells Moxy how ReviewActivity gets its presenter. It lists a single local field named
 * "presenter" of type ReviewPresenter, with no tag. Moxy obtains the instance through the
 * activity's providePresenter and bind stores it in the activity's field.
 */
package ru.privitro.mega.ui.review

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ReviewActivity$$PresentersBinder` : PresenterBinder<ReviewActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<ReviewActivity>> {
        return mutableListOf<PresenterField<ReviewActivity>>()
            .apply {
                add(presenterBinder())
            }
    }

    inner class presenterBinder : PresenterField<ReviewActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ReviewPresenter::class.java
    ) {
        override fun bind(target: ReviewActivity, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with ReviewPresenter as its class, and
            // providePresenter returns that type.
            target.presenter = presenter as ReviewPresenter
        }

        override fun providePresenter(delegated: ReviewActivity): MvpPresenter<*> =
            delegated.providePresenter()
    }

}
