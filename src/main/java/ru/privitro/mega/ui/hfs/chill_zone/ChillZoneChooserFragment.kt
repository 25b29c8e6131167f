/*
 * Shows the mall's chill-zone points and routes the user's choices. A list tap goes to the
 * presenter, which asks back for a confirmation dialog; the dialog's positive button makes the
 * presenter register the courier and then call goToNewPurchases. Photo, single-point map and
 * all-points map actions skip the presenter and go straight to the injected delegate. Dependencies
 * and the presenter both come from the HFS scope, which onCreate opens first. The adapter lives as
 * long as the fragment, while views are looked up anew in each onViewCreated.
 */
package ru.privitro.mega.ui.hfs.chill_zone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment

/**
 * The chill zones of the mall to call a courier to.
 */
class ChillZoneChooserFragment : HfsBaseFragment(), ChillZoneChooserView, ChillZoneChooserAdapter.ChillZoneItemClickListener {

    @Inject
    lateinit var delegate: ChillZoneChooserDelegate

    @InjectPresenter
    lateinit var presenter: ChillZoneChooserPresenter

    @ProvidePresenter
    fun providePresenter(): ChillZoneChooserPresenter = HfsScopeProvider.get().chillZoneChooserPresenter()

    /**
     * Built once per fragment with this fragment as its click listener; it outlives view
     * re-creation and is attached to each new RecyclerView in onViewCreated.
     */
    private val adapter = ChillZoneChooserAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and delegate injected before super.onCreate, so both exist before
        // later lifecycle steps run, including presenter creation, which reads the same scope
        // through providePresenter.
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_chill_zone_chooser, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.icn_back)
            setNavigationOnClickListener { router.hideFragment() }
        }
        view.findViewById<RecyclerView>(R.id.chillZoneRV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChillZoneChooserFragment.adapter
        }
        // The map header opens the map with every chill-zone point rather than one chosen point.
        view.findViewById<View>(R.id.chillZoneMapRL).setOnClickListener { delegate.showAllPoints() }
    }

    override fun setScrollingElementOfThisScreen() {
        // requireView throws IllegalStateException if this runs while the fragment has no view.
        setScroll(requireView().findViewById(R.id.chillZoneRV))
    }

    override fun showPoints(points: List<Point>) {
        // Map availability is read again on each list update and handed to the adapter together
        // with the points.
        adapter.setData(points, delegate.isMapAvailable())
    }

    override fun askPointConfirmation(pointName: String, pointId: Long) {
        activity?.let {
            // Nothing is shown when the fragment has no activity. Only the positive button
            // registers the courier; the negative button and cancelling the dialog just dismiss
            // it, and no point is chosen.
            showAlertDialogTwoButtonsWithTitle(it,
                getString(R.string.hfs_delivery_confirm_chillzone_point_selection, pointName),
                getString(R.string.hfs_delivery_confirmation_title),
                { d, _ ->
                    d.cancel()
                    presenter.registerCourier(pointId)
                },
                { d, _ -> d.cancel() },
                { d -> d.cancel() })
        }
    }

    override fun goToNewPurchases() {
        activity?.let {
            // If a purchase list fragment is already in the stack, the stack is cut back to it and
            // its arguments get purchase type 1. Otherwise a new purchase list is opened with the
            // same type 1. The arguments?. call skips the update when that fragment has no
            // arguments bundle.
            if (router.reduceStackToFragment(it, HfsPurchaseListFragment::class.java, false)) {
                router.currentFragment.arguments?.putInt("KEY_PURCHASE_TYPE", 1)
            } else {
                navigator.showHfsPurchasesList(true, 1, null)
            }
        }
    }

    override fun showAlert(messageResId: Int) {
        showAlert(getString(messageResId))
    }

    override fun onItemPhotoClicked(url: String, title: String) {
        delegate.showPhoto(url, title)
    }

    override fun onItemLocationClicked(pointId: Long) {
        delegate.showPoint(pointId)
    }

    /**
     * A tap only starts the confirmation flow; registration waits for the dialog's positive
     * button.
     */
    override fun onItemClicked(pointName: String, pointId: Long, locationAvailable: Boolean) {
        presenter.onPointClicked(pointName, pointId)
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChillZoneChooserFragment = ChillZoneChooserFragment()
    }
}
