/*
 * Storage contract for bottom-navigation items keyed by NavBar and for counter records.
 */
package ru.privitro.mega.ui

import ru.privitro.mega.data.BottomNavItem

interface EasterDao {
    fun getBottomNavBar(): Map<NavBar, BottomNavItem>
    fun saveBottomNavBar(bottomNavItems: List<BottomNavItem>?)

    fun saveCounter(counterData: List<CounterData>?)
    fun getCounters(): List<CounterData>

}
