/*
 * Shows one hobby club's card: name, description, mall name, a masked header image, a vertical
 * list of meetups and a join/leave button, while loading and every decision are left to
 * HobbyClubCardPresenter. The club id and screen type travel in the arguments bundle built by
 * newInstance, are read lazily, and in onViewCreated are stored on the presenter and passed to its
 * load. The presenter answers through the HobbyClubCardView methods to fill views, toggle
 * progress, swap the button state and open dialogs. The hobby-club DI scope is opened in onCreate
 * before super and closed in onDestroy after super, bracketing the fragment's life.
 */
package ru.privitro.mega.ui.hobby.hobby_club_card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions

import jp.wasabeef.glide.transformations.MaskTransformation

import kotlinx.android.synthetic.main.fragment_hobby_club_card.view.*

import ru.privitro.mega.R
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.di.scopes.HobbyClubComponent
import ru.privitro.mega.di.scopes.HobbyClubProvider
import ru.privitro.mega.ui.base.BackButtonListener
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog
import ru.privitro.mega.ui.hobby.HobbyClubScreenType
import ru.privitro.mega.ui.hobby.dialog.AttentionDialog
import ru.privitro.mega.ui.hobby.dialog.JoinIsFineDialog
import ru.privitro.mega.ui.hobby.dialog.LeaveIsFineDialog
import ru.privitro.mega.ui.hobby.dialog.NeedAuthDialog
import ru.privitro.mega.ui.meetup.model.ClubUiModel
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

class HobbyClubCardFragment : BaseFragment<HobbyClubComponent>(), HobbyClubCardView, BackButtonListener {

    companion object {
        private const val INITIAL_ID = "initial_id"
        private const val SCREEN_TYPE = "screen_type"

        @JvmStatic
        fun newInstance(clubId: String, hobbyClubScreenType: HobbyClubScreenType) = HobbyClubCardFragment().apply {
            arguments = Bundle().apply {
                putString(INITIAL_ID, clubId)
                putSerializable(SCREEN_TYPE, hobbyClubScreenType)
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: HobbyClubCardPresenter

    /**
     * A missing argument becomes an empty id rather than null, so the presenter always receives a
     * non-null string.
     */
    private val initialId: String by lazy { arguments?.getString(INITIAL_ID) ?: "" }
    /**
     * Unlike the id, a missing screen type gets no default: the cast to the non-null type throws
     * on first access.
     */
    private val hobbyClubScreenType: HobbyClubScreenType by lazy { arguments?.getSerializable(SCREEN_TYPE) as HobbyClubScreenType }
    private val glide: RequestManager by lazy { Glide.with(this) }
    /**
     * Each meetup tap is forwarded to the presenter's goToMeetUp; the adapter gets its own
     * Glide.with(this) request manager instead of the glide field.
     */
    private val meetUpAdapter: MeetUpAdapter by lazy {
        MeetUpAdapter(Glide.with(this)) {
            presenter.goToMeetUp(it)
        }
    }

    /**
     * Both supertypes declare hideError, so Kotlin requires choosing one explicitly; the
     * HobbyClubCardView version is the one used.
     */
    override fun hideError() {
        super<HobbyClubCardView>.hideError()
    }

    @ProvidePresenter
    fun providePresenter(): HobbyClubCardPresenter = HobbyClubProvider.get().hobbyClubCardPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened before super.onCreate so that HobbyClubProvider.get() in providePresenter finds
        // the component when the presenter is created.
        HobbyClubProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_hobby_club_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().toolbar.setNavigationIcon(R.drawable.ic_back_with_white_circle)
        view.toolbar?.setNavListenerWithAnimTypeTwo { presenter.clickBack() }
        // The id and type are kept on the presenter as well as passed to load, so its later
        // handlers can read them.
        presenter.initialId = initialId
        presenter.hobbyClubScreenType = hobbyClubScreenType
        presenter.load(initialId, hobbyClubScreenType)
        // The button is set at once from local data, before load answers: it reads "leave" when
        // the screen came from the user's clubs or the id is in the interactor's shared
        // waitingForJoin collection. The presenter may call this again later.
        handleIsUserInClub(
            hobbyClubScreenType == HobbyClubScreenType.MY_CLUBS_CARD ||
                HobbyClubInteractor.waitingForJoin.contains(initialId)
        )
        requireView().meetUpRV.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().meetUpRV.adapter = meetUpAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        HobbyClubProvider.close()
    }

    /**
     * Always consumes the back press and leaves navigation to clickBack, the same path the toolbar
     * icon takes.
     */
    override fun onBackPressed(): Boolean {
        presenter.clickBack()
        return true
    }

    /**
     * A null message is ignored; any other opens a bottom sheet in the child fragment manager.
     */
    override fun onReceiveError(message: String?) {
        message?.let {
            TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(it)
                .show(childFragmentManager, "TwoButtonsDefaultBottomSheetDialog")
        }
    }

    override fun showClub(model: ClubUiModel) {
        requireView().nameTV.text = model.name
        requireView().descriptionTV.text = model.description
        // The mall name is wrapped in the mega_pattern format string rather than shown bare.
        requireView().mallNameTV.text = getString(R.string.mega_pattern, model.mallName)
        loadHeaderImage(model.pictureUrl, requireView().imageIV)
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) showProgressDialog() else hideProgressDialog()
    }

    /**
     * Text, background and click listener are rebound together, replacing the old listener, so the
     * button always calls the presenter method matching its label.
     */
    override fun handleIsUserInClub(isUserInClub: Boolean) {
        with(requireView().hobbyClubJoinBTN) {
            if (isUserInClub) {
                text = getText(R.string.hobby_clubs_leave_club)
                setBackgroundResource(R.drawable.bg_btn_secondary_gray_light)
                setOnClickListener {
                    presenter.onLeaveClubButtonClick()
                }
            } else {
                text = getText(R.string.hobby_clubs_button_join_to_club)
                setBackgroundResource(R.drawable.bg_btn_primary)
                setOnClickListener {
                    presenter.onJoinClubButtonClick()
                }
            }
        }
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        // Only the positive action comes from the presenter; dismissing the dialog does nothing
        // here.
        NeedAuthDialog(positiveAction, {}, tracker).show(childFragmentManager, "NeedAuthDialog")
    }

    override fun showAttentionDialog(positiveAction: () -> Unit) {
        AttentionDialog(positiveAction, tracker).show(childFragmentManager, "AttentionDialog")
    }

    override fun showJoinIsFineDialog(name: String) {
        JoinIsFineDialog(name, tracker).show(childFragmentManager, "JoinIsFineDialog")
    }

    override fun showLeaveIsFineDialog(name: String) {
        LeaveIsFineDialog(name, tracker).show(childFragmentManager, "LeaveIsFineDialog")
    }

    /**
     * An empty list switches the scroll content to the alternative background colour; any meetups
     * switch it to white.
     */
    override fun showMeetups(meetups: List<MeetUpUiModel>) {
        meetUpAdapter.setData(meetups)
        requireView().contentNSV.setBackgroundResource(
            if (meetups.isEmpty()) R.color.design_system_background_primary_alternative_light else R.color.design_system_white
        )
    }

    private fun loadHeaderImage(url: String?, imageView: ImageView) {
        // Center-crop runs first, then the mask_image drawable cuts the cropped bitmap to shape.
        val transformation =
            MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.mask_image))
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk; the
        // placeholder shows while the request is pending.
        glide.load(url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .apply(RequestOptions.placeholderOf(R.drawable.ic_point_placeholder))
            .apply(RequestOptions.bitmapTransform(transformation)).into(imageView)
    }

    /**
     * Gives the inherited scroll field the page's scroll view.
     */
    override fun setScrollingElementOfThisScreen() { scroll = requireView().contentNSV }

}
