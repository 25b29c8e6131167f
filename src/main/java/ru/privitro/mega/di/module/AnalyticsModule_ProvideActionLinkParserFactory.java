/*
 * Dagger factory that builds an ActionLinkParser by calling
 * AnalyticsModule.provideActionLinkParser with the application and DBHelper taken from their
 * providers. Instances come from the constructor or create, get resolves both dependencies on
 * every call, and the static method rejects a null result.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.analytics.parser.ActionLinkParser;
import ru.privitro.mega.data.DBHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsModule_ProvideActionLinkParserFactory implements Factory<ActionLinkParser> {
  private final AnalyticsModule module;

  private final Provider<MegaApplication> contextProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public AnalyticsModule_ProvideActionLinkParserFactory(AnalyticsModule module,
      Provider<MegaApplication> contextProvider, Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  // Each call reads both providers and calls the module method again; this factory caches nothing
  // itself.
  @Override
  public ActionLinkParser get() {
    return provideActionLinkParser(module, contextProvider.get(), dbHelperProvider.get());
  }

  public static AnalyticsModule_ProvideActionLinkParserFactory create(AnalyticsModule module,
      Provider<MegaApplication> contextProvider, Provider<DBHelper> dbHelperProvider) {
    return new AnalyticsModule_ProvideActionLinkParserFactory(module, contextProvider, dbHelperProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // null binding fails here at creation time.
  public static ActionLinkParser provideActionLinkParser(AnalyticsModule instance,
      MegaApplication context, DBHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionLinkParser(context, dbHelper));
  }
}
