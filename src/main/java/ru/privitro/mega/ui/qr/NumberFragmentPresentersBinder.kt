/*
 * Tells the library how to fill NumberFragment.presenter: one local presenter field named
 * presenter of type NumberPresenter. It is created through the fragment's providePresenter and
 * handed back through bind.
 */
package ru.privitro.mega.ui.qr

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `NumberFragment$$PresentersBinder` : PresenterBinder<NumberFragment>() {

    override fun getPresenterFields(): List<PresenterField<NumberFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<NumberFragment>("presenter", PresenterType.LOCAL, null, NumberPresenter::class.java) {

        override fun bind(target: NumberFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns a NumberPresenter.
            target.presenter = presenter as NumberPresenter
        }

        override fun providePresenter(delegated: NumberFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
