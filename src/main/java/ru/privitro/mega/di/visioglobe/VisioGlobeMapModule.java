/*
 * Provides one WebViewMapPresenter per VisioGlobe-scoped component, built with its no-argument
 * constructor.
 */
package ru.privitro.mega.di.visioglobe;

import dagger.Module;
import dagger.Provides;

import ru.privitro.mega.ui.map_vg.WebViewMapPresenter;

@Module
public class VisioGlobeMapModule {

    @Provides
    @VisioGlobeScope
    WebViewMapPresenter provideWebViewMapPresenter() {
        return new WebViewMapPresenter();
    }
}
