/*
 * Module listed by TaxiComponent; it declares no bindings of its own.
 */
package ru.privitro.mega.di.scopes

import dagger.Module

@Module
abstract class TaxiModule {

}
