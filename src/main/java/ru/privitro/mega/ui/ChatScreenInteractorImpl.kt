/*
 * Implements the chat screen interactor on top of the network api, preferences and the screen DAO.
 * Network results are post-processed in place so each screen and its blocks carry the derived
 * action and screen fields. Database reads, saves and the viewed flag pass straight to the DAO.
 */
package ru.privitro.mega.ui

import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.data.MegaPref

class ChatScreenInteractorImpl @Inject constructor(
        private val infoApi: InfoApi,
        private val megaPref: MegaPref,
        private val chatScreenDao: ChatScreenDao
) : ChatScreenInteractor {
    override fun getChatScreensFromNetwork(): Single<List<ChatScreen>> {

        return infoApi.getChatNotification()
                .map {
                    it.forEach { screen ->
                        val action = screen.action
                        action?.let {
                            // Screen actions prefer textId over id: params with textId "abc" give
                            // "abc", a null or empty textId with id "42" gives "42", and missing
                            // params give "".
                            it.idParam = if (action.params?.textId.isNullOrEmpty()
                            )
                                (action.params?.id ?: "")
                            else (action.params?.textId ?: "")
                            it.actionMallId = action.params?.paramsMallId ?: 0

                        }
                        screen.action = action
                        screen.blocks.forEach {
                            // Each block is tagged with its parent screen's id.
                            it.screenId = screen.id
                            val blockAction = it.action
                            blockAction?.let {
                                // Unlike the screen action, block actions take only params.id and
                                // ignore textId.
                                it.idParam = (blockAction.params?.id ?: "")
                                it.actionMallId = blockAction.params?.paramsMallId ?: 0

                            }
                            it.action = blockAction
                        }
                    }
                    return@map it
                }

    }

    override fun getChatScreensFromDB(): Single<List<ChatScreen>> {
        // Only screens stored for the mall id currently held in preferences are returned.
        return chatScreenDao.getChatScreens(megaPref.mallId)

    }

    override fun saveChatScreens(chatScreens: List<ChatScreen>) {
        chatScreenDao.saveChatScreens(chatScreens)
    }

    override fun setChatScreenViewed(chatScreenId: Int) {
        chatScreenDao.setChatScreenViewed(chatScreenId)
    }


}
