/*
 * Acts as an entry screen that either forwards to navigator.showHfs or shows one of two error
 * panels with a retry button. The choice is made in onStart from the live connection check and an
 * optional Throwable stored in the arguments by newInstance(error). Injection runs before
 * super.onCreate, so injected members are in place before the base class's onCreate.
 */
package ru.privitro.mega.ui.hfs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.net.UnknownHostException
import kotlinx.android.synthetic.main.fragment_hfs_root.view.*
import ru.privitro.mega.R
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.show

class HfsRootFragment : HfsBaseFragment() {
    /**
     * This is null for the no-argument newInstance, or when the stored value is not a Throwable.
     */
    val error by lazy { arguments?.getSerializable(errorKey) as? Throwable }

    override fun onCreate(savedInstanceState: Bundle?) {
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hfs_root, parent, false)
    }

    override fun setScrollingElementOfThisScreen() {
        //nothing to scroll here
    }

    /**
     * Cases: online with no error forwards at once. Offline with no error, or an
     * UnknownHostException even when online, shows the no-connection panel. Any other error,
     * online or offline, shows the generic panel. The check runs again each time the fragment
     * starts.
     */
    override fun onStart() {
        super.onStart()
        // Nothing happens while no context is attached.
        context?.let {
            when {
                NetworkUtils.checkConnection(it) && error == null -> {
                    navigator.showHfs()
                }
                (!NetworkUtils.checkConnection(it) && error == null) || error is UnknownHostException -> {
                    showNoConnection()
                }
                else -> {
                    showSomeError()
                }
            }
        }
    }

    private fun showNoConnection() {
        requireView().connectErrorCL.show()
        // Retry calls showHfs directly without checking the connection again.
        requireView().connectErrorBTN.setOnClickListener {
            navigator.showHfs()
        }
    }

    private fun showSomeError() {
        requireView().errorCL.show()
        requireView().errorBTN.setOnClickListener {
            navigator.showHfs()
        }
    }

    companion object {
        const val errorKey = "error"
        @JvmStatic
        fun newInstance(): HfsRootFragment {
            return HfsRootFragment()
        }

        @JvmStatic
        fun newInstance(error: Throwable): HfsRootFragment {
            val fragment = HfsRootFragment()
            val bundle = Bundle()
            bundle.putSerializable(errorKey, error)
            fragment.arguments = bundle
            return fragment
        }
    }
}
