/*
 * Connects MenuDialog's presenter field to Moxy: the binder lists one LOCAL PresenterField with no
 * tag for MenuPresenter. Moxy creates the instance through the dialog's providePresenter, and bind
 * casts it and stores it in the lateinit field.
 */
package ru.privitro.mega.ui.menu

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MenuDialog$$PresentersBinder` : PresenterBinder<MenuDialog>() {

    override fun getPresenterFields() = listOf(presenterBinder())

    inner class presenterBinder :
        PresenterField<MenuDialog>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MenuPresenter::class.java
        ) {

        override fun bind(target: MenuDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MenuPresenter
        }

        override fun providePresenter(delegated: MenuDialog): MvpPresenter<*> = delegated.providePresenter()
    }
}
