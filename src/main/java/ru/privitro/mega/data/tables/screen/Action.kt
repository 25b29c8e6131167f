/*
 * Serializable action model filled from JSON by Gson, where several properties are views onto an
 * optional Params object. Once params exists, the mall id, categories and both flags are read from
 * it. Setting either flag creates params when it is missing and carries over the mall id set so
 * far. equals and hashCode use these derived values, so two actions compare by what their params
 * hold.
 */
package ru.privitro.mega.data.tables.screen

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Objects

class Action : Serializable {
    @SerializedName("id")
    var actionId: Long = 0
    /**
     * Once params is set, reads return params.paramsMallId, and a value assigned here is no longer
     * seen.
     */
    var actionMallId: Long = 0
        get() = if (params != null) params!!.paramsMallId else field
    @SerializedName("type")
    var actionType: String? = null
    var link: String? = null
    var programId: String? = null
    var clubId: String? = null
    var clubName: String? = null
    var idParam = "0"
    /**
     * Reads give an empty list when params or its categories are null, and assignments made while
     * params is null are dropped.
     */
    var categoriesParam: List<Long>
        get() {
            if (params != null && params!!.categories != null) {
                return params!!.categories!!
            }
            return emptyList()
        }
        set(categoriesParam) {
            if (params != null) {
                params!!.categories = categoriesParam
            }
        }
    /**
     * Setting this creates params when missing, with the mall id set so far, so afterwards
     * actionMallId and categoriesParam read from that new object.
     */
    var spendPoints: Boolean
        get() = if (params != null) params!!.isSpendPoints else false
        set(spendPoints) {
            if (params == null) {
                params = Params().apply { paramsMallId = actionMallId }
                params!!.isSpendPoints = spendPoints
            } else {
                params!!.isSpendPoints = spendPoints
            }
        }
    /**
     * Gives the same value as the spendPoints property, since both read params.isSpendPoints and
     * fall back to false.
     */
    fun isSpendPoints(): Boolean {
        return spendPoints || params != null && params!!.isSpendPoints
    }

    /**
     * Setting this, like spendPoints, creates params when it is missing, using the current mall
     * id.
     */
    var forIkanoMegafriends: Boolean
        get() = if (params != null) params!!.isForIkanoMegafriends else false
        set(forIkanoMegafriends) {
            if (params == null) {
                params = Params().apply { paramsMallId = actionMallId }
                params!!.isForIkanoMegafriends = forIkanoMegafriends
            } else {
                params!!.isForIkanoMegafriends = forIkanoMegafriends
            }
        }

    fun isForIkanoMegafriends(): Boolean {
        return forIkanoMegafriends || params != null && params!!.isForIkanoMegafriends
    }

    var params: Params? = null
    /**
     * Compares the derived mall id, categories and flags, so these follow params, and clubName is
     * not compared.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val action = o as Action
        if (actionId != action.actionId) return false
        if (actionMallId != action.actionMallId) return false
        if (idParam != action.idParam) return false
        if (spendPoints != action.spendPoints) return false
        if (forIkanoMegafriends != action.forIkanoMegafriends) return false
        if (if (actionType != null) actionType != action.actionType else action.actionType != null) return false
        if (if (link != null) link != action.link else action.link != null) return false
        if (categoriesParam != action.categoriesParam) return false
        if (if (programId != null) programId != action.programId else action.programId != null) return false
        if (if (clubId != null) clubId != action.clubId else action.clubId != null) return false
        return if (params != null) params == action.params else action.params == null
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares and leaves out clubName, so equal actions
        // hash alike.
        var result = Objects.hash(actionId, actionMallId, actionType, link, programId, clubId, idParam, params, spendPoints, forIkanoMegafriends)
        result = 31 * result + categoriesParam.hashCode()
        return result
    }

    override fun toString(): String {
        return "Action(actionId=$actionId, actionMallId=$actionMallId, actionType=$actionType, link=$link, programId=$programId, clubId=$clubId, clubName=$clubName, idParam='$idParam', categoriesParam=$categoriesParam, spendPoints=$spendPoints, forIkanoMegafriends=$forIkanoMegafriends, params=$params)"
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String?, link: String?): Action {
            val action = Action()
            action.actionType = type
            action.link = link
            return action
        }
    }
}
