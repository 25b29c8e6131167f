/*
 * An empty interface that declares no members for implementers to provide.
 */
package ru.privitro.mega.data.tables

interface SectionPermissionDao
