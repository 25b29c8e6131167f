/*
 * Screen where the user types a receipt's details by hand and sends them to
 * LoyaltyAddReceiptPresenter, which answers through the view methods: progress, success, logout
 * and errors. The loyalty DI scope is opened in onCreate and closed in onDestroy, and both the
 * dialogs field and the presenter come from it. The only reshaping done here is of the date and
 * time.
 */
package ru.privitro.mega.ui.loyalty.receipt_add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.data.loyalty.model.ReceiptScan
import ru.privitro.mega.databinding.FragmentManualAddCheckBinding
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.dialog.ReceiptTutorialDialog
import ru.privitro.mega.ui.loyalty.receipt_add.dialogs.AddReceiptBottomSheetDialog
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

/**
 * Manual entry of a fiscal receipt: sum, date and time, fiscal drive, document and sign, as
 * printed on the receipt. Opened from the receipt scanner.
 */
class LoyaltyAddReceiptFragment : BaseFragment<LoyaltyComponent>(), LoyaltyAddReceiptView {

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @InjectPresenter
    lateinit var presenter: LoyaltyAddReceiptPresenter

    /**
     * Moxy calls this when it needs a new presenter, and it reads the loyalty scope, so that scope
     * must already be open.
     */
    @ProvidePresenter
    fun providePresenter(): LoyaltyAddReceiptPresenter = LoyaltyProvider.get().loyaltyAddReceiptPresenter()

    private lateinit var binding: FragmentManualAddCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opening the scope and injecting before super.onCreate makes loyaltyDialogs and the scope
        // read by providePresenter ready before the base class runs its own onCreate work.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentManualAddCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationIcon(R.drawable.icn_back)
        binding.toolbar.setNavListenerWithAnimTypeTwo { presenter.onBackPressed() }
        binding.infoIconIV.setOnClickListener { ReceiptTutorialDialog(requireContext(), tracker).show() }
        // All five fields are read at the moment of the click, and the input way is always
        // MANUALLY on this screen.
        binding.sendButton.setOnClickListener {
            presenter.sendReceipt(
                binding.receiptSumMITV.getText(),
                dateAndTime(),
                binding.fiscalStorageMITV.getText(),
                binding.fiscalDocumentMITV.getText(),
                binding.fiscalSignMITV.getText(),
                ReceiptScan.InputWay.MANUALLY
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the open in onCreate and runs after the base class has finished its own
        // teardown.
        LoyaltyProvider.close()
    }

    /**
     * The receipt's date (dd.MM.yyyy) and time (HH:mm) in the form of the receipt's QR code,
     * yyyyMMddTHHmm. An incomplete date gives an empty string.
     */
    private fun dateAndTime(): String {
        // Only digits are kept, so separators in the fields make no difference.
        val date = binding.dateMITV.getText().filter { it.isDigit() }
        val time = binding.timeMITV.getText().filter { it.isDigit() }
        if (date.length != 8) return ""
        // Date digits DDMMYYYY become YYYYMMDD by taking the last four, then the middle two, then
        // the first two. T and the time digits follow as they are, with no check on how many there
        // are.
        return date.substring(4) + date.substring(2, 4) + date.substring(0, 2) + "T" + time
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) showProgressDialog() else hideProgressDialog()
    }

    override fun onLogoutDetected() {
        loyaltyDialogs.onLogoutDialog(activity = activity, fragment = this)
    }

    override fun showReceiptSuccessDialog() {
        AddReceiptBottomSheetDialog.createDialogWithArguments(
            getString(R.string.loyalty_success_scan_title),
            getString(R.string.loyalty_success_scan_text),
            getString(R.string.loyalty_success_scan_button_text)
        ).apply {
            // Confirming and dismissing the dialog make the same presenter call, so the screen
            // leaves the same way after a success.
            actionClickListener = { presenter.onBackPressedWithReceiptScanSuccess() }
            cancelClickListener = { presenter.onBackPressedWithReceiptScanSuccess() }
        }.show(childFragmentManager, AddReceiptBottomSheetDialog::class.java.simpleName)
    }

    override fun onReceiveError(message: String?) {
        // The empty lambda means closing the alert does nothing more, and the user stays on the
        // form.
        showAlertDialog(message) { }
    }

    override fun setScrollingElementOfThisScreen() {
        scroll = binding.rootSV
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = LoyaltyAddReceiptFragment()
    }
}
