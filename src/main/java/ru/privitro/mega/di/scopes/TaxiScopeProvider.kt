/*
 * Opens the taxi component, reusing the held instance or building one from the app component.
 */
package ru.privitro.mega.di.scopes

import ru.privitro.mega.di.utils.ScopeProvider

object TaxiScopeProvider : ScopeProvider<TaxiComponent>() {

    override fun open(): TaxiComponent {
        return set(
            component ?: AppScopeProvider.get().taxiComponentBuilder().build()
        )
    }

}
