/*
 * Contract for turning a HobbyClubModel into either a list-item model carrying a join flag, or a
 * club model.
 */
package ru.privitro.mega.ui.hobby.mapper

import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel
import ru.privitro.mega.ui.meetup.model.ClubUiModel

interface HobbyClubUIMapper {
    fun map(from: HobbyClubModel, opportunityToJoin: Boolean): HobbyClubItemUIModel

    fun mapToClubUiModel(from: HobbyClubModel): ClubUiModel
}
