/*
 * Finds the ChildWorkerFactory bound for the worker class name that WorkManager passes in, and
 * builds the worker through it, so workers get their dependencies from the graph.
 */
package ru.privitro.mega.di.module

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

/**
 * Lets WorkManager build the app's workers through their ChildWorkerFactory. A worker class with
 * no factory here returns null, so WorkManager builds it the default way.
 */
class MegaWorkerFactory @Inject constructor(
    private val workerFactories: Map<Class<out Worker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Matches the key's Class.name against the requested name by scanning all entries. When no
        // entry matches, the method returns null.
        val factory = workerFactories.entries.firstOrNull { it.key.name == workerClassName }?.value
            ?: return null
        // Each call builds a new worker.
        return factory.get().create(appContext, workerParameters)
    }
}
