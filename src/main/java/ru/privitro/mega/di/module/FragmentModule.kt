package ru.privitro.mega.di.module

import androidx.fragment.app.Fragment
import dagger.Module

/**
 * Opens a FragmentComponent for one fragment.
 */
@Module
class FragmentModule(val fragment: Fragment)
