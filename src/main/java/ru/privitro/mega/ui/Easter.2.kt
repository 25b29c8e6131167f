package ru.privitro.mega.ui

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import ru.privitro.mega.data.BottomNavItem
import ru.privitro.mega.utils.toDp
import ru.privitro.mega.utils.rx.async
import java.util.Calendar
import java.util.concurrent.Future

private const val SHARED_PREFERENCES_NAME = "easter_egg_prefs"

private const val KEY_EASTER_UPDATE_DATE = "easter_update"

// Emits the future's result, or its failure, wrapped in LoadedData instead of erroring the stream.
fun <T> Future<T>.toSaveFlowable(): Flowable<LoadedData<T>> {
    // get() blocks until Glide finishes, so the wait happens on whatever thread subscribes.
    return Flowable.fromCallable {
        try {
            LoadedData(data = this.get())
        } catch (e: Exception) {
            LoadedData(error = e)
        }
    }
}

/**
 * Loads each item's inactive and active icons through Glide at 24 by 24 dp and emits one result
 * per entry, with no fixed order across entries. An empty map yields an empty stream.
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

class EasterPref constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun saveEasterUpdateDay(date: Int) {
        preferences.edit().putInt(KEY_EASTER_UPDATE_DATE, date).apply()
    }

    /**
     * Compares day-of-year only. The -1 default means nothing was saved, so the first check
     * returns true. The same day number a year later reads as already updated.
     */
    fun isTimeToUpdate(): Boolean {
        val calendar = Calendar.getInstance()
        val savedDay = preferences.getInt(KEY_EASTER_UPDATE_DATE, -1)
        val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
        return savedDay != currentDay
    }
}
