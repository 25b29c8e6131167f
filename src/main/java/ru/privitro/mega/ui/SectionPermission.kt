/*
 * Names the app sections as enum constants that implement Condition.
 */
package ru.privitro.mega.ui

enum class SectionPermission : Condition {
    app,
    giftcard,
    hfs,
    megacard,
    chat,
    event_management,
    easter,
    visioglobe,
    taxi_points,
    taxi_routes,
    taxi_main
}
