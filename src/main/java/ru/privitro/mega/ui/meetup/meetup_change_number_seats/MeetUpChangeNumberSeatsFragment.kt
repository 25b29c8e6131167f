/*
 * Shows a screen for changing how many seats are booked in one meetup time slot, and passes user
 * actions to MeetUpChangeNumberSeatsPresenter. newInstance stores the slot as an argument. The
 * slot is read lazily, copied into the presenter in onViewCreated, and used to set the seat limit,
 * title and date line. The meetup component is opened in onCreate and closed in onDestroy. Back
 * presses from the toolbar and the system button both go through presenter.clickBack.
 */
package ru.privitro.mega.ui.meetup.meetup_change_number_seats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_meetup_change_number_seats.*

import ru.privitro.mega.R
import ru.privitro.mega.data.meetup.model.EventManagementStatus
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.ui.base.BackButtonListener
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel

class MeetUpChangeNumberSeatsFragment: BaseFragment<MeetUpComponent>(),
    MeetUpChangeNumberSeatsView, BackButtonListener {

    @Inject
    lateinit var meetUpDialogs: MeetUpDialogs

    @InjectPresenter
    lateinit var presenter: MeetUpChangeNumberSeatsPresenter

    private val timeSlot by lazy {
        // The non-null cast throws if the argument is missing, so the fragment must be built
        // through newInstance.
        arguments?.getSerializable(ARG_TIME_SLOT) as MyTimeSlotUiModel
    }

    @ProvidePresenter
    fun providePresenter() = MeetUpProvider.get().meetUpChangeNumberSeatsPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens the component before the superclass call so that injection, and providePresenter's
        // MeetUpProvider.get(), have a component to use.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_meetup_change_number_seats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter needs the slot before any save click, because a null slot makes the save
        // request return without doing anything.
        presenter.timeSlot = timeSlot
        initUi(timeSlot)
    }

    override fun setScrollingElementOfThisScreen() {

    }

    override fun onDestroy() {
        super.onDestroy()
        MeetUpProvider.close()
    }

    override fun onReceiveError(message: String) {
        activity?.let {
            showAlertDialog(message) { -> }
        }
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        meetUpDialogs.onLoginNeedDialog(activity, positiveAction)
    }

    override fun onBackPressed(): Boolean {
        presenter.clickBack()
        // Returning true consumes the press, and the presenter decides whether to close with a
        // result.
        return true
    }

    private fun initUi(model: MyTimeSlotUiModel) {
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavigationOnClickListener { presenter.clickBack() }
        seatsView.setMaxSeats(getMaxSeats(model))
        // Each change re-evaluates the button: it is enabled only when the chosen count differs
        // from the booked count, and the click listener is replaced with one bound to that count.
        seatsView.setChangeListener { seats ->
            saveButton.isEnabled = seats != model.bookedSlots
            saveButton.setOnClickListener {
                if (seats != model.bookedSlots) presenter.onSaveButtonClick(seatsView.getSeats())
            }
        }
        // This is set after the listener is installed, so any change event it raises already
        // reaches the listener. With the count equal to bookedSlots, that would leave save
        // disabled.
        seatsView.setSeats(model.bookedSlots)
        meetUpNameTV.text = model.name
        meetUpDateTV.text = buildDateString(model)
    }

    private fun buildDateString(model: MyTimeSlotUiModel): String {
        return "${model.dateDayMonth}, ${model.startTimeShort} - ${model.endTimeShort}"
    }

    /**
     * Picks the upper bound for the seat picker. With status PAUSED or NO_SEATS the limit is
     * bookedSlots, so the count cannot rise. Otherwise it is the smaller of maxSeats and seats:
     * maxSeats 5 and seats 3 give 3, and maxSeats 2 and seats 3 give 2.
     */
    private fun getMaxSeats(model: MyTimeSlotUiModel): Int {
        return when {
            isMaxLimitetStatus(model.status) -> model.bookedSlots
            model.maxSeats > model.seats -> model.seats
            else -> model.maxSeats
        }
    }

    private fun isMaxLimitetStatus(status: String): Boolean {
        // The raw status string is mapped through EventManagementStatus.create. Any other status
        // counts as not limited.
        return when (EventManagementStatus.create(status)) {
            EventManagementStatus.PAUSED, EventManagementStatus.NO_SEATS -> true
            else -> false
        }
    }

    companion object {
        private const val ARG_TIME_SLOT = "time_slot"

        @JvmStatic
        fun newInstance(model: MyTimeSlotUiModel) =
            MeetUpChangeNumberSeatsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TIME_SLOT, model)
                }
            }
    }

}
