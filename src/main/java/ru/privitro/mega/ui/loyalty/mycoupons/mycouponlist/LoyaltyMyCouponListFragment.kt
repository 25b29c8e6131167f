/*
 * One tab page of the bought coupons. The tab index comes from the fragment arguments and is
 * passed to the adapter and, on each start, to the presenter, which answers with showCoupons. That
 * call picks what is visible from the login state and the list. The loyalty component is opened on
 * create before injection and closed on destroy, as in the parent screen.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_loyalty_my_coupon_list.*
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.list.MyCouponsAdapter
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

/**
 * One tab of my coupons: the coupon list, or an empty text, or a login prompt for a guest.
 */
class LoyaltyMyCouponListFragment : BaseFragment<LoyaltyComponent>(), LoyaltyMyCouponListView {

    @Inject
    lateinit var loyaltyDialogs: LoyaltyDialogs

    @InjectPresenter
    lateinit var presenter: LoyaltyMyCouponListPresenter

    @ProvidePresenter
    fun providePresenter(): LoyaltyMyCouponListPresenter = LoyaltyProvider.get().loyaltyMyCouponListFragment()

    /**
     * Defaults to 0, the active tab, when there are no arguments.
     */
    private val tabPosition: Int
        get() = arguments?.getInt(TAB_POSITION) ?: 0

    private val adapter by lazy {
        // Built lazily on first use in onViewCreated. Glide is bound to this fragment's lifecycle,
        // and clicks go to the presenter.
        MyCouponsAdapter(Glide.with(this)) { presenter.onCouponClick(it) }.apply { tabPosition = this@LoyaltyMyCouponListFragment.tabPosition }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_loyalty_my_coupon_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        couponsRV.layoutManager = LinearLayoutManager(context)
        couponsRV.adapter = adapter
        loginBT.setOnClickListener { presenter.onLoginClick() }
        catalogBT.setOnClickListener { presenter.onCatalogClick() }
    }

    override fun onStart() {
        super.onStart()
        // The list is read again on every start, so a return to the page shows the stored coupons.
        presenter.showCoupons(tabPosition)
    }

    override fun onDestroy() {
        super.onDestroy()
        LoyaltyProvider.close()
    }

    override fun showCoupons(isLoggedIn: Boolean, coupons: List<LoyaltyBenefitUiModel>) {
        // Example: a guest sees the login text and button and no list. A signed-in user with
        // nothing on tab 0 sees the active empty text and the catalog button; on tab 1 the user
        // sees the used empty text.
        myCouponsLoginTV.visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        loginBT.visibility = myCouponsLoginTV.visibility
        val isEmpty = isLoggedIn && coupons.isEmpty()
        myCouponsActiveEmptyTV.visibility = if (isEmpty && tabPosition == 0) View.VISIBLE else View.GONE
        catalogBT.visibility = myCouponsActiveEmptyTV.visibility
        myCouponsNoActiveEmptyTV.visibility = if (isEmpty && tabPosition != 0) View.VISIBLE else View.GONE
        if (isLoggedIn && coupons.isNotEmpty()) {
            couponsRV.show()
            adapter.setBenefitTypes(coupons)
        } else {
            couponsRV.gone()
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // The coupon list is this screen's scrolling element.
        scroll = couponsRV
    }

    companion object {
        private const val TAB_POSITION = "TAB_POSITION"

        @JvmStatic
        fun newInstance(tabPosition: Int): Fragment = LoyaltyMyCouponListFragment().apply {
            // The index goes in the arguments so it outlives recreation of the fragment.
            arguments = Bundle().apply { putInt(TAB_POSITION, tabPosition) }
        }
    }
}
