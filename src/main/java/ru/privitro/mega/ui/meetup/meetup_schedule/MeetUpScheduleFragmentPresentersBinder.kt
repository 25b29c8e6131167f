/*
 * Moxy binder that registers the fragment's one presenter field, named "presenter", as LOCAL with
 * no tag. The library calls providePresenter, which goes to the fragment's own factory, then bind,
 * which casts the instance and assigns it to the field.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

public class `MeetUpScheduleFragment$$PresentersBinder` : PresenterBinder<MeetUpScheduleFragment>() {
    override fun getPresenterFields(): List<PresenterField<MeetUpScheduleFragment>> {
        val fields = ArrayList<PresenterField<MeetUpScheduleFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }

    public inner class presenterBinder () : PresenterField<MeetUpScheduleFragment>("presenter", PresenterType.LOCAL, null, MeetUpSchedulePresenter::class.java) {
        public override fun bind(target: MeetUpScheduleFragment, presenter: MvpPresenter<*>) {
            target.presenter =  presenter as MeetUpSchedulePresenter
        }

        public override fun providePresenter(delegated: MeetUpScheduleFragment): MvpPresenter<*> = delegated.providePresenter()

    }

}
