/*
 * Tells Moxy which presenter fields LoyaltyInfoFragment has and how to fill them: one LOCAL
 * presenter named "presenter" with no tag. It is created by the fragment's providePresenter and
 * written back into the fragment's presenter field by bind.
 */
package ru.privitro.mega.ui.loyalty.collect

// Generated code
class `LoyaltyInfoFragment$$PresentersBinder` : com.arellomobile.mvp.PresenterBinder<LoyaltyInfoFragment>() {
    override fun getPresenterFields(): MutableList<com.arellomobile.mvp.presenter.PresenterField<LoyaltyInfoFragment>> {
        val presenters = mutableListOf<com.arellomobile.mvp.presenter.PresenterField<LoyaltyInfoFragment>>(
        )
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The cast in bind holds because providePresenter, the only source given here, returns a
     * LoyaltyInfoPresenter.
     */
    inner class presenterBinder : com.arellomobile.mvp.presenter.PresenterField<LoyaltyInfoFragment>(
        "presenter",
        com.arellomobile.mvp.presenter.PresenterType.LOCAL,
        null,
        LoyaltyInfoPresenter::class.java
    ) {
        override fun bind(target: LoyaltyInfoFragment, presenter: com.arellomobile.mvp.MvpPresenter<*>) {
            target.presenter = presenter as LoyaltyInfoPresenter
        }

        override fun providePresenter(delegated: LoyaltyInfoFragment): com.arellomobile.mvp.MvpPresenter<*> = delegated.providePresenter()
    }
}
