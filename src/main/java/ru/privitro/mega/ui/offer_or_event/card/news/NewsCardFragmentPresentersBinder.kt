/*
 * Binds NewsCardFragment's presenter for Moxy. It declares one LOCAL presenter field with a null
 * tag. The presenter is created through the fragment's providePresenter and written back into its
 * presenter property.
 */
package ru.privitro.mega.ui.offer_or_event.card.news

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NewsCardFragment$$PresentersBinder` : PresenterBinder<NewsCardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<NewsCardFragment>> = mutableListOf<PresenterField<NewsCardFragment>>().apply {
        add(presenterBinder())
    }

    inner class presenterBinder : PresenterField<NewsCardFragment>(
        "presenter", PresenterType.LOCAL, null, NewsCardPresenter::class.java
    ) {
        override fun bind(target: NewsCardFragment, presenter: MvpPresenter<*>?) {
            // The cast assumes Moxy passes the presenter built by providePresenter below. A null
            // argument fails the cast.
            target.presenter = presenter as NewsCardPresenter
        }

        override fun providePresenter(delegated: NewsCardFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
