/*
 * Reads and writes chat screens, their blocks and the actions linked to both in SQLite through
 * DBHelper. getChatScreens assembles screens from three raw queries and attaches blocks to screens
 * by screen id. saveChatScreens writes actions, screens and blocks in one transaction, deriving
 * action ids from mall, screen and block position. setChatScreenViewed flags a screen so that
 * later reads stop returning it.
 */
package ru.privitro.mega.ui

import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.data.DBHelper

class ChatScreenDaoImpl @Inject constructor(private val dDBHelper: DBHelper) : ChatScreenDao {
    override fun getChatScreens(mallId: Long): Single<List<ChatScreen>> {
        // Inner join, so only unviewed screens whose action row exists come back, for this mall or
        // mall 0.
        val query = """
            SELECT * FROM chat_screen JOIN notification_action 
            ON chat_screen.action_id = notification_action.id
            WHERE (mall_id = $mallId OR mall_id = 0) AND viewed = 0
            """

        // query2 reads every block with no action attached; query3 reads blocks that have an
        // action, with that action attached.
        val query2 = """
            SELECT * FROM notification_block 
            WHERE mall_id = $mallId OR mall_id = 0
            """

        val query3 = """
            SELECT * FROM notification_block JOIN notification_action
            ON notification_block.action_id = notification_action.id
            WHERE mall_id = $mallId OR mall_id = 0
            """

        return Single.create<List<ChatScreen>> { emitter ->

            val chatScreens: MutableList<ChatScreen> = mutableListOf()
            val notificationBlocks: MutableSet<NotificationBlock> =
                mutableSetOf()

            dDBHelper.readableDatabase.run {
                rawQuery(query, null)?.use {
                    // With no screens, success is emitted with an empty list. The loop then sees
                    // isAfterLast, and both block queries still run. The later onSuccess is
                    // ignored, since a Single emitter delivers only its first result.
                    if (!it.moveToFirst())
                        emitter.onSuccess(emptyList())
                    while (!it.isAfterLast) {
                        val chatScreen = ChatScreenTable.getChatScreenFromCursor(it)
                            .apply {
                                action = NotificationActionTable.getActionFromCursor(it)
                            }
                        chatScreens.add(chatScreen)
                        it.moveToNext()
                    }
                }

                // query3 runs before query2, so where the set counts two reads of a block as
                // equal, the copy with its action attached is kept; add leaves the earlier element
                // in place.
                rawQuery(query3, null)?.use {
                    // On an empty cursor moveToFirst fails and isAfterLast is already true, so the
                    // loop body never runs.
                    it.moveToFirst()
                    while (!it.isAfterLast) {
                        notificationBlocks.add(
                            NotificationBlockTable.getNotificationBlockFromCursor(it).apply {
                                action = NotificationActionTable.getActionFromCursor(it)
                            }
                        )
                        it.moveToNext()
                    }
                }

                rawQuery(query2, null)?.use {
                    it.moveToFirst()
                    while (!it.isAfterLast) {
                        notificationBlocks.add(NotificationBlockTable.getNotificationBlockFromCursor(it))
                        it.moveToNext()
                    }
                }
            }

            // Each block is compared with every screen; a block whose screenId matches no loaded
            // screen, such as one for a viewed screen, is dropped.
            notificationBlocks.forEach { block ->
                chatScreens.forEach { screen ->
                    if (block.screenId == screen.id) {
                        screen.blocks.add(block)
                    }
                }
            }

            emitter.onSuccess(chatScreens)
        }
    }

    override fun saveChatScreens(list: List<ChatScreen>) {
        // An empty list returns before the database is opened.
        if (list.isEmpty()) return

        val db = dDBHelper.writableDatabase

        db.run {
            try {
                // If anything escapes before setTransactionSuccessful, endTransaction rolls back
                // every insert of the call.
                beginTransaction()

                // Screens with no action, or with an action lacking actionType, are skipped along
                // with their blocks. For the id, mall 7 and screen 15 give 100715; a result too
                // long for Long becomes 0.
                list.forEach { chatScreen ->
                    chatScreen.action?.let { screenAction ->
                        screenAction.actionType ?: return@forEach
                        // Action id is built from a "100" prefix, the mall id and the screen id
                        screenAction.actionId =
                            ("100${screenAction.actionMallId}${chatScreen.id}").toLongOrNull() ?: 0

                        // Any exception from inserting the action is ignored, so the screen and
                        // its blocks are still written.
                        try {
                            insert(
                                "notification_action", null,
                                NotificationActionTable.mapActionToContentValue(screenAction)
                            )
                        } catch (e: Exception) {
                        }

                        chatScreen.action = screenAction

                        insert(
                            "chat_screen",
                            null,
                            ChatScreenTable.mapChatScreenToContentValue(chatScreen)
                        )

                        // Only button blocks get an action id and action row, built from "100",
                        // mall, screen and position: mall 7, screen 15, position 2 gives 1007152.
                        // Every block, whatever its type, is then inserted with the screen's mall
                        // id.
                        chatScreen.blocks.forEach { notificationBlock ->
                            if (notificationBlock.contentType == ChatContentType.button.name)
                                notificationBlock.action?.let { blockAction ->
                                    blockAction.actionId = (
                                            "100" +
                                                    "${screenAction.actionMallId}" +
                                                    "${chatScreen.id}" +
                                                    "${notificationBlock.position}"
                                            ).toLongOrNull() ?: 0

                                    if (blockAction.actionType != null) {
                                        try {
                                            insert(
                                                "notification_action",
                                                null,
                                                NotificationActionTable.mapActionToContentValue(blockAction)
                                            )
                                        } catch (e: Exception) {
                                        }
                                    }
                                }

                            insert(
                                "notification_block",
                                null,
                                NotificationBlockTable.mapNotificationBlockToContentValue(
                                    notificationBlock,
                                    chatScreen.action?.actionMallId
                                )
                            )
                        }
                    }
                }

                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
    }

    /**
     * getChatScreens only returns rows with viewed = 0, so after this the screen no longer loads.
     */
    override fun setChatScreenViewed(chatScreenId: Int) {
        val query = """
            UPDATE chat_screen 
            SET viewed = 1 
            WHERE screen_id = $chatScreenId
            """

        dDBHelper.writableDatabase.execSQL(query)
    }
}
