/*
 * Plain data record for one loyalty benefit, with no logic of its own. Every field except malls is
 * nullable and none has a default, so each must be passed. Malls is a non-null mutable list that
 * holders may change after construction.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyBenefitTypeDb (
    val type : String?,
    val name : String?,
    val description : String?,
    val price : Double?,
    val discount : Double?,
    val discountUnitName : String?,
    val requiredTier : String?,
    val validFrom : Long?,
    val validTo : Long?,
    val virtual : Boolean?,
    val category : String?,
    val oncePerClient : Boolean?,
    val termsOfUse : String?,
    val imageURL : String?,
    val barcodeFormat : String?,
    val stockLeft : Int?,
    val availableForPurchase : Boolean?,
    val unavailabilityReason : String?,
    val needsPrinting : Boolean?,
    val malls : MutableList<String>
)
