/*
 * Dagger subcomponent that fills the @Inject members of the listed services. Objects scoped
 * @PerService are shared within one component instance, and all other bindings come from the
 * parent graph.
 */
package ru.privitro.mega.di.component

import dagger.Subcomponent
import ru.privitro.mega.coords.CoordsTransferJobService
import ru.privitro.mega.di.annotation.PerService
import ru.privitro.mega.di.module.ServiceModule
import ru.privitro.mega.fcm.PushService
import ru.privitro.mega.fcm.RichPushService
import ru.privitro.mega.location.LocationService
import ru.privitro.mega.searchQueries.SearchQueriesTransferJobService
import ru.privitro.mega.ui.MapLoaderService
import ru.privitro.mega.ui.chat.notifications.ChatPushDeletedService

/**
 * Injects services; one instance per plus(ServiceModule) call.
 */
@PerService
@Subcomponent(modules = [ServiceModule::class])
interface ServiceComponent {
    /**
     * Overloads are resolved at compile time by the argument's static type. A service class that
     * is not listed here has no inject method and gets nothing injected.
     */
    fun inject(service: CoordsTransferJobService)
    fun inject(service: SearchQueriesTransferJobService)
    fun inject(service: ChatPushDeletedService)
    fun inject(service: MapLoaderService)
    fun inject(service: LocationService)
    fun inject(service: RichPushService)
    fun inject(service: PushService)
}
