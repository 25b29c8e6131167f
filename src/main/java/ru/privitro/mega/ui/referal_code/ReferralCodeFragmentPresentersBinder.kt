/*
 * Tells the library how to fill ReferralCodeFragment.presenter: one local field named presenter of
 * type ReferralCodePresenter. It is created through the fragment's providePresenter and handed
 * back through bind.
 */
package ru.privitro.mega.ui.referal_code

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `ReferralCodeFragment$$PresentersBinder` : PresenterBinder<ReferralCodeFragment>() {

    override fun getPresenterFields(): List<PresenterField<ReferralCodeFragment>> = listOf(presenterBinder())

    inner class presenterBinder : PresenterField<ReferralCodeFragment>("presenter", PresenterType.LOCAL, null, ReferralCodePresenter::class.java) {

        override fun bind(target: ReferralCodeFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ReferralCodePresenter
        }

        // Delegates to the fragment, which injects the new presenter from its component.
        override fun providePresenter(delegated: ReferralCodeFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
