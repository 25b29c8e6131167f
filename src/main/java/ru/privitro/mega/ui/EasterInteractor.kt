/*
 * Entry point for bottom-navigation data and for counters taken from the network or the local
 * cache, with their dates parsed.
 */
package ru.privitro.mega.ui

import io.reactivex.Single
import ru.privitro.mega.data.BottomNavItem

interface EasterInteractor {
    fun getBottomNavBar(): Map<NavBar, BottomNavItem>
    fun saveBottomNavBar(bottomNavItems: List<BottomNavItem>?)

    fun getCounters(): Single<List<Counter>>
    fun saveCounter(counterData: List<CounterData>)
    fun getCountersFromDB(): List<Counter>
}
