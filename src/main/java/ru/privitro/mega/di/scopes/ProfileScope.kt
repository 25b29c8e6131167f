/*
 * Custom Dagger scope annotation, kept at runtime so reflection can read it.
 */
package ru.privitro.mega.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileScope
