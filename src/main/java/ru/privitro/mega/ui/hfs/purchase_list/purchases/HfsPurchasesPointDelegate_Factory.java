/*
 * Creates HfsPurchasesPointDelegate instances from four providers. The constructor only stores the
 * providers. get() pulls one value from each provider in constructor-argument order and passes
 * them to newInstance, so the delegate receives whatever each provider returns at that moment.
 * create is a static shortcut to the constructor.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.api.hfs.HfsApi;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

/**
 * Builds HfsPurchasesPointDelegate with its constructor; each get() makes a new one.
 */
public final class HfsPurchasesPointDelegate_Factory implements Factory<HfsPurchasesPointDelegate> {
  private final Provider<InfoApi> infoApiProvider;

  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<HfsApi> hfsApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  public HfsPurchasesPointDelegate_Factory(Provider<InfoApi> infoApiProvider, Provider<DBHelper> dBHelperProvider, Provider<HfsApi> hfsApiProvider, Provider<MegaPref> megaPrefProvider) {
    this.infoApiProvider = infoApiProvider;
    this.dBHelperProvider = dBHelperProvider;
    this.hfsApiProvider = hfsApiProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  @Override
  public HfsPurchasesPointDelegate get() {
    // The provider order must match the HfsPurchasesPointDelegate constructor: infoApi, dBHelper,
    // hfsApi, megaPref.
    return newInstance(infoApiProvider.get(), dBHelperProvider.get(), hfsApiProvider.get(), megaPrefProvider.get());
  }

  public static HfsPurchasesPointDelegate_Factory create(Provider<InfoApi> infoApiProvider, Provider<DBHelper> dBHelperProvider, Provider<HfsApi> hfsApiProvider, Provider<MegaPref> megaPrefProvider) {
    return new HfsPurchasesPointDelegate_Factory(infoApiProvider, dBHelperProvider, hfsApiProvider, megaPrefProvider);
  }

  /**
   * Builds the delegate directly from ready values, without going through providers.
   */
  public static HfsPurchasesPointDelegate newInstance(InfoApi infoApi, DBHelper dBHelper, HfsApi hfsApi, MegaPref megaPref) {
    return new HfsPurchasesPointDelegate(infoApi, dBHelper, hfsApi, megaPref);
  }
}
