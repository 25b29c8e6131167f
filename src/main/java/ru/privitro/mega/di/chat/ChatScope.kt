/*
 * Dagger scope marking bindings kept once per chat component instance.
 */
package ru.privitro.mega.di.chat

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatScope
