/*
 * Describes a promotion by id, section, view and action, whose setters are private so code outside
 * the class can only read them; canResolvePromo checks that a promo has a view content URL and an
 * action with both a type and a link.
 */
package ru.privitro.mega.data.tables.screen

import kotlin.jvm.JvmStatic

class Promo {
    var id: Long = 0
        private set
    var section: String? = null
        private set
    var view: View? = null
        private set
    var action: Action? = null
        private set

    override fun toString(): String {
        return "Promo{" +
                "id=" + id +
                ", section='" + section + '\'' +
                ", view=" + view +
                ", action=" + action +
                '}'
    }

    companion object {
        @JvmStatic
        fun canResolvePromo(promo: Promo?): Boolean {
            return canResolveView(promo) && canResolveAction(promo)
        }

        private fun canResolveView(promo: Promo?) : Boolean =
            promo?.view?.viewContent != null && !promo.view?.viewContent?.url.isNullOrEmpty()
        private fun canResolveAction(promo: Promo?) : Boolean =
            promo?.action != null &&
                    !promo.action?.actionType.isNullOrEmpty() &&
                    !promo.action?.link.isNullOrEmpty()
    }
}
