/*
 * Hands out a ProfileComponent: the held one if present, else a new one built from the application
 * component, passed through set.
 */
package ru.privitro.mega.di.scopes

import ru.privitro.mega.di.utils.ScopeProvider

object ProfileScopeProvider : ScopeProvider<ProfileComponent>() {
    override fun open(): ProfileComponent {
        return set(
            component ?: AppScopeProvider.get()
                .profileComponentBuilder()
                .build()
        )
    }
}
