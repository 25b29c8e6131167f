/*
 * Shows a retry button after the mall data failed to load. A tap asks the presenter to load again,
 * and the presenter turns the button off while loading. On success it calls onDataLoaded, which
 * lets NavigationActivity leave the error state before the presenter swaps in the home screen.
 */
package ru.privitro.mega.ui.data_loading_error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.databinding.FragmentErrorDataLoadingFailureBinding
import ru.privitro.mega.di.data_loading_error.DataLoadingErrorComponent
import ru.privitro.mega.di.data_loading_error.DataLoadingErrorModule
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.navigation.v2.NavigationActivity

/**
 * Put in place of the home screen when the mall data failed to load; the bottom navigation stays
 * off until a retry succeeds.
 */
class DataLoadingErrorFragment : BaseFragment<DataLoadingErrorComponent>(), DataLoadingErrorView {

    @Inject
    lateinit var mPrefs: MegaPref

    @Inject
    lateinit var systemManager: SystemManager

    @Inject
    lateinit var navigator: Navigator

    @InjectPresenter
    lateinit var presenter: DataLoadingErrorPresenter

    /**
     * Relies on the component built in onCreate before super; only through it does the presenter
     * get its fields.
     */
    @ProvidePresenter
    fun providePresenter() = DataLoadingErrorPresenter().also { component?.inject(it) }

    private var binding: FragmentErrorDataLoadingFailureBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must exist before super.onCreate creates the presenter.
        addComponent(getAppComponent().plus(DataLoadingErrorModule())).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentErrorDataLoadingFailureBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap starts a new load, and showProgress disables the button meanwhile.
        binding?.repeat?.setOnClickListener { presenter.repeat() }
    }

    override fun onDestroyView() {
        // After this the binding is null, so showProgress does nothing until a new view is made.
        binding = null
        super.onDestroyView()
    }

    override fun showProgress(show: Boolean) {
        binding?.repeat?.isEnabled = !show
    }

    /**
     * Does nothing when the host is not a NavigationActivity.
     */
    override fun onDataLoaded() {
        (activity as? NavigationActivity)?.hideLoadingError()
    }

    /**
     * Left empty; this screen reports no scrolling element.
     */
    override fun setScrollingElementOfThisScreen() {}
}
