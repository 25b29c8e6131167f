/*
 * Hosts the tier pager. It injects itself from the loyalty component and lets Moxy bind the
 * presenter. It passes tier data from the presenter to LoyaltyBeClosePagerAdapter, and the adapter
 * also receives the presenter. The presenter drives the screen through showProgress, showTiers,
 * showTaskDialog and onReceiveError; showTiers also chooses the page to open on. The loyalty
 * component is opened in onCreate and closed in onDestroy, and both providePresenter and injection
 * depend on it.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loyalty_how_to_be_closer.*
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.RequiredActionModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.how_to_be_close.dialog.NewDefaultBottomSheetDialog
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

/**
 * The tiers, one page each. It opens on the page asked for, or else on the user's tier.
 */
class LoyaltyHowToBeCloseFragment : BaseFragment<LoyaltyComponent>(), LoyaltyHowToBeCloseView {

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @InjectPresenter
    lateinit var presenter: LoyaltyHowToBeClosePresenter

    @ProvidePresenter
    fun providePresenter(): LoyaltyHowToBeClosePresenter =
        LoyaltyProvider.get().loyaltyHowToBeCloserPresenter()

    /**
     * Lazy because resourceManager and presenter are only set after injection and binding. Its
     * first use is in onViewCreated. Being a fragment field, it outlives the view, so a recreated
     * view gets the same adapter.
     */
    private val adapter by lazy { LoyaltyBeClosePagerAdapter(resourceManager, presenter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and opening the component come before super.onCreate, so both are ready before
        // the base class starts its own work.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_loyalty_how_to_be_closer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationIcon(R.drawable.icn_back)
        // Back in the toolbar goes through the presenter, which hides the screen through the
        // navigator.
        toolbar.setNavListenerWithAnimTypeTwo { presenter.onBackPressed() }
        viewPager.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the component opened in onCreate, after the base class has finished destroying.
        LoyaltyProvider.close()
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) showProgressDialog() else hideProgressDialog()
    }

    override fun showTiers(userInfo: LoyaltyUserInfoModel?, userTier: LoyaltyTierModel?, tiers: ArrayList<LoyaltyTierModel>) {
        adapter.updateData(userInfo, userTier, tiers)
        // NO_POSITION when there are no arguments or no POSITION key, as with the no-argument
        // newInstance.
        val position = arguments?.getInt(POSITION, NO_POSITION) ?: NO_POSITION
        // Without a requested page, the pager opens on the user's tier. indexOfFirst gives -1 when
        // no type matches. A null userTier matches only a tier whose type is null.
        val page = if (position != NO_POSITION) position else tiers.indexOfFirst { it.type == userTier?.type }
        // A requested index outside the list, or -1, leaves the pager where it is. For example,
        // POSITION 5 with three tiers is ignored.
        if (page in tiers.indices) viewPager.setCurrentItem(page, false)
    }

    override fun showTaskDialog(action: RequiredActionModel) {
        // Shown on the child fragment manager, tagged with the dialog's class name.
        NewDefaultBottomSheetDialog.createDialogWithArguments(action.name, action.description)
            .show(childFragmentManager, NewDefaultBottomSheetDialog::class.java.simpleName)
    }

    override fun onReceiveError(message: String?) {
        // The empty callback means closing the alert does nothing further.
        showAlertDialog(message) { }
    }

    override fun setScrollingElementOfThisScreen() {
    }

    companion object {
        private const val POSITION = "POSITION"
        /**
         * -1 is never a valid page, so it marks a missing argument.
         */
        private const val NO_POSITION = -1

        @JvmStatic
        fun newInstance(): Fragment = LoyaltyHowToBeCloseFragment()

        @JvmStatic
        fun newInstance(position: Int): Fragment = LoyaltyHowToBeCloseFragment().apply {
            arguments = Bundle().apply { putInt(POSITION, position) }
        }
    }
}
