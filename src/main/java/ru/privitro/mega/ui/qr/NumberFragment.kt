/*
 * Shows a number as text and as a 272 by 272 QR image with no margin, and copies the number to the
 * clipboard when the button is pressed. In onCreate the fragment adds a PersonalComponent and
 * injects itself before the superclass runs. providePresenter then injects each new
 * NumberPresenter from that same component. The presenter chooses the number and reaches
 * showNumber through its view state. showNumber touches binding, so it must only arrive after
 * onCreateView has set it.
 */
package ru.privitro.mega.ui.qr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.zxing.EncodeHintType
import javax.inject.Inject
import net.glxn.qrgen.android.QRCode
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.databinding.FragmentNumberBinding
import ru.privitro.mega.di.personal.PersonalComponent
import ru.privitro.mega.di.personal.PersonalModule
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs

/**
 * The user's personal QR code with its number, which can be copied.
 */
class NumberFragment : BaseFragment<PersonalComponent>(), NumberView {

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @InjectPresenter
    lateinit var presenter: NumberPresenter

    private lateinit var binding: FragmentNumberBinding

    @ProvidePresenter
    fun providePresenter(): NumberPresenter = NumberPresenter().also { component?.inject(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component and the injection come before super.onCreate, so both are in place for
        // anything the superclass's onCreate starts.
        addComponent(MegaApplication.getComponent().plus(PersonalModule())).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNumberBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationIcon(R.drawable.icn_back)
        binding.toolbar.setNavigationOnClickListener { presenter.close() }
        return binding.root
    }

    override fun showNumber(number: String) {
        binding.barcodeTextTV.text = number
        try {
            // The margin hint of 0 lets the code fill the whole bitmap. If encoding throws, only
            // the image is left unset; the text above stays shown.
            binding.barcodeIV.setImageBitmap(QRCode.from(number).withHint(EncodeHintType.MARGIN, "0").withSize(272, 272).bitmap())
        } catch (e: Exception) {
            // the image stays empty
        }
        // The listener captures this number, so a later showNumber call rebinds it to copy the
        // newest value. The clip label is the number itself, and the button keeps its copied text
        // afterwards.
        binding.copyCodeACBtn.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(number, number))
            binding.copyCodeACBtn.setText(R.string.number_copied_btn_text_short)
        }
    }

    override fun setScrollingElementOfThisScreen() {
        scroll = binding.rootSV
    }

    companion object {
        private const val ARG_SHOW_POINTS = "ARG_SHOW_POINTS"

        @JvmStatic
        fun newInstance(showPoints: Boolean): NumberFragment = NumberFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_SHOW_POINTS, showPoints) }
        }
    }
}
