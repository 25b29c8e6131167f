/*
 * Picks which map screen to show: once its view exists it asks the navigator which maps are
 * available and replaces itself through the router with the web-view map or the older map
 * fragment. When neither fits, a dialog offers OK, which hides the current screen.
 */
package ru.privitro.mega.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseFragment
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.map.MapFragment
import ru.privitro.mega.ui.map_vg.WebViewMapFragment

class MapSelectionFragment : BaseFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigator: Navigator

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_map_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection must run before the when block, since router and navigator are lateinit and
        // reading them earlier throws.
        component.inject(this)
        when {
            // The web-view map wins when both are available, but only if memory is also reported
            // as ok; otherwise the older map is tried.
            navigator.isVisioglobeMapAvailable() && navigator.isMemoryOk() -> {
                router.replaceFragment(WebViewMapFragment.newInstanceRoot())
            }
            navigator.isOldMapAvailable() -> {
                router.replaceFragment(MapFragment.newInstanceRoot())
            }
            else -> {
                // With no context no dialog appears; cancelling the dialog closes it without
                // hiding the screen.
                context?.let { context ->
                    MaterialDialog.Builder(context)
                            .content(getString(R.string.map_version_error))
                            .positiveText(R.string.action_ok)
                            .onPositive { dialog, _ ->
                                dialog.dismiss()
                                navigator.hideCurrentScreen()
                            }
                            .cancelListener { }
                            .build()
                            .show()
                }
            }
        }
    }

    override fun setScrollingElementOfThisScreen() {
    }

    companion object {
        @JvmStatic
        fun newInstance(): MapSelectionFragment = MapSelectionFragment()
    }
}
