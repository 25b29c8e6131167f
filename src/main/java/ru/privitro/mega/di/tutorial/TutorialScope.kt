/*
 * Scope annotation tying instances to one tutorial component, kept at runtime.
 */
package ru.privitro.mega.di.tutorial

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TutorialScope
