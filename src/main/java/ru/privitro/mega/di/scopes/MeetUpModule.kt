/*
 * Supplies MeetUpComponent's bindings: the abstract part maps hobby-club and meet-up
 * implementations to their interfaces, and the companion constructs the three DAOs from a DBHelper
 * plus a HobbyClubPref from the application context. Every binding here is @MeetUpScope, so one
 * component instance creates each object at most once and shares it across all screens it injects.
 */
package ru.privitro.mega.di.scopes

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractorImpl
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractorImpl
import ru.privitro.mega.data.DBHelper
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

@Module
abstract class MeetUpModule {

    /**
     * Scoped apart from LoyaltyModule's binding of the same interface, so meet-up and loyalty
     * screens each get their own repository and interactor.
     */
    @MeetUpScope
    @Binds
    abstract fun provideHobbyClubRepository(repository: HobbyClubRepositoryImpl): HobbyClubRepository

    @MeetUpScope
    @Binds
    abstract fun providHobbyClubInteractor(interactor: HobbyClubInteractorImpl): HobbyClubInteractor

    @MeetUpScope
    @Binds
    abstract fun provideMeetUpRepository(repository: MeetUpRepositoryImpl): MeetUpRepository

    @MeetUpScope
    @Binds
    abstract fun providMeetUpInteractor(interactor: MeetUpInteractorImpl): MeetUpInteractor


    @Module
    companion object {
        /**
         * DBHelper must be bound by the parent; each DAO wraps that same DBHelper and is cached
         * for the component's life.
         */
        @Provides
        @MeetUpScope
        @JvmStatic
        fun provideMeetUpDao(db: DBHelper): MeetUpDao {
            return MeetUpDaoImpl(db)
        }

        @Provides
        @MeetUpScope
        @JvmStatic
        fun provideClubDao(db: DBHelper): ClubsDao {
            return ClubsDaoImpl(db)
        }

        @Provides
        @MeetUpScope
        @JvmStatic
        fun provideProgramsDao(db: DBHelper): ProgramsDao {
            return ProgramsDaoImpl(db)
        }

        /**
         * Same construction as in LoyaltyModule but cached per MeetUpComponent, so the two
         * components hold separate instances.
         */
        @Provides
        @JvmStatic
        @MeetUpScope
        fun provideHobbyClubPref(application: MegaApplication): HobbyClubPref {
            return HobbyClubPref(application.applicationContext)
        }
    }

}
