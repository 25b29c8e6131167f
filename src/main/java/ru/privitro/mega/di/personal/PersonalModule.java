package ru.privitro.mega.di.personal;

import dagger.Module;

/**
 * Opens a PersonalComponent; it adds no bindings of its own.
 */
@Module
public class PersonalModule {
}
