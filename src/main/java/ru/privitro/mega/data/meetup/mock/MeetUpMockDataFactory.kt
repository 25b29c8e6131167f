/*
 * Serves a hard-coded set of three meet-ups and their time slots through RxJava Observables, plus
 * a table of status codes and labels. getMeetUp and getMeetUps both rebuild the full list through
 * getMeetUpList, which calls the three meet-up builders; each builder assembles its own TimeSlot
 * list from the shared slot builders. Every call creates new objects, so callers share no state
 * and no call order is needed.
 */
package ru.privitro.mega.data.meetup.mock

import io.reactivex.Observable
import javax.inject.Inject
import ru.privitro.mega.data.meetup.model.MeetUp
import ru.privitro.mega.data.meetup.model.MeetUpStatus
import ru.privitro.mega.data.meetup.model.TimeSlot

class MeetUpMockDataFactory @Inject constructor() {

    /**
     * Rebuilds the list and passes to Observable.just the first entry whose id equals the argument
     * exactly, or null when none does; for example "444c0060-81db-3e7b-1600-5b00c4eba9ed" selects
     * the third meet-up.
     */
    fun getMeetUp(id: String): Observable<MeetUp?> {
        return Observable.just(getMeetUpList().find { it.id == id })
    }

    /**
     * Emits all three fixture meet-ups as one list item and then completes.
     */
    fun getMeetUps(mallId: Long?): Observable<List<MeetUp>> {
        return Observable.just(getMeetUpList())
    }

    /**
     * Order is meet-up 1, 2, 3; the ids are distinct, so the lookup in getMeetUp finds at most one
     * match.
     */
    fun getMeetUpList(): List<MeetUp> {
        return listOf(getMeetUp1(), getMeetUp2(), getMeetUp3())
    }

    /**
     * Holds a single slot and uses the status text "Active" where the other two meet-ups use the
     * code "E104"; its age bounds are both zero and its club id is empty.
     */
    fun getMeetUp1(): MeetUp {
        val timeSlots: List<TimeSlot> = listOf(
                getTimeSlot1())
        // Arguments are positional in MeetUp's constructor order, so 20L is mallId, the two Ints
        // are ageFrom and ageTo, and the trailing 0 is sort.
        return MeetUp(
                "cd0a0160-81db-3e7b-1600-5b00c4eba9ed",
                "MEGACARD",
                "RU52640001890002",
                "https://test.sd08.cloud.opentext.com/ImConvServlet/imconv/bd68d726fe160aca56783307e2ec1909b30d2a57/original",
                "Исторические акции",
                "",
                20L,
                "",
                0,
                0,
                "Active",
                "",
                "1970-01-01T00:00:00",
                "1970-01-01T00:00:00",
                false,
                timeSlots,
                0

        )
    }

    /**
     * Carries slots 2 to 5, ages 18 to 99, and status code "E104", which getStatuses labels
     * "Active".
     */
    fun getMeetUp2(): MeetUp {
        val timeSlots: List<TimeSlot> = listOf(
                getTimeSlot2(),
                getTimeSlot3(),
                getTimeSlot4(),
                getTimeSlot5())
        return MeetUp(
                "384c0060-81db-3e7b-1600-5b00c4eba9ed",
                "Мероприятие_ BD_2",
                "RU52640001890002",
                "",
                "Мероприятие_ BD_2",
                "",
                20L,
                "",
                18,
                99,
                "E104",
                "RU52640001",
                "2018-12-17T16:08:00",
                "2019-04-02T20:00:00",
                false,
                timeSlots,
                0
        )
    }

    /**
     * Has the same field values as meet-up 2 apart from its id, and lists all six slots, so slots
     * 1 and 6 appear only here and in meet-up 1.
     */
    fun getMeetUp3(): MeetUp {
        val timeSlots: List<TimeSlot> = listOf(
                getTimeSlot1(),
                getTimeSlot2(),
                getTimeSlot3(),
                getTimeSlot4(),
                getTimeSlot5(),
                getTimeSlot6())
        return MeetUp(
                "444c0060-81db-3e7b-1600-5b00c4eba9ed",
                "Мероприятие_ BD_2",
                "RU52640001890002",
                "",
                "Мероприятие_ BD_2",
                "",
                20L,
                "",
                18,
                99,
                "E104",
                "RU52640001",
                "2018-12-17T16:08:00",
                "2019-04-02T20:00:00",
                false,
                timeSlots,
                0
        )
    }

    /**
     * Uses the status text "Active" where the other slots use a T-code.
     */
    fun getTimeSlot1(): TimeSlot {

        return TimeSlot(
                "95977960-ca6d-078d-1600-5b008b363ae4",
                "«МЕГА Квартирник»",
                "С 8 по 10 декабря в МЕГЕ будет проходить «Квартирник» — серия мероприятий на новом фудкорте!",
                "Test Location",
                "2020-01-01T09:00:00",
                "2020-01-02T10:00:00",
                "2019-04-25T18:00:00",
                "2019-04-25T22:00:00",
                "2019-04-25T18:00:00",
                true,
                10,
                20,
                5,
                0.0,
                "Active",
                "RU52641"

        )
    }


    /**
     * Status "T102" is labelled "Active" by getStatuses.
     */
    fun getTimeSlot2(): TimeSlot {

        return TimeSlot(
                "06c54b60-ca6d-078d-1600-5b008b363ae4",
                "Мероприятие_ BD_2",
                "Мероприятие_ BD_2",
                "Test Location",
                "2019-04-25T10:00:00",
                "2019-04-25T11:00:00",
                "2019-04-02T11:11:00",
                "2019-04-02T10:00:00",
                "2019-04-02T20:00:00",
                true,
                0,
                20,
                2,
                0.0,
                "T102",
                "RU52641"

        )
    }


    /**
     * Status "T105" is labelled "Canceled" by getStatuses, and unlike slots 2, 4 and 5 its Boolean
     * argument is false.
     */
    fun getTimeSlot3(): TimeSlot {

        return TimeSlot(
                "b4510060-81db-3e7b-1600-5b00c4eba9ed",
                "Отмена таймслота",
                "Мероприятие_ BD_2",
                "место",
                "2019-04-25T11:00:00",
                "2019-04-25T12:00:00",
                "2018-12-17T20:10:00",
                "2018-12-17T21:10:00",
                "2018-12-17T16:10:00",
                false,
                10,
                20,
                5,
                0.0,
                "T105",
                "RU52641"

        )
    }

    /**
     * Also carries "T102"; it differs from slot 5 in its id, title, times and its small Int
     * argument, 4 against 3.
     */
    fun getTimeSlot4(): TimeSlot {

        return TimeSlot(
                "af510060-81db-3e7b-1600-5b00c4eba9ed",
                "Отменено пользователем",
                "Мероприятие_ BD_2",
                "место",
                "2019-04-25T12:00:00",
                "2019-04-25T13:00:00",
                "2018-12-17T16:09:00",
                "2018-12-17T20:09:00",
                "2018-12-17T16:09:00",
                true,
                10,
                20,
                4,
                0.0,
                "T102",
                "RU52641"

        )
    }

    fun getTimeSlot5(): TimeSlot {
        return TimeSlot(
                "35510060-81db-3e7b-1600-5b00c4eba9ed",
                "Посещено",
                "Мероприятие_ BD_2",
                "место",
                "2019-04-25T14:00:00",
                "2019-04-25T15:00:00",
                "2018-12-17T16:08:00",
                "2018-12-17T18:08:00",
                "2018-12-17T16:08:00",
                true,
                10,
                20,
                3,
                0.0,
                "T102",
                "RU52641"

        )
    }

    /**
     * Matches slot 5 except for its id, its time window and a false Boolean argument.
     */
    fun getTimeSlot6(): TimeSlot {
        return TimeSlot(
                "65510060-81db-3e7b-1600-5b00c4eba9ed",
                "Посещено",
                "Мероприятие_ BD_2",
                "место",
                "2019-04-25T16:00:00",
                "2019-04-25T17:00:00",
                "2018-12-17T16:08:00",
                "2018-12-17T18:08:00",
                "2018-12-17T16:08:00",
                false,
                10,
                20,
                3,
                0.0,
                "T102",
                "RU52641"

        )
    }


    /**
     * E and T codes reuse labels, so "E104" and "T102" both read "Active"; every label here is
     * accepted by EventManagementStatus.create, so "T104" leads through "No more seats" to
     * NO_SEATS.
     */
    fun getStatuses(): List<MeetUpStatus> {
        return listOf(
                MeetUpStatus("E101", "Preparation"),
                MeetUpStatus("E102", "Content uploaded to DAM"),
                MeetUpStatus("E103", "Test publication"),
                MeetUpStatus("E104", "Active"),
                MeetUpStatus("E105", "Canceled"),
                MeetUpStatus("T101", "Preparation"),
                MeetUpStatus("T102", "Active"),
                MeetUpStatus("T103", "Pause"),
                MeetUpStatus("T104", "No more seats"),
                MeetUpStatus("T105", "Canceled"),
                MeetUpStatus("T106", "Completed")
        )
    }
}
