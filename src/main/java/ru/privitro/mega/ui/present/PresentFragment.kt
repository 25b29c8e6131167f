/*
 * Builds the screen's menu when the view is created, from the fixed ENTRIES list. Each pair of a
 * string resource and a link becomes a plain text row, and a tap hands Navigator an internal
 * Action carrying that link. Injection happens only in onViewCreated, so the injected fields can't
 * be used from onCreateView.
 */
package ru.privitro.mega.ui.present

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseFragment
import ru.privitro.mega.data.repository.EventsRepository
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.databinding.FragmentPresentBinding
import ru.privitro.mega.navigation.Navigator

/**
 * The gift card screen: where to buy it, what it is, activation, the balance check, about the card
 * and the phone line. Each entry runs the matching megapresent_* action.
 */
class PresentFragment : BaseFragment() {
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var offersRepository: OffersRepository
    @Inject lateinit var eventsRepository: EventsRepository
    @Inject lateinit var pointsRepository: PointsRepository

    private lateinit var binding: FragmentPresentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, since the fragment's host adds the returned root itself.
        binding = FragmentPresentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must come before any use of navigator below.
        component.inject(this)
        tracker.startScreen(getString(R.string.analytics_screen_mega_gift_card))
        binding.toolbar.setNavigationIcon(R.drawable.icn_back)
        binding.toolbar.setNavigationOnClickListener { navigator.hideCurrentScreen() }
        // The entries are fixed, so there is nothing to refresh.
        binding.refresh.isEnabled = false
        ENTRIES.forEach { (title, link) ->
            val item = layoutInflater.inflate(android.R.layout.simple_list_item_1, binding.container, false) as TextView
            // An Int here is a string resource id, so the title follows the current locale.
            item.setText(title)
            item.setOnClickListener {
                // A new Action on every tap, marked internal; the link string is what Navigator
                // acts on.
                navigator.performAction(Action().apply {
                    actionType = "internal"
                    this.link = link
                })
            }
            // Rows appear in ENTRIES order. A recreated view has a new container, so rows are not
            // doubled.
            binding.container.addView(item)
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // binding must already exist here, or the lateinit read throws.
        scroll = binding.scrollView
    }

    companion object {
        private val ENTRIES = listOf(
            R.string.present_where_to_buy to "megapresent_where_to_buy",
            R.string.present_info to "megapresent_info",
            R.string.present_activate to "megapresent_activate",
            R.string.present_check_balance to "megapresent_balance",
            R.string.present_slide1_title to "megapresent_about",
            R.string.present_phone_number to "megapresent_call"
        )

        @JvmStatic
        fun newInstance() = PresentFragment()
    }
}
