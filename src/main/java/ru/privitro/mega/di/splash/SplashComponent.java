/*
 * Dagger subcomponent in the splash scope that fills the injected fields of the splash activity
 * and of its presenter.
 */
package ru.privitro.mega.di.splash;

import dagger.Subcomponent;

import ru.privitro.mega.ui.splash.SplashActivity;
import ru.privitro.mega.ui.splash.SplashPresenter;

@SplashScope
@Subcomponent(modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity splashActivity);

    void inject(SplashPresenter splashPresenter);
}
