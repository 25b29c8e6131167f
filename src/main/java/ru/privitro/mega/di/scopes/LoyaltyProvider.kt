/*
 * Reuses the held LoyaltyComponent when there is one, otherwise builds one from the application
 * component, and passes it through set.
 */
package ru.privitro.mega.di.scopes

import ru.privitro.mega.di.utils.ScopeProvider

object LoyaltyProvider : ScopeProvider<LoyaltyComponent>() {

    override fun open(): LoyaltyComponent {
        return set(
            component ?: AppScopeProvider.get()
                .loyaltyComponentBuilder()
                .build()
        )
    }
}
