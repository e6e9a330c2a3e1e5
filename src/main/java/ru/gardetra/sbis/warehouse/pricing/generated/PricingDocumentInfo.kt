/*
 * Carries the pricing totals for a whole document, together with its price list entry and a list
 * of discounts, all nullable. Equality and hashing hand off to DiscountInfo for pricelist and to
 * ArrayList for discounts, so two documents match only when their nested records match field by
 * field. toString nests the same way and prints each DiscountInfo through its own toString.
 */
package ru.gardetra.sbis.warehouse.pricing.generated

import java.math.BigDecimal
import java.util.ArrayList

/**
 * Информация о ценовых данных в разрезе документа.
 */
class PricingDocumentInfo {
    var isPricingNotSynced: Boolean? = null
    var pricelist: DiscountInfo? = null
    var totalSumWithoutDiscount: BigDecimal? = null
    var totalDiscount: BigDecimal? = null
    var totalDiscountPercent: BigDecimal? = null
    /**
     * List equality depends on order: the same discounts in a different order make two documents
     * unequal, and a null list never equals an empty one.
     */
    var discounts: ArrayList<DiscountInfo>? = null

    constructor() {
    }
    constructor(isPricingNotSynced: Boolean?, pricelist: DiscountInfo?, totalSumWithoutDiscount: BigDecimal?, totalDiscount: BigDecimal?, totalDiscountPercent: BigDecimal?, discounts: ArrayList<DiscountInfo>?) {
        this.isPricingNotSynced = isPricingNotSynced
        this.pricelist = pricelist
        this.totalSumWithoutDiscount = totalSumWithoutDiscount
        this.totalDiscount = totalDiscount
        this.totalDiscountPercent = totalDiscountPercent
        this.discounts = discounts
    }

    override fun equals(other: Any?): Boolean = other is PricingDocumentInfo && isPricingNotSynced == other.isPricingNotSynced &&
            pricelist == other.pricelist &&
            totalSumWithoutDiscount == other.totalSumWithoutDiscount &&
            totalDiscount == other.totalDiscount &&
            totalDiscountPercent == other.totalDiscountPercent &&
            discounts == other.discounts
    /**
     * Uses the same 527/31 scheme as DiscountInfo over six fields. The list contributes a hash
     * built from its elements, so editing the list or any discount in it changes this value.
     */
    override fun hashCode(): Int = ((((((527 + (isPricingNotSynced?.hashCode() ?: 0)) * 31 + (pricelist?.hashCode() ?: 0)) * 31 + (totalSumWithoutDiscount?.hashCode() ?: 0)) * 31 + (totalDiscount?.hashCode() ?: 0)) * 31 + (totalDiscountPercent?.hashCode() ?: 0)) * 31 + (discounts?.hashCode() ?: 0))
    override fun toString(): String = "PricingDocumentInfo{isPricingNotSynced=" + isPricingNotSynced + ",pricelist=" + pricelist + ",totalSumWithoutDiscount=" + totalSumWithoutDiscount + ",totalDiscount=" + totalDiscount + ",totalDiscountPercent=" + totalDiscountPercent + ",discounts=" + discounts + "}"
}
