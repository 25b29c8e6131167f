/*
 * Registers ChatViewModel in the map of ViewModel bindings keyed by class, and routes requests for
 * ViewModelProvider.Factory to ViewModelFactory.
 */
package ru.privitro.mega.di.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.privitro.mega.base.ViewModelFactory
import ru.privitro.mega.di.annotation.ViewModelKey
import ru.privitro.mega.ui.chat.ChatViewModel

/**
 * The ViewModels of the chat screens.
 */
@Module
abstract class ChateViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adds ChatViewModel under its class key. A second binding with the same key in one graph
     * stops the Dagger build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel::class)
    abstract fun bindChatViewModel(viewModel: ChatViewModel): ViewModel
}
