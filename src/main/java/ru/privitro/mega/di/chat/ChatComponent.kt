/*
 * Dagger subcomponent under ChatScope that combines ChatModule and ChateViewModelModule and
 * injects fields into the chat fragment, the gallery activity and the image fragment, so all three
 * share one set of chat-scoped objects per component instance.
 */
package ru.privitro.mega.di.chat

import dagger.Subcomponent
import ru.privitro.mega.ui.chat.ChatFragment
import ru.privitro.mega.ui.chat.gallery.ChatGalleryActivity
import ru.privitro.mega.ui.chat.gallery.ChatImageFragment

@ChatScope
@Subcomponent(modules = [ChatModule::class, ChateViewModelModule::class])
interface ChatComponent {
    fun inject(chatFragment: ChatFragment)
    fun inject(chatGallery: ChatGalleryActivity)
    fun inject(chatImage: ChatImageFragment)
}
