/*
 * Reduces the navigation stack back to the purchase list and stores a purchase type in its
 * arguments: 1 for the new path, 2 for the in-delivery path.
 */
package ru.privitro.mega.ui.hfs.delivery.anywhere

import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment

class HfsDeliveryAnywhereDelegate @Inject constructor(
    private val router: Router
) {
    fun silentGoAwayNew(activity: FragmentActivity) {
        silentGoAway(activity, 1)
    }

    fun silentGoAwayInDelivery(activity: FragmentActivity) {
        silentGoAway(activity, 2)
    }

    // Returns to the purchase list and tells it which purchase type to show
    private fun silentGoAway(activity: FragmentActivity, placeToGo: Int) {
        router.reduceStackToFragment(activity, HfsPurchaseListFragment::class.java, false)
        // Must follow the stack reduction, since it writes into whichever fragment is current
        // afterwards; if that fragment has no arguments bundle, nothing is stored.
        router.currentFragment.arguments?.putInt("KEY_PURCHASE_TYPE", placeToGo)
    }
}
