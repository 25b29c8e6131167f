/*
 * Screen for editing a home delivery address. The presenter, built from the HFS scope, pushes
 * stored data into updateFields. The user edits the address, postal code, entrance, floor,
 * intercom and elevator flag, plus optional other-recipient fields, and the done button sends them
 * to presenter.save as an HfsDeliveryHomeModel with a separate postal code. checkNext does the
 * validation: the text watchers, updateFields and the done tap all call it, and it sets the done
 * button's alpha, which the click handler reads as the enabled state. A connectivity receiver,
 * registered only between onResume and onPause, shows or hides the network error through
 * showError.
 */
package ru.privitro.mega.ui.hfs.delivery.home.address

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

import androidx.core.view.isVisible

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_hfs_address_edit.*

import ru.privitro.mega.R
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.ErrorType
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.text.DefaultTextWatcher
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

@HfsScope
class HfsAddressEditorFragment : HfsBaseFragment(),
    HfsAddressEditorView {

    @InjectPresenter
    lateinit var presenter: HfsAddressEditorPresenter

    companion object {
        @JvmStatic
        fun newInstance() = HfsAddressEditorFragment()
    }

    @ProvidePresenter
    fun providePresenter(): HfsAddressEditorPresenter = HfsScopeProvider.get().hfsAddressEditorPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened before super.onCreate, where the MVP delegate may call
        // providePresenter, which reads the scope through get().
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes the saved id, or null when there is no saved state.
        presenter.init(savedInstanceState?.getString("ARG_HFS_BUNDLE_ID"))
        val viewClear = inflater.inflate(
            R.layout.fragment_hfs_address_edit,
            container, false
        )

        return viewClear
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavigationOnClickListener {
            // The toolbar arrow passes false, while the system back path in canBackPressed passes
            // true, so the presenter can tell the two apart.
            presenter.getBackPressed(false)
        }

        hfsDeliveryAddressToProfileEditBtn.setOnClickListener {
            presenter.changeProfileData()
        }

        hfsDeliveryAddressLL.setOnClickListener {
            // Hands the currently shown address to the address picker; this is null when the view
            // has no text.
            presenter.openDadata(hfsDeliveryAddressTV.text?.toString())
        }

        deliveryDetailsAddressActionBN.setOnClickListener {
            // Opens the other-recipient block and hides the button. This matches the state
            // updateFields sets when any recipient value is present.
            hfs_delivery_address_other_ll.visibility = View.VISIBLE
            it.visibility = View.GONE

            presenter.sendOtherRecipientAnalytic()
        }

        hfsDeliveryAddressDoneTV.setOnClickListener {
            checkNext()
            // The done button counts as enabled only at full alpha
            if (it.alpha == 1f) {
                // Each input is trimmed, and an empty result becomes null through takeIf, so the
                // model gets null rather than an empty string for fields left blank.
                presenter.save(
                    deliveryHomeAddress = HfsDeliveryHomeModel(
                        haveElevator = hfs_delivery_elevator_cb.isChecked,
                        entrance = hfs_delivery_porch_et.text.trim().toString().takeIf {
                            it.isNotEmpty()
                        },
                        level = hfs_delivery_floor_et.text.trim().toString().takeIf {
                            it.isNotEmpty()
                        },
                        intercom = hfs_delivery_domofon_value_et.text.trim().toString().takeIf {
                            it.isNotEmpty()
                        },
                        recipientName = hfs_delivery_other_name_et.text?.trim().toString().takeIf {
                            it.isNotEmpty()
                        },
                        recipientSecondName = hfs_delivery_other_second_name_et.text?.trim().toString().takeIf {
                            it.isNotEmpty()
                        },
                        additionalPhone = hfs_delivery_other_number_et.text?.trim().toString().takeIf {
                            it.isNotEmpty()
                        }
                    ),
                    postalCode = hfs_delivery_address_postal_code_et.text?.trim().toString().takeIf {
                        !it.isNullOrEmpty()
                    }
                )
            }
        }

        // The terminated mask accepts no input past its last slot. The hardcoded head is hidden
        // until the user starts typing.
        val mask = MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)
        mask.isHideHardcodedHead = true
        val maskFormatWatcher = MaskFormatWatcher(
            mask)
        maskFormatWatcher.installOn(hfs_delivery_other_number_et)

        hfs_delivery_address_postal_code_et.addTextChangedListener(object :
            DefaultTextWatcher() {
            // Re-runs validation on every postal code edit. This includes programmatic text set by
            // updateFields.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    checkNext()
                }
            }
        })

        hfsDeliveryAddressTV.addTextChangedListener(object :
            DefaultTextWatcher() {
            // The address field is filled programmatically, from updateFields or after the picker,
            // so this watcher is what refreshes the done state when the address arrives.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    checkNext()
                }
            }
        })
    }

    override fun canBackPressed(): Boolean {
        // Notifies the presenter first, then leaves the actual decision to the base fragment.
        presenter.getBackPressed(true)
        return super.canBackPressed()
    }

    /**
     * Only non-null values overwrite views; a null field leaves whatever the view already shows.
     * The other-recipient block opens when any of recipientName, recipientSecondName or
     * additionalPhone is non-null; for example, only additionalPhone set still opens it.
     */
    override fun updateFields(data: HfsDeliveryHomeModel) {
        var needOpenOther = false

        data.userName?.let {
            hfsDeliveryAddressProfileNameTv.isVisible = true
            hfsDeliveryAddressProfileNameTv.text = it
        }

        data.userPhone?.let {
            val profileMaskFormatWatcher = MaskFormatWatcher(
                MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER))
            // Installs a formatting mask on the profile number view before the text is assigned,
            // so the raw phone is shown formatted.
            profileMaskFormatWatcher.installOnAndFill(hfsDeliveryAddressProfileNumberTv)
            hfsDeliveryAddressProfileNumberTv.text = it
            hfsDeliveryAddressProfileNumberTv.isVisible = true
        }

        data.getAddressConcatString()?.let {
            hfsDeliveryAddressTV.text = it
        }

        data.getPostalCode()?.let {
            // Setting this text fires the postal code watcher and so calls checkNext.
            hfs_delivery_address_postal_code_et.text = Editable.Factory.getInstance().newEditable(it)
        }

        data.haveElevator?.let {
            hfs_delivery_elevator_cb.isChecked = it
        }

        data.intercom?.let {
            hfs_delivery_domofon_value_et.setText(it)
        }

        data.entrance?.let {
            hfs_delivery_porch_et.setText(it)
        }

        data.level?.let {
            hfs_delivery_floor_et.setText(it)
        }

        data.recipientName?.let {
            hfs_delivery_other_name_et.setText(it)
            needOpenOther = true
        }

        data.recipientSecondName?.let {
            hfs_delivery_other_second_name_et.setText(it)
            needOpenOther = true
        }

        data.additionalPhone?.let {
            hfs_delivery_other_number_et.setText(it)
            needOpenOther = true
        }


        if(needOpenOther) {
            hfs_delivery_address_other_ll.visibility = View.VISIBLE
            deliveryDetailsAddressActionBN.visibility = View.GONE
        } else {
            hfs_delivery_address_other_ll.visibility = View.GONE
            deliveryDetailsAddressActionBN.visibility = View.VISIBLE
        }
        // Runs once more after all fields are filled, so the done button reflects the loaded data.
        checkNext()
    }

    override fun showAlert(messageResId: Int) {
        showAlert(getString(messageResId))
    }

    override fun showError(show: Boolean, errorType: ErrorType) {
        // Visibility is first set from show, but any error type other than NETWORK or SERVER hides
        // the text regardless.
        alert_tv.isVisible = show
        when (errorType) {
            ErrorType.NETWORK -> alert_tv.text = getString(R.string.error_internet_connection)
            ErrorType.SERVER -> alert_tv.text = getString(R.string.error_server_connection)
            else -> alert_tv.isVisible = false
        }
    }

    /**
     * Done is at full alpha only when the address is non-blank and the postal code is non-blank
     * with a raw length of exactly 6. For example, "12345" gives 0.5 alpha and no postal hint,
     * because the field is not blank. An empty field gives 0.5 alpha and shows the hint.
     */
    private fun checkNext() {
        val isNeedHeadChecked = hfsDeliveryAddressTV.text.isNullOrBlank()
        val isPostalCodeChecked = hfs_delivery_address_postal_code_et.text.isNullOrBlank()
        val isPostalCheckValid = hfs_delivery_address_postal_code_et.text?.toString()?.length == 6

        hfs_delivery_hint_address_tv.isVisible = isNeedHeadChecked
        hfs_delivery_hint_postal_code_tv.isVisible = isPostalCodeChecked && !isPostalCheckValid



        if(!isNeedHeadChecked && !isPostalCodeChecked && isPostalCheckValid) {
            hfsDeliveryAddressDoneTV.alpha = 1f
        } else {
            hfsDeliveryAddressDoneTV.alpha = .5f
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so the receiver only runs while the screen
        // is resumed.
        activity?.registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(connectivityReceiver)
    }

    override fun setScrollingElementOfThisScreen() {
        // Passes the screen's scroll container to the base fragment.
        setScroll(contentNSV)
    }

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            activity?.let {
                // A lost connection shows the network error, and a restored one calls showError
                // with false, which hides it.
                showError(!NetworkUtils.checkConnection(it), ErrorType.NETWORK)
            }
        }
    }
}
