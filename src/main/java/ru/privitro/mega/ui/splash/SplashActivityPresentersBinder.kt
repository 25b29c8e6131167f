/*
 * Tells Moxy how to fill SplashActivity's presenter field. It lists exactly one field,
 * "presenter", as a LOCAL SplashPresenter with a null tag. Moxy creates the presenter through the
 * activity's providePresenter and then assigns it back through bind, with a cast that assumes the
 * presenter is a SplashPresenter.
 */
package ru.privitro.mega.ui.splash

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Генерируется автоматически
 */
class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {
    override fun getPresenterFields(): List<PresenterField<SplashActivity>> {
        val presenterBinders: MutableList<PresenterField<SplashActivity>> = ArrayList(1)
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }

    inner class presenterBinder : PresenterField<SplashActivity>("presenter", PresenterType.LOCAL, null, SplashPresenter::class.java) {

        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SplashPresenter
        }

        override fun providePresenter(delegated: SplashActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }
}
