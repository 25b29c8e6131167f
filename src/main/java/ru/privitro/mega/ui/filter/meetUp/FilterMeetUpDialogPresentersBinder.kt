package ru.privitro.mega.ui.filter.meetUp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `FilterMeetUpDialog$$PresentersBinder` : PresenterBinder<FilterMeetUpDialog>() {

    /**
     * PresenterField binding the field marked with @InjectPresenter
     */
    inner class presenterBinder : PresenterField<FilterMeetUpDialog>(
        "presenter",
        PresenterType.LOCAL,
        null,
        FilterMeetUpPresenter::class.java
    ) {
        /**
         * Creates the presenter through the delegate's @ProvidePresenter method
         */
        override fun providePresenter(delegated: FilterMeetUpDialog): MvpPresenter<*> {
            // The instance comes from the dialog's @ProvidePresenter method, which is backed by
            // the MeetUpProvider scope.
            return delegated.providePresenter()
        }

        /**
         * Setting Presenter instance to delegate
         */
        override fun bind(target: FilterMeetUpDialog, presenter: MvpPresenter<*>) {
            // This cast only holds because the field is declared with
            // FilterMeetUpPresenter::class.java.
            target.presenter = presenter as FilterMeetUpPresenter
        }
    }


    /**
     * @return List of PresenterField instances which are bound to delegate class
     */
    override fun getPresenterFields(): MutableList<PresenterField<FilterMeetUpDialog>> {
        // There is one injected field, so the capacity is one.
        val presenters = ArrayList<PresenterField<FilterMeetUpDialog>>(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
