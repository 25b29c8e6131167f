/*
 * Lets Moxy manage the fragment's presenter through a single LOCAL field named "presenter". Moxy
 * builds the presenter with the fragment's providePresenter and assigns it through bind.
 */
package ru.privitro.mega.ui.change_mall

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import java.util.ArrayList

class `SelectMallFragment$$PresentersBinder` : PresenterBinder<SelectMallFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SelectMallFragment>> {
        val presenters = ArrayList<PresenterField<SelectMallFragment>>(1)

        presenters.add(presenterBinder())

        return presenters
    }

    inner class presenterBinder : PresenterField<SelectMallFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SelectMallPresenter::class.java
    ) {
        override fun bind(target: SelectMallFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with SelectMallPresenter as its class.
            target.presenter = presenter as SelectMallPresenter
        }

        override fun providePresenter(delegated: SelectMallFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
