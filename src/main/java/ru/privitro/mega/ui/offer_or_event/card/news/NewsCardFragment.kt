/*
 * Shows one news card for the event id passed in its arguments. onViewCreated first asks the
 * presenter for the Offer with that id. If there is none, the presenter hides the card with an
 * alert and nothing else is set up. Otherwise the screen is tracked, the toolbar back button is
 * sent to presenter.clickBack, the presenter is initialised and a DescriptionController is made
 * around the WebView. showEvent, reached through NewsCardView, fills the picture, title, date and
 * description, and it relies on that controller having been created first.
 */
package ru.privitro.mega.ui.offer_or_event.card.news

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import jp.wasabeef.glide.transformations.MaskTransformation
import ru.privitro.mega.R
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.di.component.FragmentComponent
import ru.privitro.mega.di.scopes.TaxiScopeProvider
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.points.cards.DescriptionController
import ru.privitro.mega.ui.points.cards.benefit_and_offer.buildFromToDayMonthDateStringForOfferCard
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

class NewsCardFragment : BaseFragment<FragmentComponent>(), NewsCardView {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pointsRepository: PointsRepository

    @InjectPresenter
    lateinit var presenter: NewsCardPresenter

    @ProvidePresenter
    fun providePresenter(): NewsCardPresenter {
        return TaxiScopeProvider.get().provideNewsCardPresenter()
    }

    /**
     * Lets callers ask whether this card already shows a given id, and a null id never matches.
     * The Int is widened to Long, so 42 matches an argument of 42L.
     */
    fun isContentEquals(eventId: Int?): Boolean {
        if (eventId == null) return false
        return eventId.toLong() == currentEventId
    }

    private lateinit var descriptionController: DescriptionController

    /**
     * The id is read from the arguments once, on first use. With no arguments or no key the result
     * is 0L, so isContentEquals(0) is then true.
     */
    private val currentEventId: Long by lazy {
        arguments?.getLong(ARG_EVENT_ID) ?: 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so navigator and pointsRepository are already set
        // while the base class does its own onCreate.
        TaxiScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news_card_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (if (presenter.getOffer(currentEventId) == null) {
            // In this branch the toolbar, tracking, presenter.init and the description controller
            // all stay unset.
            presenter.hideWithAlertNoObject()
        } else {
            tracker.startScreen(getString(R.string.analytics_screen_events_card))
            requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_back_with_white_circle)
            // The back tap goes to the presenter through the animated navigation helper instead of
            // popping the screen here.
            requireView().findViewById<Toolbar>(R.id.toolbar).setNavListenerWithAnimTypeTwo {
                presenter.clickBack()
            }

            presenter.init(currentEventId)

            descriptionController = DescriptionController(
                    requireView().findViewById<WebView>(R.id.eventDescTV),
                    navigator
            )
        })
    }

    override fun showEvent(event: Offer) {
        context?.let {
            // The picture is loaded only while a context exists. Glide center-crops it, then cuts
            // it with the mask drawable, caches every form on disk and shows the placeholder until
            // it loads.
            val transform =
                    MultiTransformation<Bitmap>(CenterCrop(), MaskTransformation(R.drawable.mask_image))
            Glide
                    .with(it)
                    .load(event.pictureUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_offer_placeholder))
                    .apply(RequestOptions.bitmapTransform(transform))
                    .into(requireView().findViewById<ImageView>(R.id.imageIV))
        }

        requireView().findViewById<TextView>(R.id.eventNameTV).text = event.title

        // When the helper returns null or an empty string for the from/to pair, the date view is
        // hidden instead of left blank.
        val date =
            buildFromToDayMonthDateStringForOfferCard(event.from, event.to)
        requireView().findViewById<TextView>(R.id.eventDateTV).also {
            it.visibility = if (date.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = date
        }

        // Null content is passed as an empty string, so the controller always receives text.
        descriptionController.showDescription(event.content.orEmpty())
    }

    override fun setScrollingElementOfThisScreen() {
        // Hands this screen's NestedScrollView to the base class as its scrolling element.
        setScroll(requireView().findViewById<NestedScrollView>(R.id.contentNSV))
    }

    companion object {
        const val ARG_EVENT_ID = "ARG_EVENT_ID"

        @JvmStatic
        fun newInstance(eventId: Long): NewsCardFragment {
            // The id goes into the arguments bundle, so it survives recreation and is what
            // currentEventId reads back.
            return NewsCardFragment().also {
                it.arguments = Bundle().apply {
                        putLong(ARG_EVENT_ID, eventId)
                }
            }
        }
    }
}
