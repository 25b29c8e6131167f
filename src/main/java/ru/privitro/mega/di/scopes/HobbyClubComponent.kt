/*
 * Hobby-club subcomponent that hands out the list and card presenters directly and injects fields
 * into both fragments and into the card presenter. Its nested Builder is what the application
 * component exposes, and calling build is the only way shown here to create it.
 */
package ru.privitro.mega.di.scopes

import dagger.Subcomponent
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardFragment
import ru.privitro.mega.ui.hobby.hobby_club_card.HobbyClubCardPresenter
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListFragment
import ru.privitro.mega.ui.hobby.hobby_list.HobbyClubListPresenter

@HobbyClubScope
@Subcomponent(modules = [HobbyClubModule::class])
interface HobbyClubComponent {

    fun hobbyClubListPresenter(): HobbyClubListPresenter
    fun hobbyClubCardPresenter(): HobbyClubCardPresenter
    fun inject(hobbyClubCardFragment: HobbyClubCardFragment)
    fun inject(hobbyClubListFragment: HobbyClubListFragment)
    fun inject(hobbyClubCardPresenter: HobbyClubCardPresenter)

    @Subcomponent.Builder
    interface Builder {
        fun build(): HobbyClubComponent
    }

}
