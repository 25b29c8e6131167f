/*
 * Wires the hobby-club feature under HobbyClubScope: DAOs over the shared DBHelper, a preferences
 * wrapper, analytics and the join, leave and load use cases are built explicitly in the companion
 * object, while interactors, repositories, the clubs DAO and the UI mapper are bound to their
 * implementation classes. Every binding is scoped, so one hobby-club component holds a single
 * instance of each, and the use cases all receive the same interactor. Providers may depend on
 * interfaces bound further down because Dagger resolves the whole graph before calling any of
 * them.
 */
package ru.privitro.mega.di.scopes

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl
import ru.privitro.mega.business.hobby.usecase.JoinAndLeaveClubAnalytics
import ru.privitro.mega.business.hobby.usecase.JoinAndLeaveClubAnalyticsImpl
import ru.privitro.mega.business.hobby.usecase.JoinClub
import ru.privitro.mega.business.hobby.usecase.JoinClubImpl
import ru.privitro.mega.business.hobby.usecase.LeaveClub
import ru.privitro.mega.business.hobby.usecase.LeaveClubImpl
import ru.privitro.mega.business.hobby.usecase.LoadClubs
import ru.privitro.mega.business.hobby.usecase.LoadClubsImpl
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractorImpl
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.db.dao.ClubsDao
import ru.privitro.mega.data.db.dao.ClubsDaoImpl
import ru.privitro.mega.data.db.dao.MeetUpDao
import ru.privitro.mega.data.db.dao.MeetUpDaoImpl
import ru.privitro.mega.data.db.dao.ProgramsDao
import ru.privitro.mega.data.db.dao.ProgramsDaoImpl
import ru.privitro.mega.data.hobby.repository.HobbyClubRepository
import ru.privitro.mega.data.hobby.repository.HobbyClubRepositoryImpl
import ru.privitro.mega.data.meetup.HobbyClubPref
import ru.privitro.mega.data.meetup.repository.MeetUpRepository
import ru.privitro.mega.data.meetup.repository.MeetUpRepositoryImpl
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapper
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapperImpl

@Module
abstract class HobbyClubModule {

    @Module
    companion object {

        /**
         * MeetUpDao and ProgramsDao are built over the DBHelper from the enclosing graph, and the
         * scope keeps one of each per component.
         */
        @Provides
        @JvmStatic
        @HobbyClubScope
        fun provideMeetUpDao(dbHelper: DBHelper): MeetUpDao {
            return MeetUpDaoImpl(dbHelper)
        }

        @Provides
        @JvmStatic
        @HobbyClubScope
        fun provideProgramsDao(dbHelper: DBHelper): ProgramsDao {
            return ProgramsDaoImpl(dbHelper)
        }

        @Provides
        @JvmStatic
        @HobbyClubScope
        fun provideHobbyClubPref(application: MegaApplication): HobbyClubPref {
            return HobbyClubPref(application.applicationContext)
        }

        @Provides
        @JvmStatic
        @HobbyClubScope
        fun provideJoinAndLeaveClubAnalytics(
            megaTracker: MegaTracker,
            resourceManager: ResourceManager
        ): JoinAndLeaveClubAnalytics {
            return JoinAndLeaveClubAnalyticsImpl(megaTracker, resourceManager)
        }

        /**
         * Join and leave receive identical interactor and analytics instances within one
         * component, because both are scoped bindings.
         */
        @Provides
        @JvmStatic
        @HobbyClubScope
        fun provideLeaveClub(
            hobbyClubInteractor: HobbyClubInteractor,
            joinAndLeaveClubAnalytics: JoinAndLeaveClubAnalytics
        ): LeaveClub {
            return LeaveClubImpl(hobbyClubInteractor, joinAndLeaveClubAnalytics)
        }

        @Provides
        @JvmStatic
        @HobbyClubScope
        fun provideJoinClub(
            hobbyClubInteractor: HobbyClubInteractor,
            joinAndLeaveClubAnalytics: JoinAndLeaveClubAnalytics
        ): JoinClub {
            return JoinClubImpl(hobbyClubInteractor, joinAndLeaveClubAnalytics)
        }

        @Provides
        @JvmStatic
        @HobbyClubScope
        fun provideLoadClubs(
            megaPref: MegaPref,
            hobbyClubInteractor: HobbyClubInteractor,
            hobbyClubUIMapper: HobbyClubUIMapper
        ): LoadClubs {
            return LoadClubsImpl(megaPref, hobbyClubInteractor, hobbyClubUIMapper)
        }
    }

    @Binds
    @HobbyClubScope
    abstract fun provideHobbyClubInteractor(hobbyClubInteractorImpl: HobbyClubInteractorImpl): HobbyClubInteractor

    @Binds
    @HobbyClubScope
    abstract fun provideHobbyClubRepository(hobbyClubRepositoryImpl: HobbyClubRepositoryImpl): HobbyClubRepository

    @Binds
    @HobbyClubScope
    abstract fun provideMeetUpRepository(meetUpRepositoryImpl: MeetUpRepositoryImpl): MeetUpRepository

    @Binds
    @HobbyClubScope
    abstract fun providMeetUpInteractor(meetUpInteractorImpl: MeetUpInteractorImpl): MeetUpInteractor

    /**
     * Dagger matches this by return type, so it supplies ClubsDao regardless of the method name.
     */
    @Binds
    @HobbyClubScope
    abstract fun provideHobbyClubDao(hobbyClubDaoImpl: ClubsDaoImpl): ClubsDao

    @Binds
    @HobbyClubScope
    abstract fun provideHobbyClubUIMapper(hobbyClubUIMappler: HobbyClubUIMapperImpl): HobbyClubUIMapper

}
