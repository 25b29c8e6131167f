/*
 * Dagger factory that wires HobbyClubRepositoryImpl from six providers: the meetup API, MegaPref,
 * the clubs and my-hobby-clubs DAOs, HobbyClubPref and the MeetUpMapper. The factory keeps only
 * these providers. On every call, get() fetches one value from each and passes them to
 * newInstance, the single place here that calls the repository constructor.
 */
package ru.privitro.mega.data.hobby.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.api.meetup.MeetUpApi;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.db.dao.ClubsDao;
import ru.privitro.mega.data.db.dao.MyHobbyClubsDao;
import ru.privitro.mega.data.meetup.HobbyClubPref;
import ru.privitro.mega.data.meetup.mapper.MeetUpMapper;

/**
 * Builds HobbyClubRepositoryImpl with its constructor; each get() makes a new one.
 */
public final class HobbyClubRepositoryImpl_Factory implements Factory<HobbyClubRepositoryImpl> {
  private final Provider<MeetUpApi> meetUpApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<ClubsDao> clubsDaoProvider;

  private final Provider<HobbyClubPref> hobbyClubPrefProvider;

  private final Provider<MyHobbyClubsDao> myHobbyClubsDaoProvider;

  /**
   * MeetUpMapper is a concrete class whose own factory builds it from a MeetUpAppResolver, which
   * is in turn built from DBHelper. Each get() here can therefore pull that whole chain as well.
   */
  private final Provider<MeetUpMapper> meetUpMapperProvider;

  public HobbyClubRepositoryImpl_Factory(Provider<MeetUpApi> meetUpApiProvider, Provider<MegaPref> megaPrefProvider, Provider<ClubsDao> clubsDaoProvider, Provider<HobbyClubPref> hobbyClubPrefProvider, Provider<MyHobbyClubsDao> myHobbyClubsDaoProvider, Provider<MeetUpMapper> meetUpMapperProvider) {
    this.meetUpApiProvider = meetUpApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.clubsDaoProvider = clubsDaoProvider;
    this.hobbyClubPrefProvider = hobbyClubPrefProvider;
    this.myHobbyClubsDaoProvider = myHobbyClubsDaoProvider;
    this.meetUpMapperProvider = meetUpMapperProvider;
  }

  @Override
  public HobbyClubRepositoryImpl get() {
    // Two stores of the same kind, ClubsDao and MyHobbyClubsDao, sit third and fifth. Their types
    // differ, so mixing them up fails to compile.
    return newInstance(meetUpApiProvider.get(), megaPrefProvider.get(), clubsDaoProvider.get(), hobbyClubPrefProvider.get(), myHobbyClubsDaoProvider.get(), meetUpMapperProvider.get());
  }

  public static HobbyClubRepositoryImpl_Factory create(Provider<MeetUpApi> meetUpApiProvider, Provider<MegaPref> megaPrefProvider, Provider<ClubsDao> clubsDaoProvider, Provider<HobbyClubPref> hobbyClubPrefProvider, Provider<MyHobbyClubsDao> myHobbyClubsDaoProvider, Provider<MeetUpMapper> meetUpMapperProvider) {
    return new HobbyClubRepositoryImpl_Factory(meetUpApiProvider, megaPrefProvider, clubsDaoProvider, hobbyClubPrefProvider, myHobbyClubsDaoProvider, meetUpMapperProvider);
  }

  public static HobbyClubRepositoryImpl newInstance(MeetUpApi meetUpApi, MegaPref megaPref, ClubsDao clubsDao, HobbyClubPref hobbyClubPref, MyHobbyClubsDao myHobbyClubsDao, MeetUpMapper meetUpMapper) {
    return new HobbyClubRepositoryImpl(meetUpApi, megaPref, clubsDao, hobbyClubPref, myHobbyClubsDao, meetUpMapper);
  }
}
