/*
 * Carries screen parameters read by Gson, and can be written with Java serialization through
 * Serializable; id and textId default to the string "0".
 */
package ru.privitro.mega.data.tables.screen

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Params : Serializable {
    var categories: List<Long> = emptyList()
    var id: String = "0"
    var textId: String = "0"

    @SerializedName("spendPoints")
    var isSpendPoints: Boolean = false

    var isForIkanoMegafriends = false

    /**
     * The mall id is read from any of the keys mallId, mallid or mall, and stays 0 when none of
     * them appears.
     */
    @SerializedName(value = "mallId", alternate = ["mallid", "mall"])
    var paramsMallId: Long = 0

    override fun toString(): String {
        return "Params{" +
                "categories=" + categories +
                ", id='" + id + '\'' +
                ", textId='" + textId + '\'' +
                ", spendPoints=" + isSpendPoints +
                ", isForIkanoMegafriends=" + isForIkanoMegafriends +
                '}'
    }
}
