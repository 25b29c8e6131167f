/*
 * Ties HobbyClubCardFragment's presenter field to the Moxy presenter machinery. One PresenterField
 * describes the field "presenter" as a LOCAL, untagged HobbyClubCardPresenter, gets a new instance
 * from the fragment's providePresenter and writes it back through bind.
 */
package ru.privitro.mega.ui.hobby.hobby_club_card

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `HobbyClubCardFragment$$PresentersBinder` : PresenterBinder<HobbyClubCardFragment>() {

    inner class presenterBinder : PresenterField<HobbyClubCardFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        HobbyClubCardPresenter::class.java
    ) {
        override fun bind(target: HobbyClubCardFragment, presenter: MvpPresenter<*>?) {
            // The cast relies on Moxy handing back the instance that providePresenter created.
            target.presenter = presenter as HobbyClubCardPresenter;
        }

        override fun providePresenter(delegated: HobbyClubCardFragment): MvpPresenter<*> {
            return delegated.providePresenter();
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<HobbyClubCardFragment>> {
        // Capacity 1 matches the single annotated presenter field.
        val list = ArrayList<PresenterField<HobbyClubCardFragment>>(1);
        list.add(presenterBinder());
        return list;
    }

}
