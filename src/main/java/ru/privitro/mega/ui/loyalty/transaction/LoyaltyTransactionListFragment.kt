/*
 * Shows a paged list of loyalty transactions in a RecyclerView and forwards the adapter's
 * bottom-reached and item-tap events to a Moxy presenter. The presenter answers through the view
 * interface to append or clear items, switch the footer and full-screen progress, show the empty
 * state, open a transaction card dialog and report errors. The loyalty provider is opened in
 * onCreate and closed in onDestroy. The most recently opened card dialog is kept so that later
 * benefit updates reach it.
 */
package ru.privitro.mega.ui.loyalty.transaction

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_loyalty_transaction_list.*
import kotlinx.android.synthetic.main.fragment_loyalty_transaction_list.view.*

import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.di.scopes.LoyaltyScope
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.custom.DividerItemDecorator
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.home.LoyaltyHomeCallback
import ru.privitro.mega.ui.loyalty.home.TopSnackBarView
import ru.privitro.mega.ui.loyalty.model.TransactionUiModel
import ru.privitro.mega.ui.loyalty.transaction.adapter.TransactionAdapter
import ru.privitro.mega.ui.loyalty.transaction.dialog.LoyaltyTransactionCardDialog
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

@LoyaltyScope
class LoyaltyTransactionListFragment : BaseFragment<LoyaltyComponent>(), LoyaltyTransactionListView {

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @InjectPresenter
    lateinit var presenter: LoyaltyTransactionListPresenter

    private lateinit var transactionsLayoutManager: LinearLayoutManager

    private val transactionAdapter = TransactionAdapter()

    /**
     * Only showTransactionCardDialog replaces this, so updateBenefit always targets the last
     * dialog created, or does nothing while it is null.
     */
    private var dialog: LoyaltyTransactionCardDialog? = null

    /**
     * Paging is driven by the adapter reporting that the bottom was reached, not by a scroll
     * listener in this class.
     */
    private val transactionAdapterListener = object : TransactionAdapter.Listener {
        override fun onScrolledToBottom() {
            presenter.onScrolledToBottom()
        }

        override fun onItemClicked(item: TransactionUiModel) {
            presenter.onTransactionItemClick(item)
        }
    }

    @ProvidePresenter
    fun providePresenter(): LoyaltyTransactionListPresenter = LoyaltyProvider.get().loyaltyTransactionListPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the provider is open and loyaltyDialogs is set
        // before providePresenter reads LoyaltyProvider.get().
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loyalty_transaction_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the provider opened in onCreate, once per fragment instance.
        LoyaltyProvider.close()
    }

    private fun initRecyclerView() {
        // Called only from onViewCreated, so the fragment view already exists at this point.
        view!!.recyclerView.apply {
            adapter = transactionAdapter
            transactionAdapter.listener = transactionAdapterListener
            // The manager is also kept in transactionsLayoutManager.
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            ).also { transactionsLayoutManager = it }
            setHasFixedSize(false)
            // With no item animator, appended pages and footer changes appear without animation.
            itemAnimator = null
            // The divider is added only when the drawable resolves; otherwise the list has no
            // separators.
            ContextCompat.getDrawable(this.context, R.drawable.divider_loyalty_transaction)?.let {
                addItemDecoration(DividerItemDecorator(it))
            }
        }
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) showProgressDialog() else hideProgressDialog()
    }

    override fun addTransactionItems(list: List<TransactionUiModel>) {
        transactionAdapter.addTransaction(list)
    }

    override fun clearItems() {
        transactionAdapter.clearList()
    }

    override fun showListProgress() {
        // Posting to a Handler defers the footer change to a later pass of the calling thread's
        // looper instead of running it inside the current call.
        Handler().post { transactionAdapter.showFooterProgress() }
    }

    override fun hideListProgress() {
        Handler().post { transactionAdapter.hideFooterProgress() }
    }

    override fun showTransactionCardDialog(model: TransactionUiModel) {
        context?.also {
            dialog = LoyaltyTransactionCardDialog(it, model, tracker).apply {
                show()
            }
        }
    }

    override fun updateBenefit(benefitName: String) {
        dialog?.updateBenefit(benefitName)
    }

    /**
     * True shows the empty-state text and hides the list; false does the reverse.
     */
    override fun showEmptyMessage(show: Boolean) {
        if (show) {
            show(nothingToShowTV)
            gone(recyclerView)
        } else {
            gone(nothingToShowTV)
            show(recyclerView)
        }
    }

    /**
     * A false value does nothing here, so an error snackbar that is already shown is not hidden by
     * this method.
     */
    override fun showNetworkError(show: Boolean) {
        (parentFragment as LoyaltyHomeCallback).run {
            // Requires the parent fragment to be both a LoyaltyHomeCallback and a TopSnackBarView,
            // or the casts throw.
            if (show) (this as TopSnackBarView).showTopSnackBarError(getString(R.string.error_internet_connection))
        }
    }

    override fun onLogoutDetected() {
        loyaltyDialogs.onLogoutDialog(activity = activity, fragment = this)
    }

    override fun onReceiveError(message: String?) {
        // The alert is shown only while the fragment is attached to an activity, and its dismiss
        // callback does nothing.
        activity?.also {
            showAlertDialog(message) {}
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // Registers the list as this screen's scrolling element through the base class's scroll
        // field.
        scroll = recyclerView
    }
}
