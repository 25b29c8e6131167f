/*
 * A marker interface with no members; implementing it adds no behavior.
 */
package ru.privitro.mega.ui

interface Condition
