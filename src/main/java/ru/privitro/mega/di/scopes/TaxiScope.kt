/*
 * Scope annotation tying instances to one TaxiComponent's lifetime, kept at runtime.
 */
package ru.privitro.mega.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TaxiScope
