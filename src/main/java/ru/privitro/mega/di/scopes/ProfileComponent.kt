/*
 * Hands out the feedback and profile presenters and fills the login, token and profile screens
 * from one @ProfileScope instance, so those screens share its scoped objects. It has no modules,
 * so its bindings come from the parent graph or constructor injection.
 */
package ru.privitro.mega.di.scopes

import dagger.Subcomponent
import ru.privitro.mega.ui.auth.LoginActivity
import ru.privitro.mega.ui.auth.TokenActivity
import ru.privitro.mega.ui.points.cards.FeedbackPresenter
import ru.privitro.mega.ui.profile.ProfileFragment
import ru.privitro.mega.ui.profile.ProfilePresenter

/**
 * Opened by ProfileScopeProvider for sign-in and the profile screen.
 */
@ProfileScope
@Subcomponent
interface ProfileComponent {
    fun feedbackPresenter(): FeedbackPresenter
    fun presenter(): ProfilePresenter

    fun inject(activity: LoginActivity)
    fun inject(activity: TokenActivity)
    fun inject(fragment: ProfileFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): ProfileComponent
    }
}
