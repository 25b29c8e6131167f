/*
 * Declares the reads and writes on stored programs; clearPrograms removes one mall's programs
 * rather than all of them.
 */
package ru.privitro.mega.data.db.dao

import ru.privitro.mega.data.meetup.model.Program

interface ProgramsDao {
    fun getAllPrograms(): List<Program>
    fun getPrograms(mallId: Long): List<Program>
    fun getProgram(id: String): Program?
    fun putPrograms(list: List<Program>)
    fun clearPrograms(mallId: Long)

}
