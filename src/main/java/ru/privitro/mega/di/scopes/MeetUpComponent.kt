/*
 * Declares the Dagger subcomponent for the meet-up screens, built from MeetUpModule and the parent
 * component's bindings. A caller gets an instance from the nested Builder, then either passes an
 * existing fragment or dialog to an inject overload so its @Inject members are filled, or asks a
 * provision method for a presenter Dagger constructs. Every binding in MeetUpModule carries
 * @MeetUpScope, so each fragment and presenter served by one component instance sees the same
 * DAOs, repositories and interactors.
 */
package ru.privitro.mega.di.scopes

import dagger.Subcomponent
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpDialog
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpFragment
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpListFragment
import ru.privitro.mega.ui.filter.meetUp.FilterMeetUpPresenter
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingFragment
import ru.privitro.mega.ui.meetup.meetup_booking.MeetUpBookingPresenter
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsFragment
import ru.privitro.mega.ui.meetup.meetup_cards.MeetUpCardsPresenter
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsFragment
import ru.privitro.mega.ui.meetup.meetup_change_number_seats.MeetUpChangeNumberSeatsPresenter
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListFragment
import ru.privitro.mega.ui.meetup.meetup_list.MeetUpListPresenter
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpScheduleFragment
import ru.privitro.mega.ui.meetup.meetup_schedule.MeetUpSchedulePresenter
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderPresenter
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFutureFragment
import ru.privitro.mega.ui.meetup.my_meetup.my_future_event.MeetUpFuturePresenter
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards.MyMeetUpCardsFragment
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards.MyMeetUpCardsPresenter
import ru.privitro.mega.ui.meetup.my_meetup.my_meetup_list.MyMeetUpListFragment
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastFragment
import ru.privitro.mega.ui.meetup.my_meetup.my_past_event.MeetUpPastPresenter

@Subcomponent(
    modules = [
        MeetUpModule::class
    ]
)
/**
 * This scope must match the one on MeetUpModule's bindings; Dagger rejects scoped bindings whose
 * scope the component does not declare.
 */
@MeetUpScope
interface MeetUpComponent {

    //Fragments
    fun inject(fragment: MyMeetUpListHolderFragment)
    fun inject(fragment: MeetUpFutureFragment)
    fun inject(fragment: MyMeetUpListFragment)
    fun inject(fragment: MeetUpPastFragment)
    fun inject(fragment: MeetUpScheduleFragment)
    fun inject(fragment: MeetUpListFragment)
    fun inject(fragment: FilterMeetUpFragment)
    fun inject(fragment: FilterMeetUpListFragment)
    /**
     * The dialog goes through the same members injection as the fragments, keyed on its declared
     * type.
     */
    fun inject(fragment: FilterMeetUpDialog)
    fun inject(fragment: MeetUpCardsFragment)
    fun inject(fragment: MeetUpBookingFragment)
    fun inject(fragment: MeetUpChangeNumberSeatsFragment)
    fun inject(fragment: MyMeetUpCardsFragment)

    //Presenter
    fun myMeetUpListHolderPresenter(): MyMeetUpListHolderPresenter
    fun meetUpFuturePresenter(): MeetUpFuturePresenter
    fun meetUpPastPresenter(): MeetUpPastPresenter
    fun meetUpSchedulePresenter(): MeetUpSchedulePresenter
    fun meetUpListPresenter(): MeetUpListPresenter
    fun meetUpFilterPresenter(): FilterMeetUpPresenter
    fun meetUpCardsPresenter(): MeetUpCardsPresenter
    fun meetUpBookingPresenter(): MeetUpBookingPresenter
    fun meetUpChangeNumberSeatsPresenter(): MeetUpChangeNumberSeatsPresenter
    fun myMeetUpCardsPresenter(): MyMeetUpCardsPresenter

    @Subcomponent.Builder
    interface Builder {
        /**
         * No-argument builder: the component takes nothing from its creator, and MeetUpProvider
         * calls it only when it has no component to reuse.
         */
        fun build(): MeetUpComponent
    }
}
