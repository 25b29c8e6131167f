/*
 * Opens the hobby-club component, reusing the held one or building a new one from the application
 * component.
 */
package ru.privitro.mega.di.scopes

import ru.privitro.mega.di.utils.ScopeProvider

object HobbyClubProvider : ScopeProvider<HobbyClubComponent>() {

    override fun open(): HobbyClubComponent {
        return (getComponent() ?: AppScopeProvider.get().hobbyClubComponentBuilder().build())
            .let(::set)
    }
}
