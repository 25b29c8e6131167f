/*
 * Enters UploadImageWorker.Factory into the class-keyed map that MegaWorkerFactory searches by
 * class name, under UploadImageWorker::class.
 */
package ru.privitro.mega.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.privitro.mega.fcm.UploadImageWorker

/**
 * The workers that MegaWorkerFactory builds.
 */
@Module
abstract class WorkerModule {

    @Binds
    @IntoMap
    @WorkerKey(UploadImageWorker::class)
    abstract fun bindUploadImageWorker(factory: UploadImageWorker.Factory): ChildWorkerFactory
}
