/*
 * Shows the booking screen for one meetup time slot and collects first name, last name, seat count
 * and consent before handing a booking request to MeetUpBookingPresenter. The time slot, meetup id
 * and meetup name come in as fragment arguments written by newInstance. onViewCreated passes them
 * to the presenter, and initUi draws them. The presenter calls back through the MeetUpBookingView
 * methods to fill user data, toggle progress, and show errors and result dialogs. validateAll
 * enables the book button only while both names are non-empty and the agreement box is checked. It
 * reruns on every name edit, on every checkbox toggle and after the contact data is filled.
 */
package ru.privitro.mega.ui.meetup.meetup_booking

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_meetup_booking.*
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs
import ru.privitro.mega.ui.meetup.model.MeetUpUserUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.ui.views.MegaInputTextViewNew
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo
import ru.privitro.mega.utils.text.DefaultTextWatcher
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class MeetUpBookingFragment : BaseFragment<MeetUpComponent>(), MeetUpBookingView {

    @Inject
    lateinit var meetUpDialogs: MeetUpDialogs

    @InjectPresenter
    lateinit var presenter: MeetUpBookingPresenter

    @ProvidePresenter
    fun providePresenter(): MeetUpBookingPresenter =
        MeetUpProvider.get().meetUpBookingPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opening the component and injecting come before super.onCreate. This way meetUpDialogs
        // is set and the component that providePresenter reads through MeetUpProvider.get() is
        // open before the base class starts its own setup.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_meetup_booking, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the keyboard does
            // not cover the lower fields.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationIcon(R.drawable.ic_back_with_white_circle)
        toolbar.setNavListenerWithAnimTypeTwo {
            presenter.clickBack()
        }

        // The presenter receives the argument values before initUi wires the listeners that call
        // into it.
        presenter.setTimeSlot(timeSlot)
        presenter.setMeetupId(meetupId)
        presenter.setMeetupName(meetupName)

        initUi(timeSlot)
    }


    override fun onReceiveError(message: String?) {
        activity?.apply {
            showAlertDialog(message) {}
        }
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) showProgressDialog() else hideProgressDialog()
    }

    override fun showUserInfo(user: MeetUpUserUiModel) {

        user.firstName?.let {
            firstNameMITV.setText(it)
        }

        user.lastName?.let {
            lastNameMITV.setText(it)
        }
    }

    override fun showPhoneAndEmail(user: MeetUpUserUiModel) {
        user.mobilePhone?.apply {
            with(phoneMITV) {
                // The mask is installed before setText, so the stored number is shown in the
                // Russian phone format. A terminated mask stops accepting characters once its
                // slots are full.
                MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER))
                    .installOnAndFill(getInputEditText())
                setText(this@apply)
            }
        }

        user.email?.apply { emailMITV.setText(this) }

        // Refreshes the button state and the name errors once the contact data is on screen.
        validateAll()
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        meetUpDialogs.onLoginNeedDialog(activity, positiveAction)
    }

    override fun showBookingSuccessDialog() {
        activity?.apply {
            TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
                getString(R.string.meetup_booking_confirm_title), getString(R.string.meetup_booking_confirm)
            ).show(supportFragmentManager, "BookingSuccessDialog")
        }
        // clickBack runs right after show, so the screen is left while the dialog stays attached
        // to the activity's fragment manager.
        presenter.clickBack()
    }

    override fun showAlreadyBookedDialog() {
        activity?.apply {
            TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
                getString(R.string.meetup_already_booked)
            ).show(supportFragmentManager, "AlreadyBookedDialog")
        }
    }

    override fun onReceiveErrorWithCancelAction(message: String, cancelAction: () -> Unit) {
    }

    /**
     * Requires creation through newInstance. A missing argument gives null, and the cast to the
     * non-null type then throws on first access.
     */
    private val timeSlot: TimeSlotUiModel by lazy { arguments?.getSerializable(ARG_TIME_SLOT) as TimeSlotUiModel }

    private val meetupId: String? by lazy { arguments?.getString(ARG_MEETUP_ID) }

    private val meetupName: String? by lazy { arguments?.getString(ARG_MEETUP_NAME) }

    private fun initUi(model: TimeSlotUiModel) {

        toolbar.setNavigationIcon(R.drawable.icn_back)

        with(phoneMITV) {
            disableInput()
        }

        with(emailMITV) {
            disableInput()
        }

        seatsView.apply {
            // The seat picker is capped by getMaxSeats, which is the smaller of the slot's two
            // seat counts.
            setMaxSeats(getMaxSeats(model))
        }

        meetUpNameTV.text = model.name
        meetUpDateTV.text = buildDateString(model)
        meetUpTimeTV.text = buildTimeString(model)

        firstNameMITV.addTextChangedListener(textWatcher)
        lastNameMITV.addTextChangedListener(textWatcher)

        // Bold text marks the agreement as accepted. The toggle also revalidates because consent
        // is one of the three conditions for enabling the button.
        agreementCB.setOnCheckedChangeListener { _, isChecked ->
            agreementTV.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
            validateAll()
        }

        toolbar.setNavigationOnClickListener {
            presenter.clickBack()
        }

        bookButton.setOnClickListener {
            // Every value is read at click time. seatsView.seats is sent as maxSeats, and the
            // names are whatever the fields hold at that moment.
            presenter.onBookButtonClick(
                timeSlotId = model.id,
                marketingLocationId = model.marketingLocation,
                maxSeats = seatsView.seats,
                firstNameUser = firstNameMITV.getText(),
                lastNameUser = lastNameMITV.getText()
            )
        }
    }

    private fun MegaInputTextViewNew.disableInput() {
        // Touch focus and editing are turned off, so the phone and email filled by
        // showPhoneAndEmail can be shown but not typed.
        isFocusableInTouchMode = false
        disableEditTextInput(false, false, null, 0)
    }

    private fun buildDateString(model: TimeSlotUiModel): String {
        return StringBuilder().apply {
            // A null start timestamp falls back to 0, which formats as the epoch date.
            with (convertTimeStampToDate(timeStamp = model.startTimeStamp ?: 0L)) {
                // Only the first character is title-cased, using the default locale, so a
                // lowercase weekday name gets a capital letter and the rest of the text stays as
                // formatted.
                append(replaceFirstChar { char ->
                    if (char.isLowerCase()) char.titlecase(
                        Locale.getDefault()
                    ) else char.toString() }
                )
            }
            // The suffix is appended directly after the year, with no space.
            append("г.")
        }.toString()
    }

    private fun buildTimeString(model: TimeSlotUiModel) = "${model.startTimeShort} - ${model.endTimeShort}"

    /**
     * The timestamp is treated as milliseconds and rendered in the default time zone with the
     * given pattern.
     */
    fun convertTimeStampToDate(timeStamp: Long, pattern: String = "EEEE, dd MMMM yyyy", locale: Locale = Locale.US): String = Calendar.getInstance(locale).run {
        timeInMillis = timeStamp
        DateFormat.format(pattern, this).toString()
    }

    private fun getMaxSeats(model: TimeSlotUiModel) =
        if (model.maxSeats > model.seats) model.seats else model.maxSeats

    private fun validateAll() {
        // isNullOrEmpty treats only empty text as missing, so a name made of spaces passes.
        // Example: a first name is typed, the last name is empty and the box is checked. The
        // button stays disabled and the error shows only under the last name.
        val hasErrorFirstName = firstNameMITV?.getText().isNullOrEmpty()
        val hasErrorLastName = lastNameMITV?.getText().isNullOrEmpty()

        val isEnable = !hasErrorFirstName &&
                !hasErrorLastName &&
                agreementCB.isChecked

        enableAddButton(isEnable)
        setFirstNameError(hasErrorFirstName)
        setLastNameError(hasErrorLastName)
    }

    private fun enableAddButton(isEnabled: Boolean) {
        bookButton.isEnabled = isEnabled
    }

    private fun setFirstNameError(shouldShowError: Boolean) {
        firstNameMITV.setError(if (shouldShowError) resources.getString(R.string.hfs_checks_empty) else null)
    }

    private fun setLastNameError(shouldShowError: Boolean) {
        lastNameMITV.setError(if (shouldShowError) resources.getString(R.string.hfs_checks_empty) else null)
    }

    /**
     * Built when the fragment is constructed, so it already exists when initUi attaches it to both
     * name fields.
     */
    private val textWatcher: DefaultTextWatcher = object : DefaultTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            validateAll()
        }
    }

    override fun setScrollingElementOfThisScreen() {
        scroll = rootSV
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with MeetUpProvider.open() in onCreate.
        MeetUpProvider.close()
    }

    companion object {

        /**
         * These keys are shared by newInstance and the lazy argument readers, so a key written in
         * one place must match the key read in the other.
         */
        private const val ARG_TIME_SLOT = "time_slot"
        private const val ARG_MEETUP_ID = "meetup_id"
        private const val ARG_MEETUP_NAME = "meetup_name"

        @JvmStatic
        fun newInstance(timeSlot: TimeSlotUiModel, meetupId: String, meetupName: String): MeetUpBookingFragment {
            val args = Bundle()
            args.putSerializable(ARG_TIME_SLOT, timeSlot)
            args.putString(ARG_MEETUP_ID, meetupId)
            args.putString(ARG_MEETUP_NAME, meetupName)
            val fragment = MeetUpBookingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
