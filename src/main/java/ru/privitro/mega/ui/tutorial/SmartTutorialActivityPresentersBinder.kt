/*
 * Tells Moxy how to fill SmartTutorialActivity's presenter field. It registers one LOCAL field,
 * "presenter", of type SmartTutorialPresenter with a null tag. Creation is delegated to the
 * activity's providePresenter, which needs TutorialProvider to be open, and bind casts the result
 * back into the activity's field.
 */
package ru.privitro.mega.ui.tutorial

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

/**
 * Генерируется автоматически
 */
class `SmartTutorialActivity$$PresentersBinder` : PresenterBinder<SmartTutorialActivity>() {
    override fun getPresenterFields(): List<PresenterField<SmartTutorialActivity>> {
        val presenterBinders: MutableList<PresenterField<SmartTutorialActivity>> = ArrayList(1)
        presenterBinders.add(presenterBinder())
        return presenterBinders
    }

    inner class presenterBinder : PresenterField<SmartTutorialActivity>("presenter", PresenterType.LOCAL, null, SmartTutorialPresenter::class.java) {

        override fun bind(target: SmartTutorialActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SmartTutorialPresenter
        }

        override fun providePresenter(delegated: SmartTutorialActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }
}
