/*
 * Lists the purchases of one group. newInstance packs the point name, shop, state, cut date,
 * optional order number and barcodes into arguments. onViewCreated reads them back and passes them
 * to HfsPurchasePackPresenter.init, and the presenter answers through showPurchases. The adapter
 * lives as long as the fragment, while its RecyclerView is bound anew each time the view is
 * created, and tapping a row opens HfsPurchaseDetailFragment for that barcode.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchase_detail.HfsPurchaseDetailFragment

/**
 * The purchases of one shop group; a tap opens the purchase card.
 */
class HfsPurchasePackFragment : HfsBaseFragment(), HfsPurchasePackView {

    @Inject
    lateinit var router: Router

    @InjectPresenter
    lateinit var presenter: HfsPurchasePackPresenter

    @ProvidePresenter
    fun providePresenter(): HfsPurchasePackPresenter = HfsScopeProvider.get().hfsPurchasePackPresenter()

    /**
     * Created once with an empty list and attached to each new RecyclerView, so the data set by
     * showPurchases stays on the adapter itself.
     */
    private val adapter = PurchaseItemAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened before super.onCreate, so the scope exists before the base class's onCreate runs
        // and before providePresenter reads it with get().
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_hfs_purchase_pack, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.icn_back)
            setNavigationOnClickListener { router.hideFragment() }
        }
        // The listener receives the tapped purchase's barcode, which the detail card's newInstance
        // stores as its argument.
        adapter.setPurchaseListener { barcode -> router.showFragment(HfsPurchaseDetailFragment.newInstance(barcode)) }
        view.findViewById<RecyclerView>(R.id.purchase_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HfsPurchasePackFragment.adapter
        }
        val args = requireArguments()
        // ORDER_NUM is read only if it is present, so a missing order number reaches the presenter
        // as null rather than 0. The string arguments may be null as well.
        presenter.init(
            args.getString(POINT_NAME), args.getLong(SHOP_ID), args.getLong(STATE_ID), args.getString(CUT_DATE),
            if (args.containsKey(ORDER_NUM)) args.getInt(ORDER_NUM) else null, args.getString(BARCODES)
        )
    }

    override fun setScrollingElementOfThisScreen() {
        setScroll(requireView().findViewById(R.id.purchase_rv))
    }

    override fun showPurchases(title: String, items: List<PurchaseItem>) {
        requireView().findViewById<TextView>(R.id.title_tv).text = title
        // The whole list is replaced and redrawn with notifyDataSetChanged.
        adapter.setData(items)
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val POINT_NAME = "POINT_NAME"
        private const val SHOP_ID = "SHOP_ID"
        private const val STATE_ID = "STATE_ID"
        private const val CUT_DATE = "CUT_DATE"
        private const val ORDER_NUM = "ORDER_NUM"
        private const val BARCODES = "BARCODES"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            pointName: String?, shopId: Long, stateId: Long, cutDate: String?,
            orderNum: Int? = null, barcodes: String? = null
        ): HfsPurchasePackFragment = HfsPurchasePackFragment().apply {
            arguments = Bundle().apply {
                putString(POINT_NAME, pointName)
                putLong(SHOP_ID, shopId)
                putLong(STATE_ID, stateId)
                putString(CUT_DATE, cutDate)
                // Only a non-null order number is stored, which is what the containsKey check in
                // onViewCreated relies on.
                orderNum?.let { putInt(ORDER_NUM, it) }
                putString(BARCODES, barcodes)
            }
        }
    }
}
