/*
 * Opens the Hfs component, reusing the held one or building it from the application component.
 */
package ru.privitro.mega.di.scopes

import ru.privitro.mega.di.utils.ScopeProvider

object HfsScopeProvider : ScopeProvider<HfsComponent>() {

    override fun open(): HfsComponent {
        return (getComponent() ?: AppScopeProvider.get().hfsComponentBuilder().build())
            .let(::set)
    }
}
