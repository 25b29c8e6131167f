/*
 * Hands out the about-app, feedback and taxi presenters, and fills the fields of WebViewFragment
 * and AboutAppFragment from one scoped instance. It lists no modules, so its bindings come from
 * constructor injection or the parent graph.
 */
package ru.privitro.mega.di.scopes

import dagger.Subcomponent
import ru.privitro.mega.ui.WebViewFragment
import ru.privitro.mega.ui.points.cards.FeedbackPresenter
import ru.privitro.mega.ui.rate_app.AboutAppFragment
import ru.privitro.mega.ui.rate_app.AboutAppPresenter
import ru.privitro.mega.ui.routes.TaxiPresenter

/**
 * Opened by LonelyFragmentScopeProvider for screens that stand outside the other scopes.
 */
@LonelyFragmentScope
@Subcomponent
interface LonelyFragmentComponent {
    fun provideAboutAppPresenter(): AboutAppPresenter
    fun provideFeedbackPresenter(): FeedbackPresenter
    fun presenter(): TaxiPresenter

    fun inject(fragment: WebViewFragment)
    fun inject(fragment: AboutAppFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): LonelyFragmentComponent
    }
}
