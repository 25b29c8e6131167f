/*
 * Holds the downloaded counter payload and loads bottom-menu icons through Glide as Rx streams.
 * Each Glide future is wrapped so that a failed load arrives as a LoadedData error instead of
 * ending the stream. For each entry, the inactive and active icon streams are zipped, and then all
 * entries are merged into one stream.
 */
package ru.privitro.mega.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import ru.privitro.mega.data.BottomNavItem
import ru.privitro.mega.utils.toDp
import ru.privitro.mega.utils.rx.async
import java.util.concurrent.Future

data class Easter(
    val counter: List<CounterData>?
)

// Emits the future's result, or its failure, wrapped in LoadedData instead of erroring the stream.
fun <T> Future<T>.toSaveFlowable(): Flowable<LoadedData<T>> {
    return Flowable.fromCallable {
        // get blocks the subscribing thread until Glide finishes or fails the load.
        try {
            LoadedData(data = this.get())
        } catch (e: Exception) {
            LoadedData(error = e)
        }
    }
}

/**
 * Emits one pair per map entry, carrying both icons, once both loads for that entry have
 * completed.
 */
fun Map<NavBar, BottomNavItem>.getDrawableForMenu(context: Context): Flowable<Pair<NavBar, Triple<BottomNavItem, LoadedData<Drawable>, LoadedData<Drawable>>>> {
    val glide = Glide.with(context)

    return this.entries.map { (navBar, menuItem) ->
        val inactiveIconResult =
            glide.asDrawable().load(menuItem.inactiveIcon).submit(24.toDp, 24.toDp)
        val inactiveIconResultFlowable = inactiveIconResult.toSaveFlowable()
        val activeIconResult =
            glide.asDrawable().load(menuItem.activeIcon).submit(24.toDp, 24.toDp)
        val activeIconResultFlowable = activeIconResult.toSaveFlowable()

        inactiveIconResultFlowable.zipWith(
            activeIconResultFlowable,
            BiFunction { inactiveDrawable: LoadedData<Drawable>, activeDrawable: LoadedData<Drawable> ->
                Pair(navBar, Triple(menuItem, inactiveDrawable, activeDrawable))
            })
    }.reduceOrNull { acc, flowable -> acc.mergeWith(flowable) }?.async() ?: Flowable.empty()
}
