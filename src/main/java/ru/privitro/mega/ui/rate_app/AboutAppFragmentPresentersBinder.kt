/*
 * Tells the library how to fill AboutAppFragment.presenter: one local field named presenter of
 * type AboutAppPresenter. It is created through the fragment's providePresenter and handed back
 * through bind.
 */
package ru.privitro.mega.ui.rate_app

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `AboutAppFragment$$PresentersBinder` : PresenterBinder<AboutAppFragment>() {

    override fun getPresenterFields(): List<PresenterField<AboutAppFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<AboutAppFragment>("presenter", PresenterType.LOCAL, null, AboutAppPresenter::class.java) {

        override fun bind(target: AboutAppFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AboutAppPresenter
        }

        // Delegates to the fragment, so creation goes through LonelyFragmentScopeProvider.
        override fun providePresenter(delegated: AboutAppFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
