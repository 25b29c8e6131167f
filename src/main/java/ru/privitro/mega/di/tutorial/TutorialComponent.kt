/*
 * Hands out SmartTutorialPresenter and fills SmartTutorialActivity from one @TutorialScope
 * instance, so both share its scoped objects. It lists no modules.
 */
package ru.privitro.mega.di.tutorial

import dagger.Subcomponent
import ru.privitro.mega.ui.tutorial.SmartTutorialActivity
import ru.privitro.mega.ui.tutorial.SmartTutorialPresenter

/**
 * Opened by TutorialProvider for the onboarding tutorial.
 */
@TutorialScope
@Subcomponent
interface TutorialComponent {
    fun smartTutorialPresenter(): SmartTutorialPresenter

    fun inject(activity: SmartTutorialActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): TutorialComponent
    }
}
