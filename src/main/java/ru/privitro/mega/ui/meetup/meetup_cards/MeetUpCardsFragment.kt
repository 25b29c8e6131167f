/*
 * The fragment opens the meetup component before it is created, injects the dialogs and mapper,
 * and closes the component in onDestroy. The meetup id travels in the arguments to the presenter,
 * which loads the data and calls back through showMeetUp and updateMeetUp. ScheduleAdapter draws
 * the slots and asks this fragment, as its TimeslotListener, whether the user is logged in or
 * already registered and what to do on a tap; those answers come from the presenter.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_meetup_cards.*
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs
import ru.privitro.mega.ui.meetup.dialog.MeetUpTicketDialog
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

/**
 * Card of one meetup: its description and its time slots grouped by month and day.
 */
class MeetUpCardsFragment : BaseFragment<MeetUpComponent>(), MeetUpCardsView, TimeslotListener {

    companion object {
        private const val ARG_MEETUP_ID = "meetup_id"

        @JvmStatic
        fun newInstance(meetUpId: String): MeetUpCardsFragment {
            val fragment = MeetUpCardsFragment()
            fragment.arguments = Bundle().apply { putString(ARG_MEETUP_ID, meetUpId) }
            return fragment
        }
    }

    @Inject
    lateinit var meetUpDialogs: MeetUpDialogs

    @Inject
    lateinit var meetUpUiMapper: MeetUpUiMapper

    @InjectPresenter
    lateinit var presenter: MeetUpCardsPresenter

    @ProvidePresenter
    fun providePresenter(): MeetUpCardsPresenter = MeetUpProvider.get().meetUpCardsPresenter()

    /**
     * Built on first use with this fragment as its listener.
     */
    private val scheduleAdapter by lazy { ScheduleAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened before super.onCreate, because providePresenter reads the component.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_meetup_cards, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument leaves the id empty.
        presenter.meetUpId = arguments?.getString(ARG_MEETUP_ID).orEmpty()
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavigationOnClickListener { presenter.clickBack() }
        // The adapter gets this fragment's Glide manager, tying image loads to the fragment's
        // lifecycle.
        scheduleAdapter.glide = Glide.with(this)
        timeSlotListRV.layoutManager = LinearLayoutManager(context)
        timeSlotListRV.adapter = scheduleAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with open() in onCreate, and runs after super.onDestroy.
        MeetUpProvider.close()
    }

    override fun showMeetUp(meetUp: MeetUpUiModel) {
        // Each view is reached with a safe call, so a call that arrives after the view is gone is
        // ignored.
        eventNameTV?.text = meetUp.name
        eventShortDescTV?.text = meetUp.descriptionSmall
        eventDescTV?.text = meetUp.description
        eventDateTV?.text = meetUp.fromToDayMonthDate
        eventRegistrationTV?.text = meetUp.seatAndPrice
        mallNameTV?.text = meetUp.mallName
        programTV?.text = meetUp.program?.name
        webinarTV?.let { if (meetUp.webinar) show(it) else gone(it) }
        imageIV?.let { Glide.with(this).load(meetUp.pictureUrl).into(it) }
        // A meetup without slots clears the list.
        scheduleAdapter.setData(meetUp.timeSlots.orEmpty())
    }

    /**
     * Called after the network copy is shown, so rows can redraw with the fresh registered slots.
     */
    override fun updateMeetUp() = scheduleAdapter.updateContent()

    override fun onLoginNeeded(positiveAction: () -> Unit) =
        meetUpDialogs.onLoginNeedDialog(activity, positiveAction)

    override fun onReceiveError(message: String?) {
        // No dialog without an activity; the dialog's close action does nothing more.
        if (activity == null) return
        showAlertDialog(message) {}
    }

    override fun openBookingScreen(timeSlot: TimeSlotUiModel) = presenter.onBookClick(timeSlot)

    override fun openTicket(timeSlot: TimeSlotUiModel) {
        val context = context ?: return
        // The ticket is built from the slot and the logged-in user's id, which may be null.
        MeetUpTicketDialog(context, meetUpUiMapper.map(timeSlot, presenter.getUserId()), tracker).show()
    }

    override fun showAuthAlert() = presenter.onLoginNeeded()

    override fun isLoggedIn() = presenter.isLoggedIn()

    override fun isAlreadyRegister(timeSlot: TimeSlotUiModel) = presenter.isAlreadyRegister(timeSlot)

    override fun setScrollingElementOfThisScreen() {
        scroll = contentNSV
    }
}
