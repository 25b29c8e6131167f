/*
 * Shows the bookings of one meetup, whose id comes from the arguments, as a horizontal card pager.
 * onCreate opens the MeetUpProvider component and injects before the presenter is made, and
 * onDestroy closes it. onViewCreated wires the pager and asks the presenter for the stored cards.
 * showMyMeetUps fills the adapter, title and empty state. Actions from each card's menu dialog go
 * to the presenter, which answers through the view methods for progress, errors, the login prompt
 * and the PDF download.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.databinding.FragmentMymeetupCardsBinding
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs
import ru.privitro.mega.ui.meetup.dialog.MeetUpTicketDialog
import ru.privitro.mega.ui.meetup.dialog.MyMeetUpCardMenuDialog
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel
import ru.privitro.mega.ui.meetup.utils.downloadTicket
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.show
import ru.privitro.mega.widget.PagedRecyclerView

/**
 * The user's bookings of one meetup, a card per booked time slot; each card's menu shows or
 * downloads the ticket, cancels the booking, changes its seats or books another time slot.
 */
class MyMeetUpCardsFragment : BaseFragment<MeetUpComponent>(), MyMeetUpCardsView,
    MyMeetUpCardMenuDialog.MeetUpCardMenuListener {

    companion object {
        private const val ARG_MEETUP_ID = "meetup_id"

        @JvmStatic
        fun newInstance(meetUpId: String?) = MyMeetUpCardsFragment().apply {
            arguments = Bundle().apply { putString(ARG_MEETUP_ID, meetUpId) }
        }
    }

    @Inject
    lateinit var meetUpDialogs: MeetUpDialogs

    @InjectPresenter
    lateinit var presenter: MyMeetUpCardsPresenter

    @ProvidePresenter
    fun providePresenter(): MyMeetUpCardsPresenter = MeetUpProvider.get().myMeetUpCardsPresenter()

    private lateinit var binding: FragmentMymeetupCardsBinding

    /**
     * Runs at click time, so presenter is set by then. The JWT is read on each click and becomes
     * empty when missing, and without a context no menu is shown.
     */
    private val adapter = MyMeetUpCardsAdapter { meetUp, timeSlot ->
        context?.let { MyMeetUpCardMenuDialog(it, meetUp, timeSlot, presenter.getJwt().orEmpty(), this).show() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened before super.onCreate, because providePresenter reads the component.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMymeetupCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationIcon(R.drawable.icn_back)
        binding.toolbar.setNavigationOnClickListener { presenter.clickBack() }
        // Horizontal, so the cards page side by side.
        binding.cardPagerRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cardPagerRV.adapter = adapter
        // Only a settled page moves the counter; scrolling in between is ignored.
        binding.cardPagerRV.addOnPageChangedListener(object : PagedRecyclerView.OnPageChangedListener {
            override fun onPageChanged(position: Int) = showCounter(position)
            override fun onPageScrolled(currentPosition: Int) {}
        })
        // Read again on each view creation, so a booking changed on another screen shows here.
        presenter.loadCachedData(arguments?.getString(ARG_MEETUP_ID).orEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the component opened in onCreate.
        MeetUpProvider.close()
    }

    override fun showMyMeetUps(cards: List<MyMeetUpUiModel>) {
        adapter.setItems(cards)
        // The title and mall line come from the first card; an empty list leaves them as they
        // were.
        cards.firstOrNull()?.let { meetUp ->
            binding.titleTv.text = meetUp.name
            // A null mall name clears the subtitle.
            binding.subTitleTV.text = meetUp.mallName?.let { getString(R.string.mega_pattern, it) }
        }
        if (cards.isEmpty()) {
            gone(binding.cardPagerRV)
            show(binding.cardNothingToShow)
        } else {
            show(binding.cardPagerRV)
            gone(binding.cardNothingToShow)
        }
        // Each new list shows position 1 in the counter, e.g. three cards give 1 of 3.
        showCounter(0)
    }

    /**
     * "1 of 2" while more than one booking is shown.
     */
    private fun showCounter(position: Int) {
        val count = adapter.itemCount
        binding.cardCounterTV.text = getString(R.string.card_counter, position + 1, count)
        // Example: one card hides the counter, and three cards on the second page show 2 of 3.
        if (count > 1) show(binding.cardCounterTV) else gone(binding.cardCounterTV)
    }

    override fun onLookAtTicketClick(myMeetUp: MyMeetUpUiModel, timeSlot: MyTimeSlotUiModel) {
        // No ticket dialog once the fragment has no context.
        val context = context ?: return
        MeetUpTicketDialog(context, presenter.ticketOf(timeSlot), tracker).show()
    }

    /**
     * A missing JWT is passed on as an empty string.
     */
    override fun onDownloadTicketClick(timeSlot: MyTimeSlotUiModel, jwt: String?) =
        presenter.onDownloadTicketClick(timeSlot, jwt.orEmpty())

    override fun onCancelRegistrationClick(timeSlot: MyTimeSlotUiModel) = presenter.onCancelRegistrationClick(timeSlot)

    override fun onChangeNumberSeatsBtnClick(timeSlot: MyTimeSlotUiModel) = presenter.onChangeNumberSeatsClick(timeSlot)

    override fun onBookMoreBtnClick(myMeetUp: MyMeetUpUiModel, timeSlot: MyTimeSlotUiModel) = presenter.onBookMoreClick()

    override fun loadPdf(url: String, date: String?, jwt: String) {
        // The download is disposed together with the fragment's disposables.
        downloadTicket(url, date, jwt).add(disposables)
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) showProgressDialog() else hideProgressDialog()
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) = meetUpDialogs.onLoginNeedDialog(activity, positiveAction)

    override fun onReceiveError(message: String) {
        // Without an activity the error is dropped and no alert is shown.
        if (activity == null) return
        showAlertDialog(message) {}
    }

    override fun setScrollingElementOfThisScreen() {
        scroll = binding.cardPagerRV
    }
}
