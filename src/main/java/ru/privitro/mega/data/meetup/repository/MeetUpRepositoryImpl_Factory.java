/*
 * Dagger factory that builds a MeetUpRepositoryImpl from ten dependencies, each reached through
 * its own Provider. The providers are stored once at construction. Each get() call asks every
 * provider for a value and passes the results, in a fixed order, to newInstance(), which calls the
 * repository constructor. Whether repeated get() calls share dependency instances depends only on
 * what each Provider returns. create() is a static shortcut for the constructor, and newInstance()
 * lets callers that already hold the dependencies build the repository without any providers.
 */
package ru.privitro.mega.data.meetup.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.meetup.MeetUpApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.db.dao.ClubsDao;
import ru.privitro.mega.data.db.dao.MeetUpDao;
import ru.privitro.mega.data.db.dao.ProgramsDao;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.meetup.mapper.MeetUpMapper;
import ru.privitro.mega.data.meetup.mapper.MyMeetUpMapper;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.location.LocationInteractor;

public final class MeetUpRepositoryImpl_Factory implements Factory<MeetUpRepositoryImpl> {
  /**
   * Providers are held instead of their values, so nothing is resolved until get() runs; there is
   * one field for each constructor argument of the repository.
   */
  private final Provider<MeetUpApi> meetUpApiProvider;

  private final Provider<MeetUpDao> meetUpDaoProvider;

  private final Provider<ClubsDao> clubsDaoProvider;

  private final Provider<ProgramsDao> programsDaoProvider;

  private final Provider<MeetUpMapper> meetUpMapperProvider;

  private final Provider<MyMeetUpMapper> myMeetUpMapperProvider;

  private final Provider<LoyaltyPref> loyaltyPrefProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  public MeetUpRepositoryImpl_Factory(Provider<MeetUpApi> meetUpApiProvider,
      Provider<MeetUpDao> meetUpDaoProvider, Provider<ClubsDao> clubsDaoProvider,
      Provider<ProgramsDao> programsDaoProvider, Provider<MeetUpMapper> meetUpMapperProvider,
      Provider<MyMeetUpMapper> myMeetUpMapperProvider, Provider<LoyaltyPref> loyaltyPrefProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<MegaPref> megaPrefProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    this.meetUpApiProvider = meetUpApiProvider;
    this.meetUpDaoProvider = meetUpDaoProvider;
    this.clubsDaoProvider = clubsDaoProvider;
    this.programsDaoProvider = programsDaoProvider;
    this.meetUpMapperProvider = meetUpMapperProvider;
    this.myMeetUpMapperProvider = myMeetUpMapperProvider;
    this.loyaltyPrefProvider = loyaltyPrefProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  @Override
  public MeetUpRepositoryImpl get() {
    // Java evaluates these arguments left to right, so a provider that throws stops creation
    // before any later provider is asked.
    return newInstance(meetUpApiProvider.get(), meetUpDaoProvider.get(), clubsDaoProvider.get(), programsDaoProvider.get(), meetUpMapperProvider.get(), myMeetUpMapperProvider.get(), loyaltyPrefProvider.get(), resourceManagerProvider.get(), megaPrefProvider.get(), locationInteractorProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the no-argument factory above there is no shared
   * instance, because the providers come from the caller.
   */
  public static MeetUpRepositoryImpl_Factory create(Provider<MeetUpApi> meetUpApiProvider,
      Provider<MeetUpDao> meetUpDaoProvider, Provider<ClubsDao> clubsDaoProvider,
      Provider<ProgramsDao> programsDaoProvider, Provider<MeetUpMapper> meetUpMapperProvider,
      Provider<MyMeetUpMapper> myMeetUpMapperProvider, Provider<LoyaltyPref> loyaltyPrefProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<MegaPref> megaPrefProvider,
      Provider<LocationInteractor> locationInteractorProvider) {
    return new MeetUpRepositoryImpl_Factory(meetUpApiProvider, meetUpDaoProvider, clubsDaoProvider, programsDaoProvider, meetUpMapperProvider, myMeetUpMapperProvider, loyaltyPrefProvider, resourceManagerProvider, megaPrefProvider, locationInteractorProvider);
  }

  /**
   * Builds the repository directly from ready values, skipping the providers, and hands them to
   * the constructor in the same order.
   */
  public static MeetUpRepositoryImpl newInstance(MeetUpApi meetUpApi, MeetUpDao meetUpDao,
      ClubsDao clubsDao, ProgramsDao programsDao, MeetUpMapper meetUpMapper,
      MyMeetUpMapper myMeetUpMapper, LoyaltyPref loyaltyPref, ResourceManager resourceManager,
      MegaPref megaPref, LocationInteractor locationInteractor) {
    return new MeetUpRepositoryImpl(meetUpApi, meetUpDao, clubsDao, programsDao, meetUpMapper, myMeetUpMapper, loyaltyPref, resourceManager, megaPref, locationInteractor);
  }
}
