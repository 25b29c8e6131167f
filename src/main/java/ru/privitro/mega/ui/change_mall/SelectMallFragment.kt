/*
 * Shows a modal list of malls by city for the user to pick from, with SelectMallPresenter driving
 * the work and this fragment acting as its view. The companion factories store the mall type, an
 * Action and an optional tier in the arguments. Those values are read lazily and passed to the
 * adapter and presenter in onViewCreated. Each onStart asks for location permissions, fetches
 * malls from the network, then has the presenter update the list with or without the user's
 * location, and showProgress(false) repeats that location step. initNavigationPresenter either
 * initialises a hosting NavigationActivity or restarts into a new one.
 */
package ru.privitro.mega.ui.change_mall

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loyalty_select_mall.*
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

class SelectMallFragment : BaseModalFragment<LoyaltyComponent>(), SelectMallView {
    companion object {
        /**
         * Keys for the arguments Bundle; the factories write enabledMallType, action and tier, and
         * the malls key is read with an empty-array fallback.
         */
        const val enabledMallType = "enabledMallType"
        const val malls = "malls"
        const val barcode = "barcode"
        const val shop = "shop"
        const val service = "service"
        const val tier = "tier"
        const val mall = "mall"
        const val point = "point"
        const val action = "action"
        const val obj = "object"

        @JvmStatic
        fun newInstance(type: EnabledMallType): SelectMallFragment {
            // Stores a fresh Action so that initAction always has a value.
            val fragment = SelectMallFragment()
            val args = Bundle().apply {
                putSerializable(enabledMallType, type)
                putSerializable(Companion.action, Action())
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstanceLoyalty(tier: LoyaltyTierModel?, action: Action): SelectMallFragment {
            // Always fixes the type to EnabledMallType.loyalty; a null tier is stored as null.
            val fragment = SelectMallFragment()
            val args = Bundle().apply {
                putSerializable(enabledMallType, EnabledMallType.loyalty)
                putSerializable(Companion.tier, tier)
                putSerializable(Companion.action, action)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(type: EnabledMallType, action: Action, tier: LoyaltyTierModel? = null): SelectMallFragment {
            val fragment = SelectMallFragment()
            val args = Bundle().apply {
                putSerializable(enabledMallType, type)
                putSerializable(Companion.action, action)
                putSerializable(Companion.tier, tier)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter lateinit var presenter: SelectMallPresenter
    @Inject lateinit var locationInteractor: LocationInteractor
    @Inject lateinit var systemManager: SystemManager
    @Inject lateinit var prefs: MegaPref
    private var adapter: SelectMallAdapter? = null
    /**
     * Uses a hard cast with no fallback, so the fragment must be created through one of the
     * factories, or the first read throws.
     */
    private val mallType: EnabledMallType by lazy { arguments?.getSerializable(enabledMallType) as EnabledMallType }
    private val malls: LongArray by lazy { arguments?.getSerializable(Companion.malls) as? LongArray ?: longArrayOf()}
    private val initAction: Action by lazy { arguments?.getSerializable(Companion.action) as? Action ?: Action()}
    /**
     * Is null when the host activity has no BottomNavigationNew with this id.
     */
    private val navigationBar: BottomNavigationNew? by lazy { activity?.findViewById<View>(R.id.bottom_navigation) as? BottomNavigationNew }

    @ProvidePresenter
    fun providePresenter(): SelectMallPresenter {
        return LoyaltyProvider.get().loyaltySelectMallPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class's onCreate logic.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loyalty_select_mall, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeTV.setOnClickListener { presenter.clickBack() }
        refreshSRL.setOnRefreshListener {
            // The spinner stays on until showProgress(false) or setError turns it off.
            refreshSRL.isRefreshing = true
            presenter.getMallsFromNetwork()
        }

        // Falls back to an empty label when there is no context.
        adapter = SelectMallAdapter(mallType, view.context?.getString(R.string.setup_other_cities) ?: "", initAction, presenter)
        mallRV?.layoutManager = LinearLayoutManager(mallRV.context, LinearLayoutManager.VERTICAL, false)
        mallRV?.adapter = adapter
        presenter.init(mallType, view.context.filesDir.canonicalPath)
        presenter.checkCloseButton()
    }

    override fun onStart() {
        super.onStart()
        try {
            // Asks for both fine and coarse location. The outcome only decides whether the
            // presenter gets the user's location, because the malls are fetched in every branch.
            val permissionListener = object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report counts as not granted.
                    if (report?.areAllPermissionsGranted() == true) {
                        presenter.getMallsFromNetwork()
                        mallRV?.context?.let {
                            // Permissions granted but location services off means the list is
                            // updated without location.
                            if (LocationUtils.isLocationEnabled(it))
                                presenter.updateLocation(mallType, malls)
                            else
                                presenter.updateWithoutLocation(mallType, malls)
                        }
                    } else {
                        presenter.getMallsFromNetwork()
                        // The update runs only while the list view still has a context, so nothing
                        // happens after the view is gone.
                        mallRV?.context?.let {
                            presenter.updateWithoutLocation(mallType, malls)
                        }
                    }
                }

                // The request continues, and onPermissionsChecked loads the malls for the outcome.
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                    token?.continuePermissionRequest()
                }
            }
            // If Dexter reports an error, the code still tries the location-based update.
            val errorListener = PermissionRequestErrorListener {
                presenter.getMallsFromNetwork()
                presenter.updateLocation(mallType, malls)
            }
            // onSameThread delivers the listener callbacks on the thread that called check.
            Dexter.withActivity(activity)
                .withPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                .withListener(permissionListener)
                .withErrorListener(errorListener)
                .onSameThread()
                .check()
        } catch (e : Exception) {}
    }

    override fun setNearestMall(mall: Mall?) {
        adapter?.setNearestMall(mall)
    }

    override fun setCities(cities: List<City>, mallNearby: Mall?, mallId: Long, mallName: String, userCoordinates : Coordinates?) {
        adapter?.setCities(cities, mallNearby, mallId, mallName, userCoordinates)
    }

    override fun changeTab(tab: Int) {
        // Returns early so that re-selecting the current tab does not rebuild its stack. When
        // navigationBar is null, null == tab is false, so the stack is still changed.
        if (navigationBar?.currentItem == tab) return
        navigationBar?.currentItem = tab
        context?.let { presenter.router.changeStack(it, tab) }
        presenter.resetReview()
    }

    override fun initNavigationPresenter(action: Action) {
        // The host activity decides the path. Inside NavigationActivity the action is handed over
        // directly, while the standalone SelectMallActivity is replaced by a new
        // NavigationActivity.
        if (activity is NavigationActivity) {
            (activity as NavigationActivity).init(action)
        }
        if (activity is SelectMallActivity) {
            // The new activity is started before this one finishes.
            restartActivity()
            (activity as? SelectMallActivity)?.finish()
        }
    }

    override fun showProgress(needShow: Boolean) {
        // true puts the adapter into its loading state. false hides both indicators and reruns the
        // location step, so freshly loaded malls are placed using location when it is enabled.
        if (needShow) {
            progressBar.show()
            adapter?.setLoading()
        } else {
            progressBar.gone()
            // needShow is false in this branch, so this stops the pull-to-refresh spinner.
            refreshSRL.isRefreshing = needShow

            context?.let {
                if (LocationUtils.isLocationEnabled(it))
                    presenter.updateLocation(mallType, malls)
                else
                    presenter.updateWithoutLocation(mallType, malls)
            }
        }
    }

    override fun repeatRequest() {
        presenter.getMallsFromNetwork()
    }

    override fun hideCloseButton() {
        closeTV.gone()
    }

    /**
     * Clears both loading indicators before the adapter shows the error text.
     */
    override fun setError(error: String) {
        refreshSRL.isRefreshing = false
        progressBar.gone()
        adapter?.setError(error)
    }

    /**
     * Intentionally does nothing here.
     */
    override fun showSelectMall(type: EnabledMallType) {}

    private fun restartActivity() {
        // CLEAR_TASK with CLEAR_TOP starts NavigationActivity in a cleared task. This intent is
        // started as a new activity, without routing through the current one.
        val intent = Intent(context, NavigationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val navigationChoose = intent.action
        if (navigationChoose != null) {
            intent.putExtra("ACTION", Gson().toJson(navigationChoose))
        }

        // Copies the current activity's data URI and action so NavigationActivity receives the
        // same deep-link input.
        val uriObj = activity?.intent?.data
        intent.data = uriObj
        intent.action = activity?.intent?.action
        startActivity(intent)
    }
}
