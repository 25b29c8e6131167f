/*
 * Maps an agreement status string to an enum value by exact lowercase match; null or any other
 * text, for example "Active", yields undefined.
 */
package ru.privitro.mega.ui.auth

enum class IkanoCardAgreementStatus {
    active,
    lead,
    inactive,
    close,
    undefined;

    companion object {
        fun create(status: String?): IkanoCardAgreementStatus {
            when (status) {
                "active" -> return active
                "lead" -> return lead
                "inactive" -> return inactive
                "close" -> return close
            }
            return undefined
        }
    }
}
