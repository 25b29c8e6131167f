/*
 * Wraps Router and decides from the app setting sections stored for the current mall.
 */
package ru.privitro.mega.ui.meetup.helper

import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.meetup.my_meetup.MyMeetUpListHolderFragment

/**
 * Screen changes of the meetup flow that go past the current screen. Like Navigator, it opens a
 * meetup screen only while meetups are enabled for the current mall.
 */
class MeetUpNavigationDelegate(
    private val router: Router,
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref
) {

    /**
     * Replaces the current screen with the user's meetups, opened on meetUpId.
     */
    fun showMyMeetUps(meetUpId: String?) {
        // Read anew for megaPref.mallId on every call; when meetups are off, the current screen is
        // hidden instead of replaced, so the user leaves the meetup flow.
        if (dbHelper.getAppSettingSections(megaPref.mallId).isMeetUpEnabled()) {
            router.replaceFragment(MyMeetUpListHolderFragment.newInstance(meetUpId))
        } else {
            router.hideFragment()
        }
    }
}
