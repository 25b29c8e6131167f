/*
 * Shows one past meetup and lets the user rate it with one to five stars and a text review.
 * onCreate opens the MeetUp component and injects the dialogs. onViewCreated wires the two
 * toolbars, the star views and the send button, then asks the presenter for cached data, which
 * comes back through showMeetUp and later onFeedBackSended. The selected rating lives in
 * presenter.currentRating, which onStarsClicked reads to pick which stars to animate and then
 * overwrites. Each callback switches the screen between the rating form and a read-only review
 * block.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_past_event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.business.meetup.model.MyMeetUpFeedBackModel
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.meetup.dialog.MeetUpDialogs
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.timeslotTimeText
import ru.privitro.mega.ui.rate_app.AboutAppFragment
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.AnimationUtils
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

class MeetUpPastFragment : BaseFragment<MeetUpComponent>(),
    MeetUpPastView {

    /**
     * Read once, on first access. If the fragment was not built with newInstance, or the key is
     * absent, the value is an empty string rather than null.
     */
    private val meetupId: String by lazy { arguments?.getString(ARG_MEETUP_ID) ?: "" }

    /**
     * Same lookup and empty-string fallback as meetupId, for the timeslot key.
     */
    private val timeslotId: String by lazy { arguments?.getString(ARG_TIMESLOT_ID) ?: "" }

    /**
     * Filled by Moxy through the generated PresentersBinder, which calls providePresenter and
     * casts the result into this field.
     */
    @InjectPresenter
    lateinit var presenter: MeetUpPastPresenter

    /**
     * Reads the presenter from MeetUpProvider.get(). onCreate calls MeetUpProvider.open() before
     * super.onCreate.
     */
    @ProvidePresenter
    fun providePresenter(): MeetUpPastPresenter =
        MeetUpProvider.get().meetUpPastPresenter()

    /**
     * Injected in onCreate by MeetUpProvider.open().inject(this). In this class only onLoginNeeded
     * uses it.
     */
    @Inject
    lateinit var meetUpDialogs: MeetUpDialogs

    /**
     * The five rating views, kept in order so that a list index matches the star tags that
     * onStarsClicked compares. It is assigned in onViewCreated and must be set before
     * initListeners iterates it.
     */
    private lateinit var stars : ArrayList<ImageView>

    companion object {
        private const val ARG_MEETUP_ID = "meetup_id"
        private const val ARG_TIMESLOT_ID = "timeslot_id"
        // Puts both ids into the arguments bundle, which the lazy meetupId and timeslotId read
        // back.
        @JvmStatic
        fun newInstance(meetUpId: String, timeslotId: String) =
            MeetUpPastFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MEETUP_ID, meetUpId)
                    putString(ARG_TIMESLOT_ID, timeslotId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opening the provider and injecting happen before super.onCreate, so the component and
        // meetUpDialogs are in place before the base class continues. MeetUpProvider.close() in
        // onDestroy is the matching call.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_past_meetup, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the host activity's window resize when the soft keyboard appears. The setting
        // stays on that window after this fragment leaves.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The expanded and collapsed toolbars get different back icons but the same
        // presenter.clickBack handler, so back works in either state.
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_back_with_white_circle)
        requireView().findViewById<Toolbar>(R.id.toolbar_collapsed)
            .setNavigationIcon(R.drawable.icn_back_wh)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavListenerWithAnimTypeTwo { presenter.clickBack() }
        requireView().findViewById<Toolbar>(R.id.toolbar_collapsed).setNavListenerWithAnimTypeTwo { presenter.clickBack() }

        // This order fixes the star index that onStarsClicked uses: position 0 is aboutStar1IV,
        // through position 4 for aboutStar5IV.
        stars = arrayListOf(
            requireView().findViewById(R.id.aboutStar1IV),
            requireView().findViewById(R.id.aboutStar2IV),
            requireView().findViewById(R.id.aboutStar3IV),
            requireView().findViewById(R.id.aboutStar4IV),
            requireView().findViewById(R.id.aboutStar5IV)
        )

        // Must come after the stars assignment, because initListeners iterates stars and reading a
        // lateinit before assignment throws.
        initListeners()

        // Starts loading. The presenter answers through the MeetUpPastView callbacks such as
        // showMeetUp.
        presenter.loadCachedData(meetupId, timeslotId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the component opened in onCreate, after super.onDestroy has run.
        MeetUpProvider.close()
    }

    /**
     * True shows the base class progress dialog; false hides it.
     */
    override fun showProgress(needShow: Boolean) = if (needShow) showProgressDialog() else hideProgressDialog()

    override fun onLoginNeeded(positiveAction: () -> Unit){
        // Passes activity as is, which may be null, and hands positiveAction to the dialog
        // unchanged.
        meetUpDialogs.onLoginNeedDialog(activity, positiveAction)
    }

    /**
     * Runs after a review is sent. It hides every input-form view, shows the read-only review
     * block, then fills that block from feedback.
     */
    override fun onFeedBackSended(feedback: MyMeetUpFeedBackModel) {
        requireView().findViewById<ConstraintLayout>(R.id.reviewContainer).show()
        requireView().findViewById<ConstraintLayout>(R.id.rateMeetUpContainer).gone()
        requireView().findViewById<TextView>(R.id.feedbackTitleTV).gone()
        requireView().findViewById<TextView>(R.id.feedbackTextHintTV).gone()
        requireView().findViewById<AppCompatEditText>(R.id.feedbackTextET).gone()
        requireView().findViewById<TextView>(R.id.limitTV).gone()
        requireView().findViewById<AppCompatButton>(R.id.feedbackActionBTN).gone()

        // A reviewValue n from 1 to 5 lights stars 1 to n and dims the rest. For example, 3 gives
        // on, on, on, off, off. Any other value, such as 0, a negative number or anything above 5,
        // dims all five.
        when(feedback.reviewValue){
            5 -> {
                requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_on)
            }
            4 -> {
                requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
            }
            3 -> {
                requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
            }
            2 -> {
                requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
            }
            1 -> {
                requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_off)
                requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
            }
        }
        // The text is set before the visibility check, so an empty review still replaces any
        // earlier text while the view is hidden.
        requireView().findViewById<TextView>(R.id.reviewTV).text = feedback.reviewContent
        if(feedback.reviewContent.isNullOrEmpty())
            requireView().findViewById<TextView>(R.id.reviewTV).gone()
        else
            requireView().findViewById<TextView>(R.id.reviewTV).show()
    }

    /**
     * Fills the header from the first timeslot, then shows the read-only review, the input form,
     * or neither.
     */
    override fun showMeetUp(meetUp: MyMeetUpUiModel) {
        val timeSlot = meetUp.timeSlots?.firstOrNull()
        // Uses the first timeslot's name, or the meetup name when there are no timeslots or that
        // name is null.
        requireView().findViewById<TextView>(R.id.eventNameTV).text = timeSlot?.name ?: meetUp.name
        requireView().findViewById<TextView>(R.id.eventTimeTV).text = meetUp.timeslotTimeText()
        // The place line is mega_pattern formatted with mallName, plus ", " and the first
        // timeslot's placeDescription when that is non-empty. With no timeslot, the null-aware
        // call yields null and only the pattern is shown.
        requireView().findViewById<TextView>(R.id.eventPlaceTV).text =
            if(!timeSlot?.placeDescription.isNullOrEmpty())
                "${getString(R.string.mega_pattern, meetUp.mallName)}, ${timeSlot?.placeDescription}"
            else
                getString(R.string.mega_pattern, meetUp.mallName)

        // Picks the first timeslot in list order whose rating is neither null nor 0, paired with
        // its text. For example, ratings [0, 4, 5] give (4, the second slot's text). The result is
        // null when timeSlots is null or empty, or when no slot has a rating.
        val feedback = meetUp.timeSlots
            ?.filter { it.reviewValue != null && it.reviewValue != 0 }
            ?.map { Pair(it.reviewValue, it.reviewContent) }
            ?.firstOrNull()

        // A stored rating takes priority: the form is hidden and the review block is shown,
        // mirroring onFeedBackSended.
        if(feedback != null) {
            requireView().findViewById<ConstraintLayout>(R.id.rateMeetUpContainer).gone()
            requireView().findViewById<TextView>(R.id.feedbackTitleTV).gone()
            requireView().findViewById<TextView>(R.id.feedbackTextHintTV).gone()
            requireView().findViewById<AppCompatEditText>(R.id.feedbackTextET).gone()
            requireView().findViewById<TextView>(R.id.limitTV).gone()
            requireView().findViewById<AppCompatButton>(R.id.feedbackActionBTN).gone()
            requireView().findViewById<ConstraintLayout>(R.id.reviewContainer).show()

            // Same mapping as onFeedBackSended: a value n in 1..5 lights the first n stars, and
            // any other value dims all five.
            when(feedback.first){
                5 -> {
                    requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_on)
                }
                4 -> {
                    requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
                }
                3 -> {
                    requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
                }
                2 -> {
                    requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
                }
                1 -> {
                    requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_on)
                    requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
                }
                else -> {
                    requireView().findViewById<ImageView>(R.id.star1IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star2IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star3IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star4IV).setImageResource(R.drawable.icon_rate_me_star_off)
                    requireView().findViewById<ImageView>(R.id.star5IV).setImageResource(R.drawable.icon_rate_me_star_off)
                }
            }
            // Unlike onFeedBackSended, the text is set only when it is non-empty, so a hidden
            // reviewTV keeps whatever it showed before.
            if(feedback.second.isNullOrEmpty())
                requireView().findViewById<TextView>(R.id.reviewTV).gone()
            else {
                requireView().findViewById<TextView>(R.id.reviewTV).show()
                requireView().findViewById<TextView>(R.id.reviewTV).text = feedback.second
            }
        } else {
            // No slot has a rating, so the review block is hidden. The form is shown only when the
            // first timeslot is marked visited; otherwise the form views keep their current
            // visibility.
            requireView().findViewById<ConstraintLayout>(R.id.reviewContainer).gone()
            if(timeSlot?.visited == true) {
                requireView().findViewById<ConstraintLayout>(R.id.rateMeetUpContainer).show()
                requireView().findViewById<TextView>(R.id.feedbackTitleTV).show()
                requireView().findViewById<TextView>(R.id.feedbackTextHintTV).show()
                requireView().findViewById<AppCompatEditText>(R.id.feedbackTextET).show()
                requireView().findViewById<TextView>(R.id.limitTV).show()
                requireView().findViewById<AppCompatButton>(R.id.feedbackActionBTN).show()
            }
        }
    }

    /**
     * Hands the screen's NestedScrollView to the base class through its scroll property.
     */
    override fun setScrollingElementOfThisScreen() { scroll = requireView().findViewById<NestedScrollView>(R.id.screenNSV) }

    override fun hideError() {
        // Explicitly calls the MeetUpPastView default implementation.
        super<MeetUpPastView>.hideError()
    }

    override fun onReceiveError(message: String?) {
    }

    /**
     * Методы контроля View-элементов
     * */

    fun initListeners() {
        // Each star passes itself and the whole list, so the handler can read the star's tag and
        // animate relative to presenter.currentRating.
        stars.forEach { star ->
            star.setOnClickListener { view -> onStarsClicked(view, stars) }
        }
        // Sends only the current text of feedbackTextET. The rating is not passed here; it stays
        // in presenter.currentRating.
        requireView().findViewById<AppCompatButton>(R.id.feedbackActionBTN).setOnClickListener {
            presenter.onFeedBackButtonClick(requireView().findViewById<AppCompatEditText>(R.id.feedbackTextET).text.toString())
        }
    }

    fun onStarsClicked(view: View, stars : ArrayList<ImageView>) {

        // The tag serves as the new rating and also as an index into stars. A missing or
        // non-numeric tag makes toInt throw NumberFormatException.
        val clickedRating = view.tag.toString().toInt()

        when {
            // Raising the rating animates indices currentRating+1 through clickedRating, all
            // switched on. For example, current 1 and clicked 3 animates indices 2 and 3 with
            // steps 0 and 1.
            presenter.currentRating < clickedRating -> {
                var i = 0
                for (a in presenter.currentRating + 1..clickedRating) {
                    val imageView = stars[a]
                    generateAnimation(imageView, a, clickedRating, i++)
                }
            }
            // Lowering the rating or clicking the same star walks down from currentRating to
            // clickedRating. Indices above clickedRating switch off and clickedRating itself
            // switches on. For example, current 4 and clicked 2 turns 4 and 3 off and 2 on, with
            // steps 0, 1 and 2. Current 3 and clicked 3 animates only index 3.
            clickedRating <= presenter.currentRating -> {
                var q = 0
                for (a in presenter.currentRating downTo clickedRating) {
                    val imageView = stars[a]
                    generateAnimation(imageView, a, clickedRating, q++)
                }
            }
        }

        // Stored only after animating, because both loops above read the previous value. Picking
        // any star enables the send button.
        presenter.currentRating = clickedRating
        requireView().findViewById<AppCompatButton>(R.id.feedbackActionBTN).setEnabled(true)
    }

    private fun generateAnimation(imageView: ImageView, rating: Int, clickedRating: Int, delay: Int): Int {
        // A star turns off when its index is above the clicked rating and on otherwise, so the
        // clicked star always ends up on.
        val image = if (rating > clickedRating) R.drawable.icon_rate_me_star_off else R.drawable.icon_rate_me_star_on
        // The listener gets the view and the target drawable, and the pulse animator's updates
        // drive it.
        val imageUpdateListener = AboutAppFragment.UpdateListener(imageView, image)
        val animSet = AnimationUtils.getPulseAnimator(imageView, 0.9f, 1.5f, 544)
        // Staggers the stars by 40 ms per step: steps 0, 1 and 2 start at 0, 40 and 80 ms, so they
        // sweep in loop order.
        animSet.startDelay = (40 * delay).toLong()
        animSet.addUpdateListener(imageUpdateListener)
        animSet.start()
        // Returns the next step index, delay + 1.
        return delay + 1
    }

}
