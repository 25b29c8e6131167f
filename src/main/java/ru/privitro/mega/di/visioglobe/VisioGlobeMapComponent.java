/*
 * Dagger subcomponent that injects the map fragment and the filter dialog, and exposes the
 * presenter, which its module binds once per subcomponent under this scope.
 */
package ru.privitro.mega.di.visioglobe;

import dagger.Subcomponent;

import ru.privitro.mega.ui.map.filter.MapFilterDialog;
import ru.privitro.mega.ui.map_vg.WebViewMapFragment;
import ru.privitro.mega.ui.map_vg.WebViewMapPresenter;

@VisioGlobeScope
@Subcomponent(modules = VisioGlobeMapModule.class)
public interface VisioGlobeMapComponent {

    void inject(WebViewMapFragment fragment);
    void inject(MapFilterDialog mapFilterDialog);

    WebViewMapPresenter provideWebViewMapPresenter();
}
