/*
 * Dagger map key annotation on provider functions, keying multibound ViewModel entries by their
 * ViewModel class.
 */
package ru.privitro.mega.di.annotation

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
