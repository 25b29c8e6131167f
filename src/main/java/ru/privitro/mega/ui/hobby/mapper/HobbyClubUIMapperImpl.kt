/*
 * Copies HobbyClubModel fields into the two UI models and fills mallName by finding the club's
 * mallId among the malls that DBHelper returns in allMalls.
 */
package ru.privitro.mega.ui.hobby.mapper

import javax.inject.Inject

import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel
import ru.privitro.mega.ui.meetup.model.ClubUiModel

class HobbyClubUIMapperImpl @Inject constructor(private val dbHelper: DBHelper) : HobbyClubUIMapper {

    /**
     * opportunityToJoin is supplied by the caller and is not read from the club model.
     */
    override fun map(from: HobbyClubModel, opportunityToJoin: Boolean): HobbyClubItemUIModel {
        return HobbyClubItemUIModel(
            id = from.id,
            pictureUrl = from.pictureUrl,
            logoUrl = from.logoUrl,
            name = from.name,
            description = from.description,
            mallId = from.mallId,
            mallName = getMallNameById(from.mallId),
            opportunityToJoin = opportunityToJoin
        )
    }

    override fun mapToClubUiModel(from: HobbyClubModel): ClubUiModel {
        return ClubUiModel(
            id = from.id,
            pictureUrl = from.pictureUrl,
            logoUrl = from.logoUrl,
            name = from.name,
            description = from.description,
            mallId = from.mallId,
            mallName = getMallNameById(from.mallId)
        )
    }

    /**
     * Scans dbHelper.allMalls in order and returns the name of the first mall whose id matches. An
     * unknown id or an empty list gives an empty string, so both UI models still get a non-null
     * name. Each map call repeats the scan.
     */
    private fun getMallNameById(mallId: Long): String {
        dbHelper.allMalls.forEach {
            if (it.id == mallId) return it.name
        }
        return ""
    }
}
