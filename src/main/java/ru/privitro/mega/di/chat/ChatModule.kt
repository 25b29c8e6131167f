/*
 * Supplies the chat repository, interactor and audio player once per chat component, with the
 * interactor built on top of the scoped repository. The player gets a lambda that builds a caching
 * network data source over one disk cache kept for the whole process in the companion object.
 */
package ru.privitro.mega.di.chat

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.Module
import dagger.Provides
import java.io.File
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.business.chat.ChatInteractor
import ru.privitro.mega.business.chat.ChatInteractorImpl
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.AudioRecorder
import ru.privitro.mega.data.chat.ImageCaptureProvider
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.chat.message.ChatMessageDao
import ru.privitro.mega.data.chat.repository.ChatRepository
import ru.privitro.mega.data.chat.repository.ChatRepositoryImpl

@Module
class ChatModule {

    @Provides
    @ChatScope
    fun provideChatRepository(
        chatClient: ChatClient,
        audioRecorder: AudioRecorder,
        imageCaptureProvider: ImageCaptureProvider
    ): ChatRepository {
        return ChatRepositoryImpl(chatClient, audioRecorder, imageCaptureProvider)
    }

    @Provides
    @ChatScope
    fun provideChatInteractor(
        chatRepository: ChatRepository,
        audioRecorder: AudioRecorder,
        chatMessageDao: ChatMessageDao,
        audioPlayer: AudioPlayer
    ): ChatInteractor {
        return ChatInteractorImpl(chatRepository, audioRecorder, chatMessageDao, audioPlayer)
    }

    @Provides
    @ChatScope
    fun provideAudioPlayer(player: ExoPlayer, context: MegaApplication): AudioPlayer {
        // The cache and data source are created inside the lambda, so nothing touches disk until
        // AudioPlayer invokes it, and each call builds a fresh data source over the same cache.
        return AudioPlayer(player) {
            val audioFileCache = sharedAudioCache(context)
            // Reads wait while the cache key is locked instead of going upstream, and cache errors
            // bypass the cache; the last argument caps each cached file.
            CacheDataSource(
                audioFileCache,
                DefaultDataSourceFactory(
                    context,
                    "ru.megamall.android",
                    DefaultBandwidthMeter()
                ).createDataSource(),
                CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
                AUDIO_CACHE_SIZE
            )
        }
    }

    companion object {
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes, used both as the evictor's total limit and as the
         * per-file cap above.
         */
        private const val AUDIO_CACHE_SIZE: Long = 50 * 1024 * 1024

        /**
         * ExoPlayer allows only one SimpleCache per folder, so every player built here reuses this
         * one.
         */
        private var audioCacheInstance: SimpleCache? = null

        /**
         * Synchronized so two concurrent first calls cannot both see null and open two caches over
         * one folder.
         */
        @Synchronized
        private fun sharedAudioCache(context: MegaApplication): SimpleCache =
            audioCacheInstance ?: SimpleCache(
                File(context.filesDir, "audio_cache"),
                LeastRecentlyUsedCacheEvictor(AUDIO_CACHE_SIZE)
            ).also { audioCacheInstance = it }
    }
}
