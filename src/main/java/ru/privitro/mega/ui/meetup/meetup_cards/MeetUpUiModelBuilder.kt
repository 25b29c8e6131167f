/*
 * Collects meetup UI fields as mutable properties and turns them into a MeetUpUiModel. Callers
 * either set properties on an instance and call build, or pass a block to the companion function,
 * which does both. Every property starts at an empty, zero, false or null default, so unset fields
 * still yield a complete model.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import ru.privitro.mega.ui.meetup.model.ClubUiModel
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.ui.meetup.model.ProgramUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel

class MeetUpUiModelBuilder(
    var id: String = "",
    var name: String = "",
    var pictureUrl: String = "",
    var description: String = "",
    var descriptionSmall: String = "",
    var mallId: Long = 0L,
    var websiteUrl: String = "",
    var ageFrom: Int = 0,
    var ageTo: Int = 0,
    var status: String = "",
    var programId: String = "",
    var clubId: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var timeSlots: List<TimeSlotUiModel>? = null,
    var mallName: String = "",
    var seatAndPrice: String? = null,
    var fromTodayMonthDate: String? = null,
    var club: ClubUiModel? = null,
    var program: ProgramUiModel? = null,
    var webinar: Boolean = false
) {

    /**
     * Arguments are positional, so their order must follow the MeetUpUiModel constructor rather
     * than the property list above; programId, for instance, is passed third.
     */
    fun build(): MeetUpUiModel {
        return MeetUpUiModel(
            id,
            name,
            programId,
            pictureUrl,
            description,
            descriptionSmall,
            mallId,
            websiteUrl,
            ageFrom,
            ageTo,
            status,
            clubId,
            startDate,
            endDate,
            fromTodayMonthDate,
            timeSlots,
            seatAndPrice,
            mallName,
            club,
            program,
            webinar
        )
    }

    companion object {
        /**
         * Each call starts from a fresh builder, runs the block with that builder as receiver,
         * then builds, so no state carries over between calls.
         */
        fun meetUpUiModel(block: MeetUpUiModelBuilder.() -> Unit): MeetUpUiModel {
            return MeetUpUiModelBuilder().apply(block).build()
        }
    }
}
