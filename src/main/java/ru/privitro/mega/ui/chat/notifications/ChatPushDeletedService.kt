/*
 * Runs once per start: it injects, resets the badge and stops.
 */
package ru.privitro.mega.ui.chat.notifications

import android.content.Intent
import javax.inject.Inject
import ru.privitro.mega.base.BaseService
import ru.privitro.mega.utils.Badge

/**
 * Started when the chat notification is swiped away: the messages it counted are seen, so the
 * unread counter starts again from zero.
 */
class ChatPushDeletedService : BaseService() {

    @Inject
    lateinit var badge: Badge

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Inject first; badge is lateinit and unset until then.
        component.inject(this)
        badge.unreadMessages = 0
        // Stops only if this is the latest start. START_NOT_STICKY means the service is not
        // restarted after its process is killed.
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
