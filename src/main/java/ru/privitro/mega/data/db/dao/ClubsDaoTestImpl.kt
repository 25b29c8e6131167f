/*
 * Supplies in-memory clubs instead of reading a database: getClubs builds ten clubs for the
 * requested mall and hands them back at once, with no storage behind them.
 */
package ru.privitro.mega.data.db.dao

import io.reactivex.Maybe
import io.reactivex.Single
import ru.privitro.mega.data.meetup.model.Club

class ClubsDaoTestImpl: ClubsDao {

    override fun getHobbyClubs(mallId: Long): Maybe<List<Club>> {
        TODO("Not yet implemented")
    }

    override fun getHobbyClubsSingle(mallId: Long): Single<List<Club>> {
        TODO("Not yet implemented")
    }

    override fun getClubs(mallId: Long): Single<List<Club>> {
        val items = ArrayList<Club>(10)
        // The range 0..9 is inclusive, giving ten clubs. Each club's id and name are both the loop
        // index as text, "0" through "9", and each is tagged with the mallId passed in.
        for (i in 0..9) {
            items.add(Club("$i", "$i", "http://wp.widewallpapers.ru/2k/nature/forest/1280x800/forest-wallpaper-1280x800-001.jpg", "http://wp.widewallpapers.ru/2k/nature/forest/1280x800/forest-wallpaper-1280x800-001.jpg", "description of $i", mallId))
        }
        // Single.just emits the list that is already built, so the clubs are created when getClubs
        // is called, not on subscription.
        return Single.just(items)
    }

    override fun getClub(id: String): Club? {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun putClubs(list: List<Club>) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun getClubById(mallId: Long, clubId: String): Maybe<Club> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun clearClubs(mallId: Long) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }
}
