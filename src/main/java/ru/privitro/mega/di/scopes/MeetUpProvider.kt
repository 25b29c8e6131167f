/*
 * Returns the held MeetUpComponent if set, otherwise builds one via the application component,
 * routing either through set.
 */
package ru.privitro.mega.di.scopes

import ru.privitro.mega.di.utils.ScopeProvider

object MeetUpProvider : ScopeProvider<MeetUpComponent>() {

    override fun open(): MeetUpComponent {
        return set(
            component ?: AppScopeProvider.get()
                .meetUpComponentBuilder()
                .build()
        )
    }
}
