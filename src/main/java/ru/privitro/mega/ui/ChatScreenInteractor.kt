/*
 * Declares loading chat screens from network or database, saving them, and marking one viewed.
 */
package ru.privitro.mega.ui

import io.reactivex.Single

interface ChatScreenInteractor {
    fun getChatScreensFromNetwork() : Single<List<ChatScreen>>
    fun getChatScreensFromDB() : Single<List<ChatScreen>>
    fun saveChatScreens(chatScreens: List<ChatScreen>)
    fun setChatScreenViewed(chatScreenId: Int)
}
