/*
 * Empty Dagger module attached to the menu subcomponent; it adds no bindings.
 */
package ru.privitro.mega.di.menu;

import dagger.Module;

@Module
public class MenuModule {
}
