/*
 * Empty Dagger module listed by the data-loading-error subcomponent; it contributes no bindings.
 */
package ru.privitro.mega.di.data_loading_error;

import dagger.Module;

@Module
public class DataLoadingErrorModule {
}
