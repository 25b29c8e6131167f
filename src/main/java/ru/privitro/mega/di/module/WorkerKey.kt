/*
 * Dagger map key annotation keying multibound Worker entries by their class.
 */
package ru.privitro.mega.di.module

import androidx.work.Worker
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(val value: KClass<out Worker>)
