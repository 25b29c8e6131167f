/*
 * Binds ViewModelFactory wherever a ViewModelProvider.Factory is injected. It also adds
 * WorkingHoursViewModel to the class-keyed ViewModel map.
 */
package ru.privitro.mega.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.privitro.mega.base.ViewModelFactory
import ru.privitro.mega.di.annotation.ViewModelKey
import ru.privitro.mega.ui.working_hours.WorkingHoursViewModel

/**
 * The ViewModels of FragmentComponent screens.
 */
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The ViewModelKey makes WorkingHoursViewModel::class the map key. A second binding under the
     * same key fails the graph build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WorkingHoursViewModel::class)
    abstract fun bindWorkingHoursViewModel(viewModel: WorkingHoursViewModel): ViewModel
}
