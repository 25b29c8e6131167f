/*
 * Room entity holding one mall's app settings and deciding whether a given app section is switched
 * on. isSectionActive maps a section id to a rule: the present section needs the giftcard flag
 * plus an active giftcard entry in sectionPermissions, and the HFS section follows hfs.enabled.
 * Loyalty-related sections follow the loyalty flag, two sections are always off, and ids not
 * listed in the rule are on. isMeetUpEnabled uses the same sectionPermissions lookup with the
 * event_management key.
 */
package ru.privitro.mega.data.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.privitro.mega.data.model.Hfs
import ru.privitro.mega.data.model.Permissions
import ru.privitro.mega.data.model.SectionPermission

@Entity(tableName = "app_settings_sections")
class AppSettingsSections {

    @PrimaryKey(autoGenerate = false)
    var id: Long = 0

    var mallId: Long = 0

    var hfsRefundActive: Boolean? = null

    var giftcard: Boolean? = null

    /**
     * Kept private behind getLoyalty, which reports a null value as false; bankLoyalty works the
     * same way.
     */
    private var loyalty: Boolean? = null

    private var bankLoyalty: Boolean? = null

    var hfs: Hfs? = null

    var permissions: Permissions? = null

    // текст для хедера ЛП
    var asteriskField: String? = null

    // текст для хедера ЕНК
    var secondAsteriskField: String? = null

    var researchButton: ResearchButton? = null

    var sectionPermissions: HashMap<String, SectionPermission>? = null

    fun setLoyalty(loyalty: Boolean?) {
        this.loyalty = loyalty
    }

    fun getLoyalty(): Boolean? {
        return loyalty ?: false
    }

    fun setBankLoyalty(loyalty: Boolean?) {
        this.bankLoyalty = loyalty
    }

    fun getBankLoyalty(): Boolean? {
        return bankLoyalty ?: false
    }


    fun getHfsEnabled(): Boolean? {
        return hfs?.enabled
    }

    /**
     * This needs giftcard to be true and a non-empty sectionPermissions with a giftcard entry, and
     * then returns that entry's isSectionActive. A null or false giftcard, a null or empty map, or
     * a missing key all give false.
     */
    fun isMegaPresentScreenActive(): Boolean {

        if (giftcard != null) {
            if (giftcard == true) {
                sectionPermissions?.let {

                    if (it.isEmpty()) {

                        return false
                    }

                    if (it.containsKey("giftcard")) {

                        return it["giftcard"]!!.isSectionActive()
                    }

                    return false
                }
            }
        }

        return false
    }

    /**
     * Example: id 22 takes the HFS branch, and a null hfs or hfs.enabled falls through to false at
     * the end. Id 28 matches no branch and returns true. SECTION_PERSONAL_NUMBER is also 22, so it
     * follows the HFS rule.
     */
    fun isSectionActive(sectionId: Long): Boolean {
        when (sectionId) {
            SECTION_MEGA_PRESENT -> {

                return isMegaPresentScreenActive()
            }

            SECTION_HFS -> {

                val hfsEnabled = getHfsEnabled()

                if (hfsEnabled != null) {

                    return hfsEnabled
                }
            }

            SECTION_MEGA_FRIENDS_HISTORY,
            SECTION_CLUBS -> {

                return false
            }

            SECTION_BENEFIT_CATALOG,
            SECTION_MY_BENEFITS_MEGAFRIENDS,
            SECTION_ABOUT_MEGAFRIENDS -> {

                // getLoyalty never returns null, so this branch always returns, with a stored null
                // read as false.
                val loyalty = getLoyalty()

                if (loyalty != null) {

                    return loyalty
                }
            }

            else -> {

                return true
            }
        }

        return false
    }

    /**
     * This is the same lookup as the giftcard check but with no top-level flag: a null or empty
     * map or a missing event_management key gives false.
     */
    fun isMeetUpEnabled(): Boolean {

        sectionPermissions?.let {

            if (it.isEmpty()) {

                return false
            }

            if (it.containsKey("event_management")) {

                return it["event_management"]!!.isSectionActive()
            }

            return false
        }

        return false
    }

    companion object {
        const val SECTION_MEGA_PRESENT = 7L
        const val SECTION_PERSONAL_NUMBER = 22L
        const val SECTION_HFS = 22L
        const val SECTION_BENEFIT_CATALOG = 23L
        const val SECTION_MEGA_FRIENDS_HISTORY = 24L
        const val SECTION_MY_BENEFITS_MEGAFRIENDS = 25L
        const val SECTION_ABOUT_MEGAFRIENDS = 26L
        const val SECTION_CLUBS = 27L
        const val SECTION_MEGA_SPACE = 28L
    }

    /**
     * Loyalty values are printed through their getters, so a stored null shows as false; id and
     * researchButton are left out.
     */
    override fun toString(): String {
        return "AppSettingsSections{" +
                "mallId=" + mallId +
                ", hfsRefundActive=" + hfsRefundActive +
                ", giftCard=" + giftcard +
                ", loyalty=" + getLoyalty() +
                ", bankLoyalty=" + getBankLoyalty() +
                ", hfs=" + hfs +
                ", hfsEnabled=" + getHfsEnabled() +
                ", permissions=" + permissions +
                ", asteriskField='" + asteriskField + '\'' +
                ", secondAsteriskField='" + secondAsteriskField + '\'' +
                ", sectionPermissions=" + sectionPermissions +
                '}'
    }
}
