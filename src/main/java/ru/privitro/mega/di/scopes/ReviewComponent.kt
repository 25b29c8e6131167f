/*
 * Hands out ReviewPresenter and fills ReviewActivity from one @ReviewScope instance, so both share
 * its scoped objects. It lists no modules.
 */
package ru.privitro.mega.di.scopes

import dagger.Subcomponent
import ru.privitro.mega.ui.review.ReviewActivity
import ru.privitro.mega.ui.review.ReviewPresenter

/**
 * Opened by ReviewScopeProvider for the review screen.
 */
@ReviewScope
@Subcomponent
interface ReviewComponent {
    fun presenter(): ReviewPresenter

    fun inject(activity: ReviewActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ReviewComponent
    }
}
