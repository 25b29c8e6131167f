/*
 * Lets the user find a delivery address by typing. Text changes feed a subject that waits one
 * second of quiet and passes new queries to the presenter, whose results return through
 * updateAddressList into the list adapter. Picking a result with no house puts its short form back
 * in the field for more typing, and one with no flat asks whether to add a flat. A full address is
 * saved through the presenter. A connectivity receiver registered from onResume to onPause shows
 * or hides the network error banner.
 */
package ru.privitro.mega.ui.hfs.delivery.home.search_address

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_hfs_address_search.view.*

import ru.privitro.mega.R
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.ErrorType
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.text.DefaultTextWatcher

@HfsScope
class HfsSearchAddressFragment : HfsBaseFragment(), HfsSearchAddressView {

    /**
     * Carries trimmed search text to the debounced query chain; it does not replay, so values sent
     * before the chain subscribes in onViewCreated are lost.
     */
    private val subject : PublishSubject<String> = PublishSubject.create()
    @InjectPresenter
    lateinit var presenter: HfsSearchAddressPresenter

    private var currentSelectedAddress: HfsHomeAddressModelResponse? = null

    private var searchSubscription: Disposable? = null

    /**
     * Runs on each connectivity broadcast and hides the network error when checkConnection reports
     * a connection, or shows it when it does not.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            activity?.let {
                showError(!NetworkUtils.checkConnection(it), ErrorType.NETWORK)
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): HfsSearchAddressPresenter = HfsScopeProvider.get().hfsSearchAddressPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so dependencies are in place before the base
        // class's creation logic runs.
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On first creation savedInstanceState is null, so the presenter receives a null id.
        presenter.init(savedInstanceState?.getString("ARG_HFS_BUNDLE_ID"))
        return inflater.inflate(R.layout.fragment_hfs_address_search, container, false)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().toolbar.setNavigationIcon(R.drawable.icn_back)
        requireView().toolbar.setNavigationOnClickListener { presenter.backPressed() }

        // The text is set before the watcher below is attached, so the passed-in address does not
        // start a search on its own.
        arguments?.let {
            it.getString(address)?.let {address->
                requireView().search.setText(address)
            }
        }

        val addressSelectListener = object : HfsSearchAddressAdapter.Listener {
            override fun addressSelected(address: HfsHomeAddressModelResponse) {
                currentSelectedAddress = address
                // The literal string "null" counts as a missing house, like a blank one. For
                // shortAddress "Main St" the field becomes "Main St " with the cursor at 8, and
                // the watcher sends "Main St" as a new query.
                if (address.house == "null" || address.house.isBlank()) {
                    requireView().search.let {et->
                        val text = "${address.shortAddress} "
                        et.text = Editable.Factory.getInstance().newEditable(text)
                        et.setSelection(text.length)
                    }
                } else if (address.flat == "null" || address.flat.isBlank()) {
                    askSetFlat(address)
                } else {
                    presenter.saveSelectedAddress(address)
                }
            }
        }

        val searchAdapter = HfsSearchAddressAdapter(view.context)
        searchAdapter.setAddressSelectListener(addressSelectListener)
        requireView().list.adapter = searchAdapter

        // Debounce emits only after one second without new text, and distinctUntilChanged drops a
        // query equal to the last one emitted. Debounce delivers on another scheduler, so
        // observeOn moves results back to the main thread before views are touched.
        searchSubscription = subject
                .debounce(1, TimeUnit.SECONDS)
                .distinctUntilChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            showProgressLoading(true)
                            presenter.startQuery(it)
                        },
                        {}
                )
        // Also held in the fragment's shared disposables, so clearing them in onDestroy covers it
        // as well.
        searchSubscription?.add(disposables)

        requireView().search.addTextChangedListener(object : DefaultTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Length is tested on the untrimmed text: "a" clears the list, while " a" has
                    // length 2 and is sent as "a".
                    if (it.trim().isBlank() || it.length < 2) {
                        searchAdapter.clear()
                    } else {
                        subject.onNext(it.trim().toString())
                    }
                }
                super.afterTextChanged(s)
            }
        })

        // Gaining focus, including the requestFocus at the end of onViewCreated, asks for the soft
        // keyboard.
        requireView().search.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                activity?.let {
                    val imm =
                        it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(requireView().search, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        // Setting empty text runs the watcher, which clears the list.
        requireView().clearSearchIV.setOnClickListener {
            requireView().search?.setText("")
            currentSelectedAddress = null
        }

        requireView().search.requestFocus()
    }

    /**
     * Yes puts the short address plus a space back for typing a flat, then focuses the field and
     * requests the keyboard 300 ms later. No saves the address without a flat.
     */
    private fun askSetFlat(address: HfsHomeAddressModelResponse) {
        activity?.let {act->
            MaterialDialog.Builder(act)
                    .content(R.string.hfs_delivery_address_flat_alert_label)
                    .positiveText(R.string.action_yes)
                    .onPositive { dialog, _ ->
                        dialog.cancel()
                        requireView().search.let {et->
                            val text = "${address.shortAddress} "
                            et.text = Editable.Factory.getInstance().newEditable(text)
                            et.setSelection(text.length)
                            et.requestFocusFromTouch()
                            et.postDelayed({
                                (act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(requireView().search, InputMethodManager.SHOW_IMPLICIT)
                            }, 300)
                        }
                    }
                    .negativeText(R.string.action_no)
                    .onNegative { dialog, _ ->
                        dialog.cancel()
                        presenter.saveSelectedAddress(address)
                    }
                    .cancelListener { dialogInterface -> dialogInterface.cancel() }
                    .build().show()
        }
    }

    override fun showProgressLoading(show: Boolean) {
        requireView().hfsSearchAddressPB.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * The cast relies on the adapter attached in onViewCreated.
     */
    override fun updateAddressList(addresses: MutableList<HfsHomeAddressModelResponse>) {
        (requireView().list.adapter as HfsSearchAddressAdapter).updateList(addresses)
    }

    override fun onResume() {
        super.onResume()
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver also runs right after
        // registration with the current state.
        activity?.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with registering in onResume, and the keyboard is hidden when
        // the screen pauses.
        activity?.let{act->
            act.unregisterReceiver(connectivityReceiver)
            val imm = (act.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().search.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
        }
    }

    override fun setScrollingElementOfThisScreen() {
        setScroll(requireView().list)
    }

    override fun onDestroyView() {
        // The subscription shows progress on this view's widgets, so it ends with the view rather
        // than with the fragment.
        searchSubscription?.dispose()
        searchSubscription = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun showAlert(messageResId: Int) {
        showAlert(getString(messageResId))
    }

    /**
     * Visibility is set first and the text second. NONE always hides the banner, whatever show is.
     */
    override fun showError(show: Boolean, errorType: ErrorType) {
        requireView().alert_tv.visibility = if (show) View.VISIBLE else View.GONE
        when (errorType) {
            ErrorType.NETWORK -> requireView().alert_tv.text = getString(R.string.error_internet_connection)
            ErrorType.SERVER -> requireView().alert_tv.text = getString(R.string.error_server_connection)
            ErrorType.NONE -> requireView().alert_tv.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Argument key for the initial search text.
         */
        const val address = "address"
        @JvmStatic
        fun newInstance(lastAddress: String?): HfsSearchAddressFragment {
            val fragment = HfsSearchAddressFragment()
            val args = Bundle()
            // A null lastAddress leaves the key absent, so onViewCreated sets no text.
            lastAddress?.let{args.putString(address, it)}
            fragment.arguments = args
            return fragment
        }
    }

}
