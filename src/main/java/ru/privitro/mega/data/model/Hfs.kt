/*
 * Gson-mapped mall configuration of flags, a refresh interval, links, support phones, delivery and
 * receiving lists, and home-screen parameters. Most fields default to null when their key is
 * absent, while refreshInterval and the new-timer and return flags default to 0 and false. The two
 * link getters turn null into an empty string, and the phone list can be read joined into one
 * string.
 */
package ru.privitro.mega.data.model

import com.google.gson.annotations.SerializedName

class Hfs {
    /**
     * ID of the mall.
     */
    @SerializedName("mallId")
    var hfsMallId: Long? = null
    /**
     * Is HFS Enabled/Disabled for Mall
     */
    @SerializedName("enabled")
    var enabled: Boolean? = null
    /**
     * Refresh interval
     */
    @SerializedName("refreshInterval")
    var refreshInterval: Long = 0
    /**
     * Instruction page link
     */
    @SerializedName("instructionLink")
    var instructionLink: String? = null
        get() = if (field == null) "" else field

    /**
     * Questionnaire page link
     */
    @SerializedName("questionnaireLink")
    var questionnaireLink: String? = null
        get() = if (field == null) "" else field
    /**
     * Support phone numbers
     */
    @SerializedName("supportPhones")
    var supportPhones: List<String>? = null

    /**
     * Each Delivery carries its own mall id, enabled flag, type and sla.
     */
    @SerializedName("deliveries")
    var deliveries: List<Delivery>? = null

    @SerializedName("receiving")
    var receiving: List<Receiving>? = null
    /**
     * Is new timer enabled
     */
    @SerializedName("newTimerEnabled")
    var isNewTimerEnabled: Boolean = false
    /**
     * Is return available
     */
    @SerializedName("returnAvailable")
    var isReturnAvailable: Boolean = false
    /**
     * Parameters for the home screen
     */
    @SerializedName("homeScreen")
    var homeScreen: HfsHomeScreen? = null
    /**
     * Section announce flag
     */
    @SerializedName("announce")
    var announce: Boolean? = null

    /**
     * For ["1", "2"] this gives "1,2"; an empty or missing list gives "".
     */
    val supportPhonesCommaDelimited: String
        get() {
            val result = StringBuilder()
            // orEmpty turns a missing list into an empty loop, so a null supportPhones gives no
            // iterations.
            for (phone in supportPhones.orEmpty()) {
                result.append(phone).append(",")
            }
            // Drops the comma appended after the last phone; the check skips this when no phones
            // were added, since setLength(-1) would throw.
            if (result.isNotEmpty()) {
                result.setLength(result.length - 1)
            }
            return result.toString()
        }

    override fun toString(): String {
        // instructionLink and questionnaireLink are read through their getters, so null values
        // print as empty quotes rather than null.
        return "Hfs{" +
                "mallId=" + hfsMallId +
                ", enabled=" + enabled +
                ", refreshInterval=" + refreshInterval +
                ", instructionLink='" + instructionLink + '\''.toString() +
                ", questionnaireLink='" + questionnaireLink + '\''.toString() +
                ", supportPhones=" + supportPhones +
                ", deliveries=" + deliveries +
                ", receiving=" + receiving +
                ", newTimerEnabled=" + isNewTimerEnabled +
                ", returnAvailable=" + isReturnAvailable +
                ", homeScreen=" + homeScreen +
                '}'.toString()
    }
}
