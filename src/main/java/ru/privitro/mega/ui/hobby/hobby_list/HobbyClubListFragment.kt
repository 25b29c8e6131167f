/*
 * Shows a list of hobby clubs in one of two modes, all clubs or the user's own clubs, chosen by
 * the screen type passed in the fragment arguments. The presenter is taken from the
 * HobbyClubProvider component, which onCreate opens and injects and onDestroy closes. Taps on a
 * list item or its join button go through the adapter callbacks to the presenter. The presenter
 * then calls back into the view methods here to show progress, the list or its empty state, login
 * and join dialogs, and errors.
 */
package ru.privitro.mega.ui.hobby.hobby_list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide

import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.HobbyClubComponent
import ru.privitro.mega.di.scopes.HobbyClubProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog
import ru.privitro.mega.ui.hobby.HobbyClubScreenType
import ru.privitro.mega.ui.hobby.dialog.JoinIsFineDialog
import ru.privitro.mega.ui.hobby.dialog.NeedAuthDialog
import ru.privitro.mega.ui.hobby.hobby_list.adapter.HobbyClubListAdapter
import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

class HobbyClubListFragment : BaseFragment<HobbyClubComponent>(), HobbyClubListView {

    /**
     * Read once, on first access. The fragment must be built through newInstance so the arguments
     * hold this key.
     */
    private val hobbyClubScreenType: HobbyClubScreenType by lazy {
        arguments?.getSerializable(SCREEN_TYPE) as HobbyClubScreenType
    }

    private val hobbyAdapter: HobbyClubListAdapter by lazy {
        // The first callback handles a tap on a club and opens its card. The second handles the
        // join button. Both pass the club id and name on to the presenter.
        HobbyClubListAdapter(
            Glide.with(this),
            { hobbyClubId, hobbyClubName ->
                presenter.goToHobbyClubCard(hobbyClubId, hobbyClubName)
            },
            { hobbyClubId, hobbyClubName ->
                presenter.onJoinClubButtonClick(hobbyClubId, hobbyClubName)
            }
        )
    }

    @InjectPresenter
    lateinit var presenter: HobbyClubListPresenter

    @ProvidePresenter
    fun providePresenter(): HobbyClubListPresenter {
        // Comes from the same provider that onCreate opens, so this must run after that open call.
        return HobbyClubProvider.get().hobbyClubListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Done before super.onCreate so the provider is already open and injected while the
        // superclass runs its own creation.
        HobbyClubProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_hobby_club_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_back_with_white_circle)
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavListenerWithAnimTypeTwo {
            presenter.clickBack()
        }

        // Only CLUBS_LIST gets the general title. Every other screen type gets the "my clubs"
        // title.
        requireView().findViewById<TextView>(R.id.toolbarTV)?.text =
            getText(
                if (hobbyClubScreenType == HobbyClubScreenType.CLUBS_LIST) {
                    R.string.hobby_club_list_title
                } else {
                    R.string.my_hobby_club_list_title
                }
            )

        val hobbyClubRv = requireView().findViewById<RecyclerView>(R.id.hobbyClubListRV)
        hobbyClubRv.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        hobbyClubRv.adapter = hobbyAdapter

        // Hands the mode to the presenter only once the views and adapter are ready to receive
        // results.
        presenter.hobbyClubScreenType = hobbyClubScreenType
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the open call in onCreate, so the provider is released when this fragment is
        // destroyed.
        HobbyClubProvider.close()
    }

    override fun showProgress(needShow: Boolean) {
        Log.wtf("showProgress", needShow.toString())
        // Posts the change to the UI thread so the presenter may call this from another thread. If
        // the fragment is detached and activity is null, nothing happens.
        activity?.runOnUiThread {
            if (needShow) {
                requireView().findViewById<LottieAnimationView>(R.id.progressLAV)
                    ?.show()
            } else {
                requireView().findViewById<LottieAnimationView>(R.id.progressLAV)
                    ?.gone()
            }
        }
    }

    override fun showJoinProgress(needShow: Boolean) {
        if (needShow) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    override fun showClubList(list: List<HobbyClubItemUIModel>) {
        // The adapter is always updated. Visibility is switched only for a non-empty list, and an
        // empty list leaves the current layout to showEmptyListLayout.
        hobbyAdapter.setData(list)
        if (list.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.hobbyClubListRV).show()
            requireView().findViewById<TextView>(R.id.emptyTV).gone()
            requireView().findViewById<Button>(R.id.emptyBTN).gone()
        }
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        NeedAuthDialog(positiveAction, {}, tracker).show(
            childFragmentManager,
            "NeedAuthDialog"
        )
    }

    /**
     * Same dialog as the overload above, but with a caller-supplied negative action; the
     * one-argument version passes a no-op.
     */
    override fun onLoginNeeded(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        NeedAuthDialog(positiveAction, negativeAction, tracker).show(
            childFragmentManager,
            "NeedAuthDialog"
        )
    }

    override fun showJoinIsFineDialog(clubId: String, clubName: String) {
        // Marks the club as joined in the adapter before the confirmation dialog appears, so the
        // row already reflects the join.
        hobbyAdapter.setJoin(clubId)
        JoinIsFineDialog(clubName, tracker).show(
            childFragmentManager,
            "JoinIsFineDialog"
        )
    }

    override fun onReceiveError(message: String?) {
        // A null message shows no dialog at all.
        if (message != null) {
            TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
                message
            ).show(childFragmentManager, "ErrorDialog")
        }
    }

    override fun hideError() {
        super.hideError()
    }

    override fun showEmptyListLayout() {
        // CLUBS_LIST shows only the empty text. MY_CLUBS_LIST also shows a button that asks the
        // presenter to open the general club list. Any other type leaves the views unchanged.
        when (hobbyClubScreenType) {
            HobbyClubScreenType.CLUBS_LIST -> {
                requireView().findViewById<RecyclerView>(R.id.hobbyClubListRV).gone()
                requireView().findViewById<TextView>(R.id.emptyTV).show()
                requireView().findViewById<Button>(R.id.emptyBTN).gone()
                requireView().findViewById<TextView>(R.id.emptyTV).text =
                    getText(R.string.hobby_club_list_empty)
            }
            HobbyClubScreenType.MY_CLUBS_LIST -> {
                requireView().findViewById<RecyclerView>(R.id.hobbyClubListRV).gone()
                requireView().findViewById<TextView>(R.id.emptyTV).show()
                requireView().findViewById<TextView>(R.id.emptyTV).text =
                    getText(R.string.my_hobby_club_list_empty)
                requireView().findViewById<Button>(R.id.emptyBTN).show()
                requireView().findViewById<Button>(R.id.emptyBTN).setOnClickListener {
                    presenter.goToHobbyClub()
                }
            }
            else -> Unit
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // Registers the club list as this screen's scrolling view in the base fragment's scroll
        // field.
        scroll = requireView().findViewById<RecyclerView>(R.id.hobbyClubListRV)
    }

    companion object {
        private const val SCREEN_TYPE = "screen_type"

        @JvmStatic
        fun newInstance(hobbyClubScreenType: HobbyClubScreenType) = HobbyClubListFragment().apply {
            arguments = Bundle().apply { putSerializable(SCREEN_TYPE, hobbyClubScreenType) }
        }
    }
}
