/*
 * Declares storage for meetups per mall and for the user's future and past meetups, with separate
 * put, get and delete calls for each list. List reads return RxJava Single streams, while
 * time-slot and single-meetup lookups return nullable values directly.
 */
package ru.privitro.mega.data.db.dao

import io.reactivex.Single

import ru.privitro.mega.data.meetup.model.MeetUp
import ru.privitro.mega.data.meetup.model.MyMeetUp
import ru.privitro.mega.data.meetup.model.TimeSlot

interface MeetUpDao {
    fun putMeetUps(list: List<MeetUp>)
    fun getMeetUps(mallId: Long): Single<List<MeetUp>>
    fun deleteMeetUps()
    fun getTimeSlotsByMeetUpId(mallId: Long, meetUpId: String): List<TimeSlot>?
    fun putMyFutureMeetUps(list: List<MyMeetUp>)
    fun getMyFutureMeetUps(): Single<List<MyMeetUp>>
    fun deleteMyFutureMeetUps()
    fun putMyPastMeetUps(list: List<MyMeetUp>)
    fun getMyPastMeetUps(): Single<List<MyMeetUp>>
    fun deleteMyPastMeetUps()
    fun getMeetUp(id: String): MeetUp?
    fun putMeetUp(model: MeetUp)
    fun deleteAllMyMeetUps()
}
