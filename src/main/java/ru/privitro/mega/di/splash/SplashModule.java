/*
 * Empty Dagger module, so the splash subcomponent binds nothing of its own here.
 */
package ru.privitro.mega.di.splash;

import dagger.Module;

@Module
public class SplashModule {
}
