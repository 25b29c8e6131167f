/*
 * Declares a Dagger subcomponent under NavigationScope that uses NavigationModule's bindings to
 * fill the injected members of SelectMallActivity, NavigationActivity and NavigationPresenter.
 */
package ru.privitro.mega.di.navigation;

import dagger.Subcomponent;

import ru.privitro.mega.ui.change_mall.SelectMallActivity;
import ru.privitro.mega.ui.navigation.v2.NavigationActivity;
import ru.privitro.mega.ui.navigation.v2.NavigationPresenter;

@Subcomponent(modules = {NavigationModule.class})
@NavigationScope
public interface NavigationComponent {

  void inject(SelectMallActivity selectMallActivity);

  void inject(NavigationActivity navigationActivity);

  void inject(NavigationPresenter navigationPresenter);
}
