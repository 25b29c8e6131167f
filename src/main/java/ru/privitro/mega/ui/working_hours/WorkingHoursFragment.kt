/*
 * Shows the mall's working hours title and a list of points, wiring a WorkingHoursViewModel to the
 * layout. Once the view exists, it injects dependencies, obtains the view model and reports the
 * screen to analytics. It then builds the list, the toolbar action and the observers, in that
 * order. Row clicks are logged and passed to the view model, whose events drive the navigator to
 * close the screen or open a point card.
 */
package ru.privitro.mega.ui.working_hours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseFragment
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.databinding.FragmentWorkingHoursBinding
import ru.privitro.mega.navigation.Navigator

class WorkingHoursFragment : BaseFragment() {

    private lateinit var adapter: WorkingHoursAdapter
    private lateinit var viewModel: WorkingHoursViewModel
    private lateinit var binding: FragmentWorkingHoursBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkingHoursBinding.bind(inflater.inflate(R.layout.fragment_working_hours, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, because the view model is built with the injected factory.
        component.inject(this)
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(WorkingHoursViewModel::class.java)
        tracker.startScreen(getString(R.string.analytics_screen_work_time))

        setupViews()
        setupActions()
        // Observers go last, since the points observer uses the adapter created in setupViews.
        setupObservers()
    }

    private fun setupViews() {
        adapter = WorkingHoursAdapter()
        adapter.setWorkingHoursListener(object : WorkingHoursAdapter.WorkingHoursListener {
            override fun onPointClicked(point: Point) {
                tracker.sendEvent(getString(R.string.analytics_actions_category_working_hours),
                        getString(R.string.analytics_action_working_hours_go_card), point.name)
                viewModel.onPointClicked(point)
            }
        })
        binding.hoursRecycler.adapter = adapter
    }

    private fun setupActions() {
        binding.workingHoursToolbar.setNavigationOnClickListener { viewModel.onNavigationToolbarClicked() }
    }

    private fun setupObservers() {
        viewModel.backNavigation.observe(viewLifecycleOwner) { navigator.hideCurrentScreen() }
        viewModel.showPointsCard.observe(viewLifecycleOwner) { navigator.showPointsCards(it.pointType, it.id, null) }
        // The pair fills the title format as the mall name followed by the combined hours text.
        viewModel.mallName.observe(viewLifecycleOwner) { (mallName, time) ->
            binding.workingHoursTitle.text = requireContext().getString(R.string.working_hours_title, mallName, time)
        }
        // A mutable copy is handed over because updateList sorts its argument in place; this
        // leaves the view model's list untouched.
        viewModel.points.observe(viewLifecycleOwner) { adapter.updateList(it.toMutableList()) }
    }

    override fun setScrollingElementOfThisScreen() {
        scroll = binding.hoursRecycler
    }

    companion object {
        @JvmStatic
        fun newInstance() = WorkingHoursFragment()
    }
}
