/*
 * Screen with two tabs of the user's bought coupons, wired to LoyaltyMyCouponsPresenter through
 * Moxy. The loyalty component is opened before injection and closed when the fragment is
 * destroyed. The presenter loads the coupons and calls showPages, which rebuilds the pager so each
 * tab fragment reads the new list. The user id is saved with the state and checked again on
 * restore, so a change of account while the screen was away shows a dialog.
 */
package ru.privitro.mega.ui.loyalty.mycoupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loyalty_my_coupons.*
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.LoyaltyMyCouponListFragment
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

/**
 * My coupons: the active and the used coupons, one tab each.
 */
class LoyaltyMyCouponsFragment : BaseFragment<LoyaltyComponent>(), LoyaltyMyCouponsView {

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @InjectPresenter
    lateinit var presenter: LoyaltyMyCouponsPresenter

    @ProvidePresenter
    fun providePresenter(): LoyaltyMyCouponsPresenter = LoyaltyProvider.get().loyaltyMyCouponsPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is opened and the fields are injected first, so that providePresenter,
        // which reads the component through LoyaltyProvider.get(), finds it open.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_loyalty_my_coupons, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavListenerWithAnimTypeTwo { presenter.clickBack() }
        tabsTL.setupWithViewPager(viewPager)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // On a first start the bundle is null, so checkUser gets null and shows nothing. After a
        // restore it gets the id saved below.
        presenter.checkUser(savedInstanceState?.getString(USER_ID))
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With no signed-in user an empty string is saved, and checkUser treats that as no
        // previous id.
        outState.putString(USER_ID, presenter.getUserId() ?: "")
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed after super.onDestroy, pairing the open in onCreate.
        LoyaltyProvider.close()
    }

    override fun showProgress(needShow: Boolean) {
        progressLAV.visibility = if (needShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * A new adapter each time, so the tab pages are made again with the coupons just loaded.
     */
    override fun showPages(titles: List<Int>) {
        val position = viewPager.currentItem
        // Only the current page is resumed; the other pages stay at most started.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The page index is the tab position: 0 is the active coupons, and any other index is
            // the used ones.
            override fun getItem(position: Int): Fragment = LoyaltyMyCouponListFragment.newInstance(position)

            override fun getCount(): Int = titles.size

            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        // The page shown before the rebuild is selected again, without animation.
        viewPager.setCurrentItem(position, false)
    }

    override fun onReceiveError(message: String?) {
        showAlertDialog(message) { }
    }

    override fun onAccountChanged() {
        loyaltyDialogs.onAccountChangedDialogForMyCoupons(activity)
    }

    override fun setScrollingElementOfThisScreen() {
    }

    companion object {
        private const val USER_ID = "USER_ID"

        @JvmStatic
        fun newInstance(): Fragment = LoyaltyMyCouponsFragment()
    }
}
