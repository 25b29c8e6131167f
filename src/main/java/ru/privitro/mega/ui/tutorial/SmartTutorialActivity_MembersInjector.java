/*
 * Dagger injector that fills SmartTutorialActivity's taxiPresenter from a provider. Dagger calls
 * injectMembers, and the static method is there for direct calls.
 */
package ru.privitro.mega.ui.tutorial;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.routes.TaxiPresenter;

/**
 * Sets the injected fields of SmartTutorialActivity.
 */
public final class SmartTutorialActivity_MembersInjector implements MembersInjector<SmartTutorialActivity> {
  private final Provider<TaxiPresenter> taxiPresenterProvider;

  public SmartTutorialActivity_MembersInjector(Provider<TaxiPresenter> taxiPresenterProvider) {
    this.taxiPresenterProvider = taxiPresenterProvider;
  }

  public static MembersInjector<SmartTutorialActivity> create(Provider<TaxiPresenter> taxiPresenterProvider) {
    return new SmartTutorialActivity_MembersInjector(taxiPresenterProvider);
  }

  @Override
  public void injectMembers(SmartTutorialActivity instance) {
    // Takes one value from the provider per injection; whether it is a new instance depends on the
    // scope of the binding.
    injectTaxiPresenter(instance, taxiPresenterProvider.get());
  }

  public static void injectTaxiPresenter(SmartTutorialActivity instance, TaxiPresenter taxiPresenter) {
    // Writes the field directly, so the field must not be private.
    instance.taxiPresenter = taxiPresenter;
  }
}
