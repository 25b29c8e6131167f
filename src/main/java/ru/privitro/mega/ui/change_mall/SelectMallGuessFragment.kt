/*
 * Shows a modal that guesses the user's nearest mall and asks them to confirm it, switching to the
 * full mall list when they decline or no mall is found. onStart requests location permissions, and
 * the outcome, plus whether location services are on, decides whether the presenter looks malls up
 * with or without coordinates. The presenter answers through setNearestMall, showProgress and
 * showSelectMall. The mall type, candidate mall ids and initial Action come from the arguments
 * Bundle that the companion factories fill. nearestMall carries the guessed mall from the
 * presenter callback to the yes button.
 */
package ru.privitro.mega.ui.change_mall

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loyalty_guessing.*
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.data.tables.City
import ru.privitro.mega.data.tables.Mall
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.location.LocationInteractor
import ru.privitro.mega.ui.base.BaseModalFragment
import ru.privitro.mega.ui.base.BottomNavigationNew
import ru.privitro.mega.ui.navigation.v2.NavigationActivity
import ru.privitro.mega.utils.LocationUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class SelectMallGuessFragment : BaseModalFragment<LoyaltyComponent>(), SelectMallView {

    @Inject
    lateinit var prefs: MegaPref
    @Inject
    lateinit var systemManager: SystemManager
    @Inject
    lateinit var locationInteractor: LocationInteractor

    @InjectPresenter
    lateinit var presenter: SelectMallPresenter

    @ProvidePresenter
    fun providePresenter() = LoyaltyProvider.get().loyaltySelectMallPresenter()

    /**
     * Read with a non-null cast, so the arguments must hold this key; every factory in the
     * companion writes it.
     */
    private val mallType: EnabledMallType by lazy { arguments?.getSerializable(enabledMallType) as EnabledMallType }
    /**
     * Candidate mall ids passed to each lookup; empty when the argument is absent or is not a
     * LongArray.
     */
    private val malls: LongArray by lazy { (arguments?.getSerializable(SelectMallGuessFragment.malls) as? LongArray) ?: longArrayOf() }
    /**
     * Falls back to a fresh Action when absent, so later reads of initAction never see null.
     */
    private val initAction: Action by lazy { (arguments?.getSerializable(action) as? Action) ?: Action() }
    /**
     * Set only by setNearestMall with a non-null mall; until then the yes button does nothing.
     */
    private var nearestMall: Mall? = null

    /**
     * Looked up in the host activity's views on first use; null if that view is missing or is not
     * a BottomNavigationNew.
     */
    private val navigationBar by lazy { activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set for the rest
        // of creation.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The city list is ignored here; only the guessed mall reaches this screen, through
     * setNearestMall.
     */
    override fun setCities(cities: List<City>, mallNearby: Mall?, mallId: Long, mallName: String, userCoordinates: Coordinates?) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loyalty_guessing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeTV?.setOnClickListener { presenter.clickBack() }
        presenter.init(mallType, view.context.filesDir.canonicalPath)
        // Confirming works only once a mall has been guessed; taps before that are ignored.
        yesBTN.setOnClickListener {
            nearestMall?.let {
                presenter.changeMall(mallType, it, initAction)
            }
        }
        noBTN.setOnClickListener {
            presenter.showSelectMall(mallType)
        }
        presenter.checkCloseButton()
    }

    override fun onStart() {
        super.onStart()

        // Requests both location permissions every time the fragment starts; the listener decides
        // how malls are loaded. If building or starting the request throws, onStart ends and
        // nothing is loaded.
        try {
            Dexter.withActivity(activity)
                    .withPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
                            // A null report is handled the same way as a denial.
                            if (multiplePermissionsReport != null && multiplePermissionsReport.areAllPermissionsGranted()) {
                                // closeTV's context is null once the view is gone, so results that
                                // arrive after that start no lookup.
                                closeTV?.context?.let {
                                    // With permission granted but location services off, the
                                    // lookup runs without coordinates.
                                    if (LocationUtils.isLocationEnabled(it)) {
                                        presenter.updateLocation(mallType, malls)
                                    } else {
                                        presenter.updateWithoutLocation(mallType, malls)
                                    }
                                }
                            } else {
                                // On denial, a network fetch starts, and malls are looked up
                                // without coordinates if the view still exists.
                                presenter.getMallsFromNetwork()
                                if (closeTV?.context != null) {
                                    presenter.updateWithoutLocation(mallType, malls)
                                }
                            }
                        }

                        // The request continues, and onPermissionsChecked loads the malls for the
                        // outcome.
                        override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                            token.continuePermissionRequest()
                        }
                    })
                    .withErrorListener {
                        // On a permission error, both the network fetch and a location-based
                        // update run.
                        presenter.getMallsFromNetwork()
                        presenter.updateLocation(mallType, malls)
                    }
                    .onSameThread()
                    .check()
        } catch (ex: Exception) {
            return
        }
    }

    override fun setNearestMall(mall: Mall?) {
        // A mall with no name still becomes nearestMall but leaves the title unchanged; a null
        // mall sends the user to the full list instead.
        if (mall != null) {
            mall.mallName?.let {
                titleTV.text = getString(R.string.setup_mega_guessing, it)
            }
            nearestMall = mall

        } else {
            presenter.showSelectMall(mallType)
        }
    }

    override fun setError(error: String) {
    }

    override fun changeTab(tab: Int) {
        // Selecting the tab that is already shown does nothing, so there is no stack change and no
        // review reset; otherwise the bar moves, the router switches stacks if the fragment is
        // attached, then the review state resets.
        if (navigationBar?.currentItem == tab) {
            return
        }
        navigationBar?.currentItem = tab
        context?.let { presenter.router.changeStack(it, tab) }
        presenter.resetReview()
    }

    override fun initNavigationPresenter(action: Action) {
        (activity as? NavigationActivity)?.init(action)
        // Inside NavigationActivity the action goes to that activity; inside SelectMallActivity
        // the app relaunches into NavigationActivity and the current activity closes.
        if (activity as? SelectMallActivity != null) {
            restartActivity()
            (activity as? SelectMallActivity)?.finish()
        }
    }

    override fun showProgress(needShow: Boolean) {
        // Hiding the progress bar starts the same lookup as onStart: for example, when location
        // services are on, showProgress(false) calls updateLocation with the current mallType and
        // malls.
        if (needShow) {
            progressBar.show()
        } else {
            progressBar.gone()
            context?.let {
                if (LocationUtils.isLocationEnabled(it)) {
                    presenter.updateLocation(mallType, malls)
                } else {
                    presenter.updateWithoutLocation(mallType, malls)
                }
            }
        }
    }

    override fun repeatRequest() {
        presenter.getMallsFromNetwork()
    }

    override fun showSelectMall(type: EnabledMallType) {
        // Only the select_mall_from_benefit_catalog link passes initAction on; any other link,
        // including the default Action's, opens the list with the type alone.
        val fragment = if (initAction.link != "select_mall_from_benefit_catalog") SelectMallFragment.newInstance(type) else SelectMallFragment.newInstance(type, initAction)
        // Replaces this fragment in container_fl with fades in both directions;
        // commitAllowingStateLoss still commits after the activity has saved its state, where
        // commit would throw.
        activity?.supportFragmentManager?.beginTransaction()?.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)?.replace(R.id.container_fl, fragment)?.commitAllowingStateLoss()
    }

    override fun hideCloseButton() {
        closeTV.gone()
    }

    companion object {
        /**
         * Keys into the arguments Bundle, shared by the factories and the lazy properties above.
         */
        const val action = "action"
        const val tier = "tier"
        const val mall = "mall"
        const val malls = "malls"
        const val point = "point"
        const val favorite = "favorite"
        const val barcode = "barcode"
        const val enabledMallType = "enabledMallType"

        @JvmStatic
        fun newInstance(type: EnabledMallType): SelectMallGuessFragment {
            return SelectMallGuessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(enabledMallType, type)
                    putSerializable(action, Action())
                }
            }
        }

        @JvmStatic
        fun newInstance(type: EnabledMallType, action: Action, tier: LoyaltyTierModel? = null): SelectMallGuessFragment {
            return SelectMallGuessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(enabledMallType, type)
                    putSerializable(SelectMallGuessFragment.action, action)
                    putSerializable(SelectMallGuessFragment.tier, tier)
                }
            }
        }

        @JvmStatic
        fun newInstanceLoyalty(tier: LoyaltyTierModel?, action: Action): SelectMallGuessFragment {
            return SelectMallGuessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(enabledMallType, EnabledMallType.loyalty)
                    putSerializable(SelectMallGuessFragment.tier, tier)
                    putSerializable(SelectMallGuessFragment.action, action)
                }
            }
        }
    }

    /**
     * Starts NavigationActivity with the clear-top and clear-task flags, copying the current
     * activity's data URI and action so that the new screen gets the same launch data.
     */
    private fun restartActivity() {
        val intent = Intent(context, NavigationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.action?.also {
            intent.putExtra("ACTION", Gson().toJson(it))
        }
        intent.data = activity?.intent?.data
        intent.action = activity?.intent?.action
        startActivity(intent)
    }
}
