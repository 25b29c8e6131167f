/*
 * Shows a referral code and copies it to the clipboard when the button is pressed. Errors appear
 * in a dialog with an OK button. In onCreate the fragment adds a PersonalComponent and injects
 * itself before the superclass runs. providePresenter injects each new ReferralCodePresenter from
 * that same component. The presenter may call showCode more than once.
 */
package ru.privitro.mega.ui.referal_code

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.databinding.FragmentReferalCodeBinding
import ru.privitro.mega.di.personal.PersonalComponent
import ru.privitro.mega.di.personal.PersonalModule
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs

/**
 * The user's referral code, which can be copied.
 */
class ReferralCodeFragment : BaseFragment<PersonalComponent>(), ReferralCodeView {

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @InjectPresenter
    lateinit var presenter: ReferralCodePresenter

    private lateinit var binding: FragmentReferalCodeBinding

    @ProvidePresenter
    fun providePresenter(): ReferralCodePresenter = ReferralCodePresenter().also { component?.inject(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Done before super.onCreate, so the component exists when the superclass's onCreate runs.
        addComponent(MegaApplication.getComponent().plus(PersonalModule())).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReferalCodeBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationIcon(R.drawable.icn_back)
        binding.toolbar.setNavigationOnClickListener { presenter.close() }
        return binding.root
    }

    /**
     * Usually called twice: first with the stored code, then with the fetched one. Each call
     * rebinds the listener, so the copy uses the newest code.
     */
    override fun showCode(code: String) {
        binding.referalCodeTV.text = code
        binding.copyCodeACBtn.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(code, code))
            // The button keeps the copied label for the rest of the view's life, even if showCode
            // runs again.
            binding.copyCodeACBtn.setText(R.string.pin_code_copied_btn_text)
        }
    }

    /**
     * The dialog only offers OK, and dismissing it leaves the screen as it is.
     */
    override fun onReceiveError(message: String) {
        MaterialDialog.Builder(requireContext())
            .content(message)
            .positiveText(R.string.action_ok)
            .show()
    }

    /**
     * Leaves scroll unset on this screen.
     */
    override fun setScrollingElementOfThisScreen() {}
}
