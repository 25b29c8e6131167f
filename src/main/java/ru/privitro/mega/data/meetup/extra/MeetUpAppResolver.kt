/*
 * Looks up a mall's name by id by scanning dbHelper.allMalls in order, returning the first match's
 * name, or null for a null id or when no mall matches.
 */
package ru.privitro.mega.data.meetup.extra

import javax.inject.Inject

import ru.privitro.mega.data.DBHelper

class MeetUpAppResolver @Inject constructor(val dbHelper: DBHelper) {

    fun getMallNameById(mallId: Long?): String? {
        if (mallId == null) return null
        val malls = dbHelper.allMalls
        for (item in malls) {
            val mall = item
            val curMallId = mall.id
            if (mallId != null && curMallId == mallId) {
                return mall.name
            }
        }
        return null
    }
}
