/*
 * Implements `LoadChatScreen` using a `ChatScreenInteractor` that is passed in through the
 * constructor.
 */
package ru.privitro.mega.ui.home.usecase

import io.reactivex.disposables.Disposable

import ru.privitro.mega.ui.ChatScreenInteractor
import ru.privitro.mega.ui.Counter

class LoadChatScreenImpl(
    private val chatScreenInteractor: ChatScreenInteractor
) : LoadChatScreen {
    override fun invoke(runnable: (Counter) -> Unit): Disposable = TODO()
}
