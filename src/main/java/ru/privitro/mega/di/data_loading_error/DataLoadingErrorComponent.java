/*
 * Dagger subcomponent that fills the injected members of the data-loading-error fragment and
 * presenter, using bindings from DataLoadingErrorModule scoped to DataLoadingErrorScope.
 */
package ru.privitro.mega.di.data_loading_error;

import dagger.Subcomponent;

import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorFragment;
import ru.privitro.mega.ui.data_loading_error.DataLoadingErrorPresenter;

@DataLoadingErrorScope
@Subcomponent(modules = {
        DataLoadingErrorModule.class
})
public interface DataLoadingErrorComponent {

    void inject(DataLoadingErrorFragment target);

    void inject(DataLoadingErrorPresenter target);
}
