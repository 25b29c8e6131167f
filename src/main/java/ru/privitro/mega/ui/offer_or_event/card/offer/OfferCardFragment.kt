/*
 * Shows the card for one offer. onViewCreated asks the presenter for the offer whose id is in the
 * arguments; if there is none, the presenter hides the screen with an alert. Otherwise the
 * per-point-type filters are read from the arguments (missing ones get defaults), written back,
 * and passed to the presenter with the id. The presenter then drives the screen through the view
 * callbacks showOffer, showPointsDialog and showPointCards. Injection and scope opening run in
 * onCreate before super.onCreate, so the injected fields are set before the base class's creation
 * logic runs.
 */
package ru.privitro.mega.ui.offer_or_event.card.offer

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import java.io.Serializable

import javax.inject.Inject

import jp.wasabeef.glide.transformations.MaskTransformation

import kotlinx.android.synthetic.main.fragment_offer_card.*
import kotlinx.android.synthetic.main.view_offer_hint.view.*

import ru.privitro.mega.R
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.di.component.FragmentComponent
import ru.privitro.mega.di.scopes.TaxiScopeProvider
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.dialog.PointsDialog
import ru.privitro.mega.ui.points.cards.DescriptionController
import ru.privitro.mega.ui.points.cards.benefit_and_offer.buildFromToDayMonthDateStringForOfferCard
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.toPx
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.inflate
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

const val ARG_OFFER_ID = "ARG_OFFER_ID"
const val ARG_SHOW_MEGACARD = "ARG_SHOW_MEGACARD"

class OfferCardFragment : BaseFragment<FragmentComponent>(), OfferCardView {

    @Inject lateinit var pointsRepository: PointsRepository
    @Inject lateinit var navigator: Navigator
    @InjectPresenter lateinit var presenter: OfferCardPresenter

    private lateinit var descriptionController: DescriptionController
    private var pointDialog: PointsDialog? = null

    /**
     * Read once, on first use; with no arguments, or no stored id, the value is 0L.
     */
    private val currentOfferId: Long by lazy {
        val offerId = arguments?.getLong(ARG_OFFER_ID) ?: 0L
        offerId
    }

    /**
     * Keyed by point type and filled in onViewCreated with one entry per supported type.
     */
    private val currentFilters: SparseArray<MegaFilter> = SparseArray()

    companion object {
        @JvmStatic
        fun newInstance(offerId: Long, showMegacard: Boolean = false) =
            OfferCardFragment().also {
                val args = Bundle()
                args.putLong(ARG_OFFER_ID, offerId)
                args.putBoolean(ARG_SHOW_MEGACARD, showMegacard)
                it.arguments = args
            }

        @JvmStatic
        fun newInstance(offerId: Long, filters: Map<Int, MegaFilter>) =
            OfferCardFragment().also {
                val args = Bundle()
                args.putLong(ARG_OFFER_ID, offerId)
                // One serializable is stored per supported type under "megafilter" plus the type
                // number; types absent from the map store null, which onViewCreated later replaces
                // with a default MegaFilter.
                OffersRepository.SUPPORTED_POINT_TYPES.forEach { pointType ->
                    args.putSerializable("megafilter$pointType", filters[pointType])
                }
                it.arguments = args
            }
    }

    /**
     * A null id never matches, so a fragment created without an id matches only an explicit 0.
     */
    fun isContentEquals(offerId: Long?): Boolean = offerId != null && offerId == currentOfferId

    @ProvidePresenter
    fun providePresenter(): OfferCardPresenter {
        return TaxiScopeProvider.get().provideOfferCardPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TaxiScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_offer_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When getOffer returns null, all the setup below is skipped and only
        // hideWithAlertNoObject runs.
        presenter.getOffer(currentOfferId)?.let { offer ->
            tracker.startScreen(getString(R.string.analytics_screen_offers_card))

            toolbar?.setNavigationIcon(R.drawable.ic_back_with_white_circle)
            toolbar?.setNavListenerWithAnimTypeTwo { presenter.clickBack() }

            //init currentFilters and their parameters
            OffersRepository.SUPPORTED_POINT_TYPES
                .forEach { pointType ->
                    if (arguments?.getSerializable("megafilter$pointType") == null) {
                        // For example, if the filters map held only type 1, every other supported
                        // type gets a fresh MegaFilter here.
                        currentFilters.put(pointType, MegaFilter(pointType))
                    } else {
                        val filter: MegaFilter? = arguments?.getSerializable("megafilter$pointType") as MegaFilter?
                        currentFilters.put(pointType, filter)
                    }
                }

            //store currentFilters back into arguments
            OffersRepository.SUPPORTED_POINT_TYPES
                .forEach { pointType ->
                    arguments?.putSerializable("megafilter$pointType", currentFilters[pointType] as Serializable)
                }

            // The presenter receives this same SparseArray object, so later changes made through
            // either reference are seen by both.
            presenter.init(currentOfferId, currentFilters)

            // showOffer calls this lateinit controller, so it must be set before the presenter
            // delivers an offer.
            descriptionController = DescriptionController(eventDescTV, navigator)

            goToPointBTN.setOnClickListener {
                // Duplicate point ids are dropped first, then ids the repository cannot resolve.
                // For example, [5, 5, 7] with 7 unknown becomes [5], which opens point 5 directly;
                // an empty result does nothing.
                val finalPointsId = offer.pointsId.distinctBy { it.pointId }.filter { pointsRepository.getPointById(it.pointId) != null }
                when {
                    finalPointsId.size == 1 -> pointsRepository.getPointById(finalPointsId[0].pointId)?.let { showPointCards(it) }
                    finalPointsId.size > 1 -> presenter.showPointsDialog(finalPointsId.map { it.pointId }.toLongArray())
                }
            }
        } ?: presenter.hideWithAlertNoObject()
    }

    override fun showPointsDialog(points: List<Point>) {
        fragmentManager?.let {
            // The dialog is created once and reused, so later calls keep the points list from the
            // first call.
            pointDialog = pointDialog ?: PointsDialog(navigator, pointsRepository, this, points)
            // Skipping show while the dialog is added prevents adding it twice under the same
            // tag; showNow adds it at once, so a second tap before it is drawn finds it added.
            if (!(pointDialog?.isAdded == true)) {
                pointDialog?.showNow(it, PointsDialog.TAG)
            }
        }
    }

    override fun showPointCards(point: Point) {
        // The analytics event is sent first, then the presenter handles navigation to the point's
        // cards.
        tracker.sendEvent(
                getString(R.string.analytics_actions_category_offers_card),
                getString(R.string.analytics_action_show_point_cards),
                point.name
        )
        presenter.showPointCards(point.id)
    }


    override fun showOffer(offer: Offer) {
        context?.let {
            // CenterCrop runs before the mask, so the mask is applied to the already cropped
            // bitmap.
            val multi: MultiTransformation<Bitmap> = MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.mask_image))
            Glide.with(it)
                .load(offer.pictureUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_offer_placeholder))
                .apply(RequestOptions.bitmapTransform(multi))
                .into(imageIV)

            // No disk cache strategy is set for the logo, so Glide's default applies.
            Glide.with(it)
                .load(offer.logoUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_logo_placeholder))
                .into(logoIV)
        }
        offerNameTV.text = offer.title

        val datesString = buildFromToDayMonthDateStringForOfferCard(offer.from, offer.to)
        // A null or empty date string hides the date view instead of leaving an empty line.
        offerDateTV.visibility = when (datesString.isNullOrEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        offerDateTV.text = datesString

        // The comparison with true treats null as false, so a missing flag hides the whole icon
        // row.
        if (offer.forBankCardHolders == true) {
            iconsLL.show()

            when (offer.forBankCardHolders) {
                true -> {
                    megafriendsIV.show()
                    megafriendsIV.setOnClickListener {
                        // Holds the icon's on-screen x and y.
                        val viewLocation = IntArray(2)
                        it.getLocationOnScreen(viewLocation)
                        // The anchor is the icon's horizontal centre and its top edge; an icon at
                        // x=100 with width 40 anchors at x=120.
                        showBubble(Pair(viewLocation[0] + (it.width / 2), viewLocation[1]), R.string.bubble_megafriends)
                    }
                }
                else -> megafriendsIV.gone()
            }
        } else {
            iconsLL.gone()
        }

        descriptionController.showDescription(offer.content ?: "")
    }

    @SuppressLint("CheckResult")
    private fun showBubble(position: Pair<Int, Int>, res: Int) {
        // The overlay fades in over 500 ms; a tap on it fades it out over 500 ms and then hides
        // it.
        dialogFL.show()
        dialogFL.animate()
                .alpha(1F)
                .setDuration(500)
        dialogFL.setOnClickListener {
            it.animate()
                .alpha(0f)
                .setDuration(500)
                .withEndAction { it.hide() }
        }
        // Clearing the overlay first keeps only one bubble in it at a time.
        dialogFL.removeAllViews()
        val v = dialogFL.inflate(R.layout.view_offer_hint)
        v.hintIV.setImageResource(R.drawable.bubble)
        v.hintTV.text = getString(res)

        // place the bubble above the tapped point once its size is known
        Handler().postDelayed({
            // The bubble is shifted 6 dp left of the anchor and raised by its own height plus 2
            // dp, so it sits just above the icon.
            v.x = position.first.toFloat() - 6.toPx
            v.y = position.second.toFloat() - v.height - 2.toPx
            v.animate()
                .alpha(1F)
                .setDuration(500)
        }, 100)

        // The view is added before the delayed task runs, so after 100 ms layout has usually given
        // it a height for the y offset.
        dialogFL.addView(v)
    }

    override fun setScrollingElementOfThisScreen() {
        // contentNSV is the view handed to the base class's setScroll.
        setScroll(contentNSV)
    }
}
