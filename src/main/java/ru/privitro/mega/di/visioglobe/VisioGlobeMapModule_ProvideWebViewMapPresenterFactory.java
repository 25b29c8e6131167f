/*
 * Dagger factory that wraps the module's presenter method as a Factory: get delegates to the
 * static method, which calls the module and rejects a null result.
 */
package ru.privitro.mega.di.visioglobe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.privitro.mega.ui.map_vg.WebViewMapPresenter;

public final class VisioGlobeMapModule_ProvideWebViewMapPresenterFactory implements Factory<WebViewMapPresenter> {
  private final VisioGlobeMapModule module;

  public VisioGlobeMapModule_ProvideWebViewMapPresenterFactory(VisioGlobeMapModule module) {
    this.module = module;
  }

  @Override
  public WebViewMapPresenter get() {
    return provideWebViewMapPresenter(module);
  }

  public static VisioGlobeMapModule_ProvideWebViewMapPresenterFactory create(VisioGlobeMapModule module) {
    return new VisioGlobeMapModule_ProvideWebViewMapPresenterFactory(module);
  }

  public static WebViewMapPresenter provideWebViewMapPresenter(VisioGlobeMapModule instance) {
    // checkNotNullFromProvides throws if the provides method returns null, because that method is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideWebViewMapPresenter());
  }
}
