/*
 * Opens the tutorial component, keeping the held instance or building one from the app component,
 * and passes it to set.
 */
package ru.privitro.mega.di.tutorial

import ru.privitro.mega.di.scopes.AppScopeProvider
import ru.privitro.mega.di.utils.ScopeProvider

object TutorialProvider : ScopeProvider<TutorialComponent>() {

    override fun open(): TutorialComponent {
        return set(
            component ?: AppScopeProvider.get().tutorialComponentBuilder().build()
        )
    }
}
