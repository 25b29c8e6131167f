/*
 * Opens the lonely-fragment component, reusing the held instance or building one through the
 * application component's builder, then passing it through set.
 */
package ru.privitro.mega.di.scopes

import ru.privitro.mega.di.utils.ScopeProvider

object LonelyFragmentScopeProvider : ScopeProvider<LonelyFragmentComponent>() {

    override fun open(): LonelyFragmentComponent {
        return (getComponent() ?: AppScopeProvider.get().lonelyFragmentComponentBuilder().build())
            .let(::set)
    }
}
