/*
 * Shows a booked upcoming meetup: its name, time, place, status line, seat picker, image, QR code
 * or webinar button, and ticket download. The fragment reads the meetup and timeslot ids from its
 * arguments and asks MeetUpFuturePresenter to load cached data in onViewCreated. The presenter
 * answers through MeetUpFutureView methods such as showMeetUp, showProgress and loadPdf. User
 * actions (back, save, seat changes, card tap, ticket download) go to the presenter. The
 * MeetUpProvider scope is opened in onCreate, before the presenter is supplied, and closed in
 * onDestroy.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_future_event

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.EncodeHintType

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_my_future_meetup.*

import net.glxn.qrgen.android.QRCode

import ru.privitro.mega.R
import ru.privitro.mega.data.meetup.model.EventManagementStatus
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel
import ru.privitro.mega.ui.meetup.model.timeslotTimeText
import ru.privitro.mega.ui.meetup.utils.downloadTicket
import ru.privitro.mega.ui.points.cards.benefit_and_offer.buildFromToDayMonthDateStringForOfferCard
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.animation.addAnimationTypeOne
import ru.privitro.mega.utils.animation.addAnimationTypeTwo
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo
import ru.privitro.mega.utils.applyOverlay
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class MeetUpFutureFragment : BaseFragment<MeetUpComponent>(), MeetUpFutureView {

    /**
     * Read once, on first access. Falls back to an empty string when the fragment was not built
     * through newInstance or the key is missing.
     */
    private val meetupId: String by lazy {
        arguments?.getString(ARG_MEETUP_ID) ?: ""
    }

    private val timeslotId: String by lazy {
        arguments?.getString(ARG_TIMESLOT_ID) ?: ""
    }

    @Inject
    lateinit var meetUpDialogs: MeetUpDialogs

    @InjectPresenter
    lateinit var presenter: MeetUpFuturePresenter

    /**
     * Uses the MeetUpFutureView default of hideError rather than any version inherited from
     * BaseFragment.
     */
    override fun hideError() {
        super<MeetUpFutureView>.hideError()
    }

    @ProvidePresenter
    fun providePresenter(): MeetUpFuturePresenter = MeetUpProvider.get().meetUpFuturePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opening the scope and injecting before super.onCreate means meetUpDialogs is set, and
        // MeetUpProvider.get() in providePresenter has an open scope, before anything in
        // super.onCreate can ask for the presenter.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_my_future_meetup, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationIcon(R.drawable.ic_back_with_white_circle)
        toolbar_collapsed.setNavigationIcon(R.drawable.icn_back_wh)

        toolbar.setNavListenerWithAnimTypeTwo { presenter.clickBack() }
        toolbar_collapsed.setNavListenerWithAnimTypeTwo { presenter.clickBack() }

        saveButton.setOnClickListener { presenter.onSaveButtonClick() }

        // Both ids may be empty strings if the arguments were missing; the presenter receives them
        // unchanged.
        presenter.loadCachedData(meetupId, timeslotId)
    }

    /**
     * Only the first timeslot is used for the place suffix, seat counts, the seat picker and the
     * ticket download; a null or empty list leaves timeSlot null.
     */
    override fun showMeetUp(meetUp: MyMeetUpUiModel) {
        val timeSlot = meetUp.timeSlots?.firstOrNull()

        eventNameTV.text = meetUp.name

        eventTimeTV.text = meetUp.timeslotTimeText()

        eventPlaceTV.text = if (timeSlot?.placeDescription.isNullOrEmpty()) {
            getString(R.string.mega_pattern, meetUp.mallName)
        } else {
            getString(R.string.mega_pattern, meetUp.mallName) + ", ${timeSlot?.placeDescription}"
        }

        // Webinars hide the QR code and the place line. Otherwise the QR code encodes the user id,
        // or an empty string when there is none.
        if (meetUp.webinar) {
            qrIV.gone()
            webinarBTN.show()
            eventPlaceTV.gone()
            webinarBTN.setOnClickListener {
            }
        } else {
            qrIV.show()
            setQRCode( presenter.getUserId() ?: "" )
            webinarBTN.gone()
            eventPlaceTV.show()
        }

        val statusEnum = EventManagementStatus.create(meetUp.status)
        // The first match wins. NO_SEATS, ONLINE_NO_SEATS or zero seats give the "no seats" text,
        // so a paused slot with 0 seats shows "no seats", not "paused". PAUSED or ONLINE_PAUSED
        // give the pause text. Otherwise, for example, seats 3 and totalSeats 10 with ACTIVE
        // status give a bold "Свободных мест - 3" followed by " из 10" in the disabled color.
        // Every other case yields an empty string.
        statusTV.text = when {
            statusEnum == EventManagementStatus.NO_SEATS ||
                    statusEnum == EventManagementStatus.ONLINE_NO_SEATS ||
                    meetUp.timeSlots?.firstOrNull()?.seats == 0 ->
                SpannableStringBuilder().apply {
                    // Because the builder starts empty, the span range from length minus the
                    // appended text's length up to length covers exactly the text just appended.
                    append(resources.getString(R.string.meetup_no_seats)).setSpan(
                            ForegroundColorSpan(
                                    ContextCompat.getColor(
                                            this@MeetUpFutureFragment.statusTV.context,
                                            R.color.design_system_text_color
                                    )
                            ),
                            length - resources.getString(R.string.meetup_no_seats).length,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            else -> {
                when {
                    statusEnum == EventManagementStatus.PAUSED || statusEnum == EventManagementStatus.ONLINE_PAUSED -> {
                        SpannableStringBuilder().apply {
                            append(resources.getString(R.string.meetup_pause_book)).setSpan(
                                    ForegroundColorSpan(
                                            ContextCompat.getColor(
                                                    this@MeetUpFutureFragment.statusTV.context,
                                                    R.color.design_system_text_color
                                            )
                                    ),
                                    length - resources.getString(R.string.meetup_pause_book).length,
                                    length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    meetUp.timeSlots?.firstOrNull()?.seats != null -> {
                        // The elvis operator binds tighter than the comparison, so this reads
                        // (seats ?: 0) > 0.
                        if (meetUp.timeSlots?.firstOrNull()?.seats ?: 0 > 0) {
                            if (statusEnum == EventManagementStatus.ACTIVE || statusEnum == EventManagementStatus.ONLINE_ACTIVE) {
                                SpannableStringBuilder().apply {
                                    append("Свободных мест - ${meetUp.timeSlots?.firstOrNull()?.seats}").setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            length - "Свободных мест - ${meetUp.timeSlots?.firstOrNull()?.seats}".length,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    append(" из ${meetUp.timeSlots?.firstOrNull()?.totalSeats}").setSpan(
                                            ForegroundColorSpan(
                                                    ContextCompat.getColor(
                                                            this@MeetUpFutureFragment.statusTV.context,
                                                            R.color.design_system_disabled
                                                    )
                                            ),
                                            length - " из ${meetUp.timeSlots?.firstOrNull()?.totalSeats}".length,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                }
                            } else ""
                        } else ""
                    }
                    else -> ""
                }
            }
        }

        // This assignment replaces the place text set above. Webinars get an empty string. A known
        // mall plus a non-empty place description gives, for example, the formatted mall name then
        // ", " and the description. A known mall alone gives just the formatted mall name. No mall
        // gives an empty string.
        eventPlaceTV.text = when {
            meetUp.webinar -> ""
            meetUp.mallName != null && meetUp.timeSlots?.firstOrNull()?.placeDescription?.isNotEmpty() == true ->
                StringBuilder()
                        .append(context?.getString(R.string.mega_pattern, meetUp.mallName))
                        .append(", ")
                        .append(meetUp.timeSlots?.firstOrNull()?.placeDescription)
                        .toString()
            meetUp.mallName != null -> context?.getString(R.string.mega_pattern, meetUp.mallName)
            else -> ""
        }

        // The image is loaded as a bitmap, with full disk caching, a loading placeholder and
        // center crop, before the custom target below handles it.
        Glide.with(imageIV)
                .asBitmap()
                .load(meetUp.pictureUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_news_offers_content_loader))
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .into(object : SimpleTarget<Bitmap>() {
                    // For a 200-pixel-tall bitmap the crop keeps rows 10 through 194, removing 10
                    // rows at the top and 5 at the bottom.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Trim the top and bottom edges before applying the overlay
                        val cropped = Bitmap.createBitmap(
                                resource,
                                0,
                                10,
                                resource.width,
                                resource.height - 15
                        )
                        imageIV.setImageBitmap(imageIV.context.applyOverlay(cropped, R.drawable.ic_news_offers_overlay))
                    }

                    // A failed load shows a fixed placeholder instead of the overlaid image.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imageIV.setImageResource(R.drawable.ic_news_offers_placeholder)
                    }

                })

        webinarTV.visibility = if (meetUp.webinar) View.VISIBLE else View.GONE

        // The also block returns its non-null receiver, so the elvis branch runs only when the
        // program or its name is null.
        meetUp.program?.name?.also {
            programTV.show()
            programTV.text = it
        } ?: programTV.gone()

        titleTV.text = meetUp.name

        // The date is hidden only when both dates are null or empty; one date alone is enough to
        // show it.
        dateTV.visibility = if (meetUp.startDate.isNullOrEmpty() && meetUp.endDate.isNullOrEmpty()) View.GONE else View.VISIBLE

        dateTV.text = buildFromToDayMonthDateStringForOfferCard(meetUp.startDate, meetUp.endDate)

        meetUpCV.addAnimationTypeOne {
            presenter.clickedMeetup(meetUp.id, meetUp.name)
        }

        // The place line under the title uses the club name as its suffix, unlike eventPlaceTV,
        // which uses the timeslot place description.
        placeTV.text = if (meetUp.club?.name == null) {
            getString(R.string.mega_pattern, meetUp.mallName)
        } else {
            getString(R.string.mega_pattern, meetUp.mallName) + ", ${meetUp.club?.name}"
        }

        // Nothing happens on tap when there is no first timeslot. A missing JWT is passed as an
        // empty string.
        downloadTicketBtn.addAnimationTypeTwo {
            timeSlot?.let { timeSlot ->
                presenter.onDownloadTicketClick(timeSlot, presenter.getJwt() ?: "")
            }
        }

        seatsView.hideHeader()

        // Seat changes go straight to the presenter with the picked count. The save button uses
        // the overload without arguments.
        seatsView.setChangeListener {
            presenter.onSaveButtonClick(seatsView.getSeats())
        }

        timeSlot?.let {
            // The ceiling comes from getMaxSeats, and the starting value is the number of seats
            // the user already booked.
            seatsView.setMaxSeats(getMaxSeats(it))
            seatsView.setSeats(it.bookedSlots)
        }

    }

    /**
     * A paused or full slot caps the picker at the seats already booked, so the count cannot grow.
     * Otherwise the cap is the smaller of maxSeats and seats: maxSeats 4 with seats 2 gives 2, and
     * maxSeats 2 with seats 5 gives 2.
     */
    private fun getMaxSeats(timeSlot: MyTimeSlotUiModel): Int {
        return when {
            isMaxLimitetStatus(timeSlot.status) -> timeSlot.bookedSlots
            timeSlot.maxSeats > timeSlot.seats -> timeSlot.seats
            else -> timeSlot.maxSeats
        }
    }

    private fun isMaxLimitetStatus(status: String): Boolean {
        // Only PAUSED and NO_SEATS match here; their ONLINE_ counterparts fall to false.
        return when (EventManagementStatus.create(status)) {
            EventManagementStatus.PAUSED, EventManagementStatus.NO_SEATS -> true
            else -> false
        }
    }

    /**
     * Builds a 272×272 QR code with zero margin from the given string, which showMeetUp passes as
     * the user id. Any exception is caught and ignored, which leaves the image view unchanged.
     */
    private fun setQRCode(jwt: String) {
        try {
            val bitmap = QRCode.from(jwt)
                    .withHint(EncodeHintType.MARGIN, "0")
                    .withSize(272, 272)
                    .bitmap()
            qrIV?.scaleType = ImageView.ScaleType.FIT_CENTER
            if (bitmap != null)
                qrIV?.setImageBitmap(bitmap)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the scope opened in onCreate, after super.onDestroy has run.
        MeetUpProvider.close()
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    override fun setScrollingElementOfThisScreen() {
    }

    override fun onReceiveError(message: String) {
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        // The dialog receives the presenter's positiveAction to run if the user agrees to log in.
        meetUpDialogs.onLoginNeedDialog(activity, positiveAction)
    }

    override fun loadPdf(url: String, date: String?, jwt: String) {
        // The download subscription is added to disposables, which ties it to whatever lifetime
        // that container has in BaseFragment.
        downloadTicket(url, date, jwt).add(disposables)
    }

    companion object {

        private const val ARG_MEETUP_ID = "meetup_id"

        private const val ARG_TIMESLOT_ID = "timeslot_id"

        private const val ZERO_STRING = "0"

        /**
         * Stores both ids in the arguments Bundle, where the lazy meetupId and timeslotId
         * properties read them.
         */
        @JvmStatic
        fun newInstance(meetUpId: String, timeslotId: String) = MeetUpFutureFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(ARG_MEETUP_ID, meetUpId)
                        putString(ARG_TIMESLOT_ID, timeslotId)
                    }
                }
    }
}
