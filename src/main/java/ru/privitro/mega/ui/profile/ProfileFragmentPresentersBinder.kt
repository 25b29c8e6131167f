/*
 * Tells the MVP framework how to fill ProfileFragment's presenter field: one LOCAL presenter,
 * created by the fragment's providePresenter and assigned in bind.
 */
package ru.privitro.mega.ui.profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {

    override fun getPresenterFields(): List<PresenterField<ProfileFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<ProfileFragment>("presenter", PresenterType.LOCAL, null, ProfilePresenter::class.java) {

        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another class arrives.
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(delegated: ProfileFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
