package ru.privitro.mega.di.scopes

import dagger.Module

/**
 * Listed by AppComponent; the profile screens take all they need from the app graph.
 */
@Module
class ProfileModule
