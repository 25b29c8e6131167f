/*
 * Screen for a hand-over that was already sent by courier. Device back, the toolbar arrow and the
 * okay button all lead to the in-delivery purchases through HfsDeliveryAnywhereDelegate. The
 * cancel link first asks for confirmation, then hands the barcodes from the arguments to the
 * presenter. Once the presenter reports success, a dialog leads on to the new purchases.
 */
package ru.privitro.mega.ui.hfs.delivery.anywhere

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.dialog.HfsDialogs

/**
 * Shown after a courier was called to the visitor: back to the purchases in delivery, or cancel
 * the call and return the purchases to the new ones.
 */
class HfsDeliveryAnywhereFragment : HfsBaseFragment(), HfsDeliveryAnywhereView {

    @Inject
    lateinit var hfsDeliveryAnywhereDelegate: HfsDeliveryAnywhereDelegate

    @Inject
    lateinit var hfsDialogs: HfsDialogs

    @InjectPresenter
    lateinit var presenter: HfsDeliveryAnywherePresenter

    @ProvidePresenter
    fun providePresenter(): HfsDeliveryAnywherePresenter = HfsScopeProvider.get().hfsDeliveryAnywherePresenter()

    /**
     * Read afresh on each use. Without arguments it is an empty list, so cancelCourier then gets
     * no barcodes rather than null.
     */
    private val barcodes: ArrayList<String>
        get() = arguments?.getStringArrayList(BARCODES) ?: arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the delegate and dialogs are set before any
        // base-class start-up code uses them. It also opens the scope that providePresenter reads
        // with get().
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_hfs_delivery_anywhere, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.icn_back)
            setNavigationOnClickListener { goToInDelivery() }
        }
        view.findViewById<View>(R.id.okayBtn).setOnClickListener { goToInDelivery() }
        view.findViewById<View>(R.id.deliveryCancelTV).setOnClickListener {
            // Nothing happens while the fragment has no activity. The cancel request starts only
            // from the dialog's confirm callback.
            activity?.let { act -> hfsDialogs.showCancelCourierCallAskDialog(act) { presenter.cancelCourier(barcodes) } }
        }
    }

    override fun setScrollingElementOfThisScreen() {
    }

    override fun canBackPressed(): Boolean {
        // Device back leads to the in-delivery purchases, the same as the okay button.
        goToInDelivery()
        return false
    }

    private fun goToInDelivery() {
        activity?.let { hfsDeliveryAnywhereDelegate.silentGoAwayInDelivery(it) }
    }

    override fun showCancelSuccess() {
        activity?.let { act ->
            hfsDialogs.showCancelCourierCallSuccessDialog(act) { hfsDeliveryAnywhereDelegate.silentGoAwayNew(act) }
        }
    }

    override fun showAlert(messageResId: Int) {
        // Turns the resource id into text for the base class's String alert.
        showAlert(getString(messageResId))
    }

    companion object {
        private const val BARCODES = "BARCODES"

        @JvmStatic
        fun newInstance(barcodes: ArrayList<String>): HfsDeliveryAnywhereFragment = HfsDeliveryAnywhereFragment().apply {
            // The barcodes go into the arguments Bundle so that they survive the system recreating
            // the fragment.
            arguments = Bundle().apply { putStringArrayList(BARCODES, barcodes) }
        }
    }
}
