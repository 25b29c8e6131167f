/*
 * Shows the archived orders in a RecyclerView of groups and passes user actions to
 * HfsPurchasesArchivePresenter. onCreate opens the Hfs scope and injects fields, and onViewCreated
 * builds the adapter and wires swipe-to-refresh. Every onResume asks the presenter to load, and
 * the presenter answers through showPurchases, showRefreshing and showAlert. A tap on a purchase
 * opens its pack screen through the presenter, while expanding or collapsing a group only produces
 * analytics events.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.adapter.ArchivePurchaseAdapter
import ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.adapter.ArchivePurchasesGroupListener
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseItem

/**
 * The archive tab of my purchases, as expandable orders.
 */
class HfsPurchasesArchiveFragment : HfsBaseFragment(), HfsPurchasesArchiveView, ArchivePurchasesGroupListener {

    @Inject
    lateinit var dbHelper: DBHelper
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var pointsRepository: PointsRepository

    @InjectPresenter
    lateinit var presenter: HfsPurchasesArchivePresenter

    @ProvidePresenter
    fun providePresenter(): HfsPurchasesArchivePresenter = HfsScopeProvider.get().hfsPurchasesArchivePresenter()

    private lateinit var adapter: ArchivePurchaseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opening the scope and injecting before super.onCreate means the base class already sees
        // filled fields and an open scope for providePresenter.
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_hfs_purchases_archive, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty; the list arrives later through showPurchases.
        adapter = ArchivePurchaseAdapter(megaPref, dbHelper, navigator, pointsRepository, mutableListOf()).apply {
            setAutoCollapseOnExpand(true)
            setDisplayHeadersAtStartUp(true)
            setPurchaseListener(this@HfsPurchasesArchiveFragment)
        }
        view.findViewById<RecyclerView>(R.id.purchasesRV).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@HfsPurchasesArchiveFragment.adapter
        }
        view.findViewById<SwipeRefreshLayout>(R.id.refreshSRL).setOnRefreshListener {
            // A pull always goes to the server and skips the due check that initLoading applies.
            presenter.retrieveServerPurchases()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the tab rechecks and redraws the list each time.
        presenter.initLoading()
    }

    override fun setScrollingElementOfThisScreen() {
        setScroll(requireView().findViewById(R.id.purchasesRV))
    }

    override fun showPurchases(data: List<InDeliveryPurchaseItem>) {
        // The groups are rebuilt from the flat list on each call, and an empty list shows the
        // empty-state text instead.
        adapter.updateDataSet(ArchivePurchaseAdapter.createArchiveGroupItems(data))
        requireView().findViewById<TextView>(R.id.emptyTV).visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showRefreshing(refreshing: Boolean) {
        // The change is posted to the SwipeRefreshLayout, and the view is looked up again inside,
        // because the fragment view may be gone by the time the post runs.
        view?.findViewById<SwipeRefreshLayout>(R.id.refreshSRL)?.post {
            view?.findViewById<SwipeRefreshLayout>(R.id.refreshSRL)?.isRefreshing = refreshing
        }
    }

    override fun showAlert(messageResId: Int) {
        showAlert(getString(messageResId))
    }

    override fun onPurchaseClicked(pointName: String, pointId: Long, statusId: Long, cutDate: String, orderNum: Int?) {
        presenter.showPurchasePack(pointName, pointId, statusId, cutDate, orderNum)
    }

    override fun onGroupExpanded(position: Int, orderNum: Int) {
        // Position and orderNum are ignored; only the direction reaches analytics.
        presenter.trackGroup(true)
    }

    override fun onGroupCollapsed(orderNum: Int) {
        presenter.trackGroup(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(): HfsPurchasesArchiveFragment = HfsPurchasesArchiveFragment()
    }
}
