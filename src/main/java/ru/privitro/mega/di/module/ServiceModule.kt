package ru.privitro.mega.di.module

import android.app.Service
import dagger.Module

/**
 * Opens a ServiceComponent for one service.
 */
@Module
class ServiceModule(val service: Service)
