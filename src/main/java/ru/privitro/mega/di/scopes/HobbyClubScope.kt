/*
 * Dagger scope marking bindings kept once per hobby-club component instance.
 */
package ru.privitro.mega.di.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HobbyClubScope
