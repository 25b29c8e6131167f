/*
 * Holds the app component, which is set once at startup.
 */
package ru.privitro.mega.di.scopes

import ru.privitro.mega.di.app.AppComponent

/**
 * Gives code that is not injected (Room migrations, the scope providers) the app graph that
 * MegaApplication built.
 */
object AppScopeProvider {

    /**
     * Calling get() before init() throws UninitializedPropertyAccessException.
     */
    private lateinit var component: AppComponent

    fun init(component: AppComponent) {
        this.component = component
    }

    fun get(): AppComponent = component
}
