/*
 * Opens the review component, reusing the held one or building it from the app component's
 * builder.
 */
package ru.privitro.mega.di.scopes

import ru.privitro.mega.di.utils.ScopeProvider

object ReviewScopeProvider : ScopeProvider<ReviewComponent>() {
    override fun open(): ReviewComponent {
        return set(
            component ?: AppScopeProvider.get().reviewComponentBuilder().build()
        )
    }
}
