/*
 * Shows the time slots of one meetup in a five-column grid and hands every user action to the Moxy
 * presenter, which calls back through the view methods to fill the list, show an empty state,
 * label the next button or open dialogs. newInstance stores the meetup id in the arguments, and
 * onViewCreated gives it to the presenter. The meetup component is opened and injected in onCreate
 * and closed in onDestroy, so it lives as long as the fragment. Location permission is checked
 * here before registration starts, with the coordinates left to the presenter.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_meetup_schedule.*
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.meetup.custom.MeetUpScheduleGridSpaceItemDecoration
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs
import ru.privitro.mega.ui.meetup.meetup_schedule.adapter.MeetUpScheduleAdapter
import ru.privitro.mega.ui.meetup.meetup_schedule.adapter.toComparable
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModelMarker
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class MeetUpScheduleFragment : BaseFragment<MeetUpComponent>(), MeetUpScheduleView {
    companion object {
        private const val ARG_INITIAL_ID = "initial_id"
        /**
         * Used both for the layout manager and the item decoration, so the spacing is worked out
         * for the same number of columns that the grid lays out.
         */
        private const val SPAN_COUNT = 5

        @JvmStatic
        fun newInstance(initialId: String): MeetUpScheduleFragment {
            val fragment = MeetUpScheduleFragment()
            val args = Bundle()
            args.putString(ARG_INITIAL_ID, initialId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var meetUpDialogs: MeetUpDialogs

    @InjectPresenter
    lateinit var presenter: MeetUpSchedulePresenter

    @ProvidePresenter
    fun providePresenter(): MeetUpSchedulePresenter {
        return MeetUpProvider.get().meetUpSchedulePresenter()
    }

    /**
     * Lazy, so it is read from the arguments on first use. It falls back to an empty string when
     * the fragment was created without arguments.
     */
    private val initialId: String by lazy { arguments?.getString(ARG_INITIAL_ID) ?: "" }


    /**
     * Built on first access in initListView. Each tapped slot goes straight to the presenter,
     * which decides what the next button shows.
     */
    private val scheduleAdapter: MeetUpScheduleAdapter by lazy { MeetUpScheduleAdapter {
        presenter.onTimeSlotClick(it)
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is opened and members injected before super.onCreate, so meetUpDialogs is
        // set before any base-class or presenter work that could use it.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_meetup_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The id is set on every view creation, before the list and listeners are wired.
        presenter.meetUpId = initialId
        toolbar.setNavigationIcon(R.drawable.icn_back)
        initListView()
        toolbar.setNavigationOnClickListener { presenter.clickBack() }
        nextButton.setOnClickListener { presenter.onNextClick() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the component opened in onCreate; the two calls must stay paired.
        MeetUpProvider.close()
    }

    override fun onReceiveError(message: String?) {
        // A detached fragment has no activity to host the alert, so the error is dropped.
        if (activity == null) return
        showAlertDialog(message) {
        }
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) {
            showProgressDialog()
        } else hideProgressDialog()
    }

    /**
     * Switches from the empty state back to the grid before handing the items and the user's own
     * slot ids to the adapter.
     */
    override fun showTimeSlots(list: List<TimeSlotUiModelMarker>, myTimeSlotIds: List<String>) {
        show(scheduleList)
        gone(scheduleNothingToShow)
        scheduleAdapter.setItems(list, myTimeSlotIds)
    }

    override fun showEmptyMessage() {
        gone(scheduleList)
        show(scheduleNothingToShow)
        // The next button is also disabled, because there is no slot to act on.
        nextButton.setEnabled(false)
    }

    override fun setNextButtonEnabled(
        timeSlotStatus: String,
        isRegistrationNeed: Boolean,
        isEnabled: Boolean,
        isBooked: Boolean
    ) {
        // The first matching branch wins, so a booked slot always shows the already-booked text
        // whatever its status. For example, status "ONLINE ACTIVE" with isRegistrationNeed false
        // and isBooked false gives meetup_no_need_book.
        nextButton.text = when {
            isBooked -> getString(R.string.meetup_booking_already_done)
            (timeSlotStatus.toComparable() == "ACTIVE" || timeSlotStatus.toComparable() == "ONLINE ACTIVE") && isRegistrationNeed -> getString(R.string.action_next)
            (timeSlotStatus.toComparable() == "ACTIVE" || timeSlotStatus.toComparable() == "ONLINE ACTIVE") && !isRegistrationNeed -> getString(R.string.meetup_no_need_book)
            timeSlotStatus.toComparable() == "NO MORE SEATS" -> getString(R.string.meetup_booking_no_seats_available)
            timeSlotStatus.toComparable() == "NO MORE SEATS" -> getString(R.string.meetup_booking_no_seats_available)
            timeSlotStatus.toComparable() == "PAUSE" || timeSlotStatus.toComparable() == "ONLINE PAUSE" -> getString(R.string.meetup_pause_book)

            else -> ""
        }


        // Enabled only for an active or online-active slot that needs registration and has
        // isEnabled set, or when already booked. For example, ACTIVE with registration needed but
        // isEnabled false shows the next text with the button disabled.
        nextButton.isEnabled = ((timeSlotStatus.toComparable() == "ACTIVE"
                || timeSlotStatus.toComparable() == "ONLINE ACTIVE")  && isRegistrationNeed && isEnabled) || isBooked
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        meetUpDialogs.onLoginNeedDialog(activity, positiveAction)
    }

    override fun onLoginNeededForWebinar(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        meetUpDialogs.onLoginNeedDialogForWebinar(activity, positiveAction, negativeAction)
    }

    override fun onJoinToClubNeed(
        clubName: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        meetUpDialogs.onJoinToClubNeedDialog(activity, clubName, positiveAction, negativeAction)
    }

    override fun showAlreadyBookedDialog(cancelAction: () -> Unit) {
        activity?.let {
            // Shown only while attached to an activity; OK simply cancels the dialog.
            MaterialDialog.Builder(it)
                .title(R.string.meetup_booking_u_already_booked_this_timeslot)
                .positiveText(R.string.action_ok)
                .onPositive { dialog, _ -> dialog.cancel() }
                .cancelListener {  }
                .build()
                .show()
        }
    }

    override fun checkLocationAndRegisterMeetupStart(action: (Double?, Double?) -> Unit) {
        // With no context, neither branch runs, so registration does not start.
        context?.let { context ->
            val fineLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            val coarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

            // Both fine and coarse permissions must be granted before the presenter fetches
            // coordinates and passes them to action.
            if (fineLocation == PackageManager.PERMISSION_GRANTED && coarseLocation == PackageManager.PERMISSION_GRANTED) {
                presenter.updateLocation(action)
            } else {
                // Without location permissions registration starts without coordinates
                presenter.meetUpRegistrationStart()
            }
        }
    }

    private fun initListView() {
        scheduleList.layoutManager = StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)
        scheduleList.adapter = scheduleAdapter
        // Puts the same dp_4 spacing on all four sides of each cell.
        scheduleList.addItemDecoration(
            MeetUpScheduleGridSpaceItemDecoration(SPAN_COUNT, R.dimen.dp_4, R.dimen.dp_4, R.dimen.dp_4, R.dimen.dp_4)
        )
    }

    override fun setScrollingElementOfThisScreen() {
        // Marks the schedule grid as this screen's scrolling element through the base-class field.
        scroll = scheduleList
    }
}
