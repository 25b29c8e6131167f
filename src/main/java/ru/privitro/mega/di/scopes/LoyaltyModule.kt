/*
 * Supplies the bindings for LoyaltyComponent: most entries map an implementation class to the
 * interface consumers ask for, and the companion object builds HobbyClubPref by hand. The @Binds
 * entries create nothing themselves; Dagger constructs each implementation from whatever it can
 * reach in this component or its parent. Only the clubs DAO, the hobby-club entries and the
 * preference object carry @LoyaltyScope, so they are made once per component, while the loyalty
 * repositories, mappers and interactors are unscoped at this level.
 */
package ru.privitro.mega.di.scopes

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractorImpl
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractorImpl
import ru.privitro.mega.data.LoyaltyInfoScreenRepository
import ru.privitro.mega.data.LoyaltyInfoScreenRepositoryImpl
import ru.privitro.mega.data.db.dao.ClubsDao
import ru.privitro.mega.data.db.dao.ClubsDaoImpl
import ru.privitro.mega.data.hobby.repository.HobbyClubRepository
import ru.privitro.mega.data.hobby.repository.HobbyClubRepositoryImpl
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolver
import ru.privitro.mega.data.loyalty.extra.LoyaltyAppResolverImpl
import ru.privitro.mega.data.loyalty.extra.LoyaltyFreezeTimeRepository
import ru.privitro.mega.data.loyalty.extra.LoyaltyFreezeTimeRepositoryImpl
import ru.privitro.mega.data.loyalty.mapper.LoyaltyBenefitMapper
import ru.privitro.mega.data.loyalty.mapper.LoyaltyBenefitMapperImpl
import ru.privitro.mega.data.loyalty.mapper.LoyaltyMapper
import ru.privitro.mega.data.loyalty.mapper.LoyaltyMapperImpl
import ru.privitro.mega.data.loyalty.mapper.LoyaltyReceiptMapper
import ru.privitro.mega.data.loyalty.mapper.LoyaltyReceiptMapperImpl
import ru.privitro.mega.data.loyalty.mapper.LoyaltyTransactionMapper
import ru.privitro.mega.data.loyalty.mapper.LoyaltyTransactionMapperImpl
import ru.privitro.mega.data.loyalty.repository.LoyaltyBenefitRepository
import ru.privitro.mega.data.loyalty.repository.LoyaltyBenefitRepositoryImpl
import ru.privitro.mega.data.loyalty.repository.LoyaltyRepository
import ru.privitro.mega.data.loyalty.repository.LoyaltyRepositoryImpl
import ru.privitro.mega.data.meetup.HobbyClubPref
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapper
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapperImpl

@Module
abstract class LoyaltyModule {

    /**
     * Dagger must find a binding for ClubsDaoImpl itself here, whereas MeetUpModule builds
     * ClubsDaoImpl explicitly from a DBHelper.
     */
    @LoyaltyScope
    @Binds
    abstract fun provideHobbyClubDao(meetUpDao: ClubsDaoImpl): ClubsDao

    @Binds
    abstract fun provideLoyaltyRepository(loyaltyRepository: LoyaltyRepositoryImpl): LoyaltyRepository

    @Binds
    abstract fun provideLoyaltyMapper(loyaltyMapper: LoyaltyMapperImpl): LoyaltyMapper

    @Binds
    abstract fun provideLoyaltyInteractor(loyaltyInteractor: LoyaltyInteractorImpl): LoyaltyInteractor

    /**
     * Marked internal, unlike its neighbours, which limits the declaration's visibility to this
     * Kotlin module; the binding behaves like the others.
     */
    @Binds
    internal abstract fun provideLoyaltyTransactionMapper(loyaltyTransactionMapper: LoyaltyTransactionMapperImpl): LoyaltyTransactionMapper

    @Binds
    abstract fun provideLoyaltyInfoScreenRepository(loyaltyInfoScreenRepositoryImpl: LoyaltyInfoScreenRepositoryImpl): LoyaltyInfoScreenRepository

    @Binds
    abstract fun provideLoyaltyAppResolver(loyaltyAppResolver: LoyaltyAppResolverImpl): LoyaltyAppResolver

    @Binds
    abstract fun provideLoyaltyFreezeTimeRepository(loyaltyAppResolver: LoyaltyFreezeTimeRepositoryImpl): LoyaltyFreezeTimeRepository

    @Binds
    abstract fun provideLoyaltyReceiptMapper(loyaltyReceiptMapper: LoyaltyReceiptMapperImpl): LoyaltyReceiptMapper

    @Binds
    abstract fun provideLoyaltyBenefitRepository(loyaltyBenefitRepository: LoyaltyBenefitRepositoryImpl): LoyaltyBenefitRepository

    @Binds
    abstract fun provideLoyaltyBenefitMapper(loyaltyBenefitMapper: LoyaltyBenefitMapperImpl): LoyaltyBenefitMapper

    @Binds
    abstract fun provideLoyaltyBenefitInteractor(loyaltyBenefitInteractor: LoyaltyBenefitInteractorImpl): LoyaltyBenefitInteractor

    /**
     * The hobby-club interactor, repository and UI mapper are scoped so screens injected by one
     * LoyaltyComponent share one instance of each; MeetUpModule binds the same interfaces
     * separately, so a MeetUpComponent holds its own.
     */
    @LoyaltyScope
    @Binds
    abstract fun provideHobbyClubInteractor(interactor: HobbyClubInteractorImpl): HobbyClubInteractor

    @LoyaltyScope
    @Binds
    abstract fun provideHobbyClubRepository(repository: HobbyClubRepositoryImpl): HobbyClubRepository

    @LoyaltyScope
    @Binds
    abstract fun provideHobbyClubUIMapper(hobbyClubUIMapper: HobbyClubUIMapperImpl): HobbyClubUIMapper

    @Module
    companion object {

        @Provides
        @LoyaltyScope
        @JvmStatic
        fun provideHobbyClubPref(application: MegaApplication): HobbyClubPref {
            // Only the application-wide context from the parent-bound MegaApplication is handed
            // over, not any screen's context, and the result is cached for this component's life.
            return HobbyClubPref(application.applicationContext)
        }

    }
}
