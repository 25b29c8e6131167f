/*
 * Picks whether clubs load from the network or from the cache.
 */
package ru.privitro.mega.business.hobby.usecase

enum class LoadType {
    INTERNET, CACHE
}
