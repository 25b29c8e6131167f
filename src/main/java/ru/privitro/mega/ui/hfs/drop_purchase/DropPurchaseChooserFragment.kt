/*
 * Lets the user choose how purchases are handed over: courier call, drop points or shops. Each
 * button forwards its click to the presenter, and the presenter controls the courier button
 * through setVisibleCourier. The HFS scope is opened and the fragment is injected before
 * super.onCreate. presenter.init runs in onCreateView, so it runs again every time the view is
 * recreated.
 */
package ru.privitro.mega.ui.hfs.drop_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

@HfsScope
class DropPurchaseChooserFragment : HfsBaseFragment(), DropPurchaseChooserView {

    companion object {
        @JvmStatic
        fun newInstance(): DropPurchaseChooserFragment =
            DropPurchaseChooserFragment()
    }

    @InjectPresenter
    lateinit var presenter: DropPurchaseChooserPresenter
    @ProvidePresenter
    fun providePresenter(): DropPurchaseChooserPresenter {
        return HfsScopeProvider.get().dropPurchaseChooserPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened before super.onCreate so the scope already exists by the time providePresenter
        // calls HfsScopeProvider.get().
        HfsScopeProvider.open()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setScrollingElementOfThisScreen() {
        // Uses requireView, so this is valid only between onCreateView and onDestroyView; outside
        // that window it throws IllegalStateException.
        val mainScroll = requireView().findViewById<ScrollView>(R.id.contentSV)
        setScroll(mainScroll)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        presenter.init()
        return inflater.inflate(R.layout.fragment_hfs_drop_purchases_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips toolbar setup when the layout has no view with this id.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationIcon(R.drawable.icn_back)
            setNavigationOnClickListener { presenter.clickBack() }
        }
        requireView().findViewById<Button>(R.id.courierBtn).setOnClickListener {
            // A dimmed button marks the courier option as disabled
            if (it.alpha == 1f) {
                presenter.courierCallClick()
            }
        }
        requireView().findViewById<Button>(R.id.dropPointsBtn).setOnClickListener {
            presenter.dropPointsClick()
        }
        requireView().findViewById<Button>(R.id.shopsBtn).setOnClickListener {
            presenter.shopSupportClick()
        }
    }

    override fun setVisibleCourier(needShow: Boolean, enabled: Boolean) {
        val button = requireView().findViewById<Button>(R.id.courierBtn)
        if (needShow) {
            show(button)
        } else {
            gone(button)
        }
        // Alpha also serves as the enabled flag. The click handler above forwards the click only
        // when alpha is exactly 1f, so 0.2f blocks courier clicks while the button still receives
        // touches.
        button.alpha =
            if (enabled) 1f
            else 0.2f
    }

}
