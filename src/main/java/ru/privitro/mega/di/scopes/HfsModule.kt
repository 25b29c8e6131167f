/*
 * Binds each Hfs, delivery and purchase interface to its implementation class, so a request for
 * the interface is served by constructing the implementation. None of these bindings carries a
 * scope annotation, so any reuse of instances depends only on how each implementation class is
 * itself declared, and every implementation must be injectable for the graph to compile.
 */
package ru.privitro.mega.di.scopes

import dagger.Binds
import dagger.Module
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractor
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl
import ru.privitro.mega.data.hfs.mapper.HfsChillZoneMapper
import ru.privitro.mega.data.hfs.mapper.HfsChillZoneMapperImpl
import ru.privitro.mega.data.hfs.mapper.HfsHomeDeliveryMapper
import ru.privitro.mega.data.hfs.mapper.HfsHomeDeliveryMapperImpl
import ru.privitro.mega.data.hfs.repository.HfsChillZoneRepository
import ru.privitro.mega.data.hfs.repository.HfsChillZoneRepositoryImpl
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepository
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepositoryImpl
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractor
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractor
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractorImpl

@Module
abstract class HfsModule {

    @Binds
    abstract fun provideHfsChillZoneRepository(hfsChillZoneRepositoryImpl: HfsChillZoneRepositoryImpl): HfsChillZoneRepository

    @Binds
    abstract fun provideHfsChillZoneMapper(hfsChillZoneMapperImpl: HfsChillZoneMapperImpl): HfsChillZoneMapper

    @Binds
    abstract fun provideHfsDeliveryInteractor(hfsDeliveryInteractorImpl: HfsDeliveryInteractorImpl): HfsDeliveryInteractor

    @Binds
    abstract fun provideHfsDeliveryRepository(hfsDeliveryRepositoryImpl: HfsDeliveryRepositoryImpl): HfsDeliveryRepository

    @Binds
    abstract fun provideHfsHomeDeliveryMapper(homeDeliveryMapperImpl: HfsHomeDeliveryMapperImpl): HfsHomeDeliveryMapper

    /**
     * DeliveryInteractor here is a separate type from HfsDeliveryInteractor above; both bindings
     * are needed and neither replaces the other.
     */
    @Binds
    abstract fun provideDeliveryInteractor(deliveryInteractorImpl: DeliveryInteractorImpl): DeliveryInteractor

    @Binds
    abstract fun provideAddPurchaseInteractor(addPurchaseInteractorImpl: AddPurchaseInteractorImpl): AddPurchaseInteractor
}
