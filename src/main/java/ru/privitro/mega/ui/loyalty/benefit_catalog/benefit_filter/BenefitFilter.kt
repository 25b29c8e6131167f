/*
 * Holds the coupon categories chosen in the benefit filter sheet and applies them to the lists the
 * catalog shows. It is Serializable so the sheet can keep it in its saved state, and equals and
 * hashCode rest only on the chosen set.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter

import java.io.Serializable
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel

class BenefitFilter : Serializable {

  var categorySet: Set<LoyaltyCouponCategoryModel> = emptySet()

  fun isEmpty() = categorySet.isEmpty()

  /**
   * Stores a fresh set holding newCategory's elements, so later changes to the caller's set do not
   * reach this filter.
   */
  fun updateFilter(newCategory: Set<LoyaltyCouponCategoryModel>) {
    categorySet = mutableSetOf<LoyaltyCouponCategoryModel>().apply {
      addAll(newCategory)
    }
  }

  fun copy(): BenefitFilter {
    return BenefitFilter().apply {
      this.categorySet = this@BenefitFilter.categorySet.toSet()
    }
  }

  fun clear() {
    categorySet = emptySet()
  }

  fun isAccepted(model: LoyaltyBenefitTypeUiModel): Boolean =
    categorySet.any { it.couponType == model.couponType }

  fun isAccepted(model: LoyaltyCouponCategoryModel): Boolean =
    categorySet.any { it.couponType == model.couponType }

  /**
   * With an empty set every benefit type passes; otherwise one is kept when some chosen category's
   * couponType equals its category. For example, with chosen {X}, an item of category X is kept
   * and one of category Y is dropped.
   */
  fun <T> filter(list: List<T>): List<T> {
    val resultList = mutableListOf<T>()

    // Items that are not benefit types always pass
    list.forEach {
      if (it is LoyaltyBenefitTypeUiModel) {
        if (isEmpty() || categorySet.any { filterItem -> filterItem.couponType == it.category }) {
          resultList.add(it)
        }
      } else {
        resultList.add(it)
      }
    }

    return resultList
  }

  fun createTextLine() =
    if (categorySet.isEmpty()) "Фильтры" else categorySet.joinToString("/")

  override fun toString(): String {
    return "BenefitFilter(categorySet=$categorySet)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as BenefitFilter

    if (categorySet != other.categorySet) return false

    return true
  }

  override fun hashCode(): Int {
    return categorySet.hashCode()
  }
}
