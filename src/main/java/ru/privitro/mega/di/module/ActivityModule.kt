package ru.privitro.mega.di.module

import android.app.Activity
import dagger.Module

/**
 * Opens an ActivityComponent for one activity.
 */
@Module
class ActivityModule(val activity: Activity)
