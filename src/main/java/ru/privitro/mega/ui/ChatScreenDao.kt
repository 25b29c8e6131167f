/*
 * Storage contract for chat screens: read unviewed ones per mall, save them, and mark one viewed.
 */
package ru.privitro.mega.ui

import io.reactivex.Single

interface ChatScreenDao {
    fun getChatScreens(mallId: Long): Single<List<ChatScreen>>

    fun saveChatScreens(list: List<ChatScreen>)
    
    fun setChatScreenViewed(chatScreenId: Int)
}
