/*
 * Combines an embedded WorkTimeTable row with flat fields that Gson fills from JSON, and its
 * getters read the JSON field first and fall back to the row. toDB builds a new row from the JSON
 * fields and fromDB copies the row back into them, so toDB comes before storing and fromDB after
 * loading. The companion orders a list into a general group followed by one group per day prefix.
 */
package ru.privitro.mega.data.tables

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import com.google.gson.annotations.SerializedName

data class WorkTime(@Embedded
                    var worktime: WorkTimeTable?,
                    @Relation(parentColumn = "mallId", entityColumn = "id", entity = Mall::class, projection = ["id","name", "slug"])
                    @Ignore var point: Point?,
                    @Relation(parentColumn = "id", entityColumn = "id")
                    @Ignore var mall: Mall?,
)

{
    /**
     * These stay null until Gson or fromDB sets them, which lets the getters below tell an absent
     * field from a present one.
     */
    @SerializedName("to") var worktimeTo: String? = null
    @SerializedName("from") var worktimeFrom: String? = null
    @SerializedName("name") var worktimeName: String? =null
    @SerializedName("pointId") var worktimePointId: Long? =null
    @SerializedName("mallId") var worktimeMallId: Long? =null
    @SerializedName("id") var worktimeId: Long? = null

    // Values fall back to the embedded table row when the JSON fields are absent
    val name: String?
    get() = if(worktimeName != null) worktimeName else worktime?.worktimeName
    val from: String?
    get() = if(worktimeFrom != null) worktimeFrom else worktime?.from
    val to: String?
    get() = if(worktimeTo != null) worktimeTo else worktime?.to
    val id: Long?
    get() = if(worktimeId != null) worktimeId else worktime?.id
    val mallId: Long?
    get() = if(worktimeMallId != null) worktimeMallId else worktime?.mallId



    /**
     * Returns the 1-based position of the last entry in dayShortNames that the lowercased name
     * ends with, or 0 when none match or the name is null. Only the name is lowercased, so entries
     * must be lowercase to match. Example: with ["mo","tu"], the name "Mo-Tu" becomes "mo-tu",
     * which ends with "tu", giving 2.
     */
    fun getWorkTimeNameToDaySequence(dayShortNames : ArrayList<String>): Int
    {
        var sequence = 0
        val name = this.name?:""
        for(i in dayShortNames.indices)
        {
            if(name.lowercase().endsWith(dayShortNames[i]))
                sequence = i + 1
        }
        return sequence
    }

    /**
     * Sets both copies so that the mallId getter and a later toDB agree.
     */
    fun setMallId(mallId: Long)
    {
        this.worktimeMallId = mallId
        this.worktime?.mallId = mallId
    }

    /**
     * Replaces any existing row. A missing id, mallId or pointId becomes 0L, while the name and
     * times are copied even when they are null.
     */
    fun toDB()
    {
        this.worktime = WorkTimeTable(
            id = worktimeId?:0L,
            mallId = worktimeMallId?:0L,
            pointId = worktimePointId?:0L,
            worktimeName = worktimeName,
            from = worktimeFrom,
            to = worktimeTo
        )
    }

    fun fromDB()
    {
        if(this.worktime != null)
        {
            this.worktimeId = this.worktime!!.id
            this.worktimeMallId = this.worktime!!.mallId
            this.worktimePointId = this.worktime!!.pointId
            this.worktimeName = this.worktime!!.worktimeName
            this.worktimeFrom = this.worktime!!.from
            this.worktimeTo = this.worktime!!.to
        }

    }


    companion object
    {
        // Items whose name is null, empty or starts with none of the day names
        // (case-insensitively) come first, in their original order. Then, for each day in list
        // order, come the items that start with it, stably sorted by end-day sequence. Example:
        // days ["mo","tu"] and names Tu, Mo-Tu, Holiday, Mo give Holiday, Mo, Mo-Tu, Tu.
        fun sortByDayOfWeekPeriod(list: ArrayList<WorkTime>, dayShortNames : ArrayList<String>): ArrayList<WorkTime>
        {
            var positions : MutableList<MutableList<WorkTime>> = mutableListOf()
            val result :ArrayList<WorkTime> = arrayListOf()
            val sortOut = list.filter {
                (it.name == null) || it.name!!.isNullOrEmpty() || ( !dayShortNames.any { day -> it.name!!.startsWith(day,true)})
            }.toMutableList()
            positions.add(0,sortOut)

            dayShortNames.forEachIndexed { index, dayOfWeek ->
                val day = list.filter {item -> item.name?.startsWith(dayOfWeek,true)?:false}.toMutableList()
                if(day.size > 1)
                    day.sortBy {it.getWorkTimeNameToDaySequence(dayShortNames) }
                positions.add(index+1,day)
            }


            positions.forEach {
                result.addAll(it)
            }

            return result
        }
    }

    override fun equals(other: Any?): Boolean
    {
        if(this === other) return true
        if(javaClass != other?.javaClass) return false
        other as WorkTime
        if(worktime != other.worktime) return false
        if(point != other.point) return false
        if(mall != other.mall) return false
        if(worktimeId != other.worktimeId) return false
        if(worktimeName != other.worktimeName) return false
        if(worktimeFrom != other.worktimeFrom) return false
        if(worktimeTo != other.worktimeTo) return false

        return true
    }

    /**
     * Hashes a subset of the fields that equals compares, leaving out mall, so equal objects still
     * get the same hash.
     */
    override fun hashCode(): Int
    {
        var result = worktime?.hashCode() ?: 0
        result = 31 * result + (point?.hashCode() ?: 0)
        result = 31 * result + (worktimeId?.hashCode() ?: 0)
        result = 31 * result + (worktimeName?.hashCode() ?: 0)
        result = 31 * result + (worktimeFrom?.hashCode() ?: 0)
        result = 31 * result + (worktimeTo?.hashCode() ?: 0)
        return result
    }
}
