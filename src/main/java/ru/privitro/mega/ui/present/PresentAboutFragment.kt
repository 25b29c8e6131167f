/*
 * Shows a fixed scrolling layout with a back button in its toolbar, which asks the injected router
 * to hide this fragment from the hosting activity.
 */
package ru.privitro.mega.ui.present

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseFragment
import ru.privitro.mega.navigation.Router

class PresentAboutFragment : BaseFragment() {
    @Inject lateinit var router: Router

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_present_about, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before the listener is set, so router is ready by the time the back
        // button can be clicked.
        component.inject(this)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.icn_back)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            router.hideFragment(activity as Context)
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // Points the base class's scroll field at the root ScrollView.
        scroll = view!!.findViewById<ScrollView>(R.id.rootSV)
    }

}
