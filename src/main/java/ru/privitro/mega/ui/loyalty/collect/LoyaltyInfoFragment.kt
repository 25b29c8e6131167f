/*
 * Shows a loyalty information screen as a list of blocks, picking one of two screens from the name
 * that newInstance put in the arguments. The fragment injects its dependencies, gets its presenter
 * through providePresenter, then in onViewCreated sets up the toolbar and list and asks the
 * presenter to load the chosen screen. The presenter answers through the LoyaltyInfoView methods:
 * progress, the block list, an error panel with a retry button, or login and registration dialogs
 * whose positive button runs the action it supplied. Taps on buttons inside the list go back to
 * the presenter, which the adapter takes as its button listener.
 */
package ru.privitro.mega.ui.loyalty.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_loyalty_info.*

import ru.privitro.mega.R
import ru.privitro.mega.data.BaseUiBlock
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.addAnimationTypeOne

class LoyaltyInfoFragment : BaseFragment<LoyaltyComponent>(), LoyaltyInfoView {

    @Inject
    lateinit var resourceManager: ResourceManager

    @InjectPresenter
    lateinit var presenter: LoyaltyInfoPresenter

    /**
     * Built on first access, which happens in onViewCreated after blockRV exists, since Glide is
     * bound to that view. The argument must hold a valid InfoScreen name, and the presenter must
     * implement LoyaltyInfoButtonListener for the cast to succeed.
     */
    private val adapter: LoyaltyInfoAdapter by lazy {

        val mInfoScreen = InfoScreen.valueOf(arguments?.getString(screenName) ?: "")
        val buttonListener = presenter as LoyaltyInfoButtonListener

        LoyaltyInfoAdapter(mInfoScreen, buttonListener,
                Glide.with(blockRV), resourceManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so resourceManager is already set when the base
        // class's onCreate runs.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_loyalty_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        blockRV.layoutManager = LinearLayoutManager(context)
        blockRV.adapter = adapter
        // Only the two named screens start loading; any other argument leaves the list empty and
        // sends no start event.
        if (arguments?.getString(screenName) == InfoScreen.EarnPoints.name) {
            presenter.init(InfoScreen.EarnPoints)
            presenter.sendStartScreenEvent(InfoScreen.EarnPoints)
        } else if (arguments?.getString(screenName) == InfoScreen.MorePossibilities.name) {
            presenter.init(InfoScreen.MorePossibilities)
            presenter.sendStartScreenEvent(InfoScreen.MorePossibilities)
        }
    }


    /**
     * Nothing is shown when the fragment has no activity. The dialog is cancelled before the
     * action runs, and Cancel only dismisses it.
     */
    override fun showLoginDialog(action: () -> Unit) {
        activity?.let {
            MaterialDialog.Builder(it)
                    .content(R.string.app_dialog_info_unauth_content)
                    .positiveText(R.string.action_enter)
                    .onPositive { dialog, _ ->
                        dialog.cancel()
                        try {
                            action()
                        } catch (e: Exception) {
                            //Empty
                        }
                    }
                    .negativeText(R.string.action_cancel)
                    .onNegative { dialog, _ ->
                        dialog.cancel()
                    }
                    .build().show()
        }
    }

    /**
     * Same flow as the login dialog, with the registration prompt as its text.
     */
    override fun showLoyaltyRegisterDialog(action: () -> Unit) {
        activity?.let {
            MaterialDialog.Builder(it)
                    .content(R.string.loyalty_receipt_scan_need_register)
                    .positiveText(R.string.action_transition)
                    .onPositive { dialog, _ ->
                        dialog.cancel()
                        try {
                            action()
                        } catch (e: Exception) {
                            //Empty
                        }
                    }
                    .negativeText(R.string.action_cancel)
                    .onNegative { dialog, _ ->
                        dialog.cancel()
                    }
                    .build().show()
        }
    }

    /**
     * Hides any earlier error panel before giving the blocks to the adapter, so a successful retry
     * replaces the error view.
     */
    override fun showLoyaltyScreen(blocks: MutableList<BaseUiBlock>) {
        errorContainer.hide()
        adapter.setBlocks(blocks)
    }

    /**
     * The retry button reloads the same screen by calling presenter.init again, and the title is
     * that screen's own string, so on EarnPoints it becomes loyalty_collect_earn_title. If
     * findViewById returns null, that step is skipped.
     */
    override fun showError() {
        adapter.setError()
        errorContainer.show()
        when (InfoScreen.valueOf(arguments?.getString(screenName) ?: "")) {
            InfoScreen.EarnPoints -> {
                errorContainer.findViewById<AppCompatButton>(R.id.errorBTN)?.apply {
                    addAnimationTypeOne {
                        presenter.init(InfoScreen.EarnPoints)
                    }
                }
                errorContainer.findViewById<TextView>(R.id.errorTitleTV)?.apply {
                    text = resourceManager.getString(R.string.loyalty_collect_earn_title)
                }
            }
            InfoScreen.MorePossibilities -> {
                errorContainer.findViewById<AppCompatButton>(R.id.errorBTN)?.apply {
                    addAnimationTypeOne {
                        presenter.init(InfoScreen.MorePossibilities)
                    }
                }
                errorContainer.findViewById<TextView>(R.id.errorTitleTV)?.apply {
                    text = resourceManager.getString(R.string.loyalty_collect_bank_title)
                }
            }
            else -> {
                //Empty
            }
        }
    }

    /**
     * Posted to the UI thread, so the presenter may call it from any thread. Hiding uses
     * INVISIBLE, so the indicator keeps its layout space.
     */
    override fun showProgress(needShow: Boolean) {
        activity?.runOnUiThread {
            progressLAV.visibility = if (needShow) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Gives the list to the base class's scroll field.
     */
    override fun setScrollingElementOfThisScreen() {
        scroll = blockRV
    }

    /**
     * Moxy calls this instead of constructing the presenter itself, so the presenter comes from
     * the loyalty component.
     */
    @ProvidePresenter
    fun providePresenter(): LoyaltyInfoPresenter =
            LoyaltyProvider.get().loyaltyInfoPresenter()

    companion object {
        private const val screenName = "screenName"

        // Stores the screen by its enum name, which the adapter, onViewCreated and showError read
        // back through valueOf or a name comparison.
        @JvmStatic
        fun newInstance(screen: InfoScreen): LoyaltyInfoFragment {
            val bundle = Bundle()
            bundle.putString(screenName, screen.name)
            val fragment = LoyaltyInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
