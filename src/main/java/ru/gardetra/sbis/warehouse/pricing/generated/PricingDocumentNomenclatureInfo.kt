/*
 * Holds a document line's discounts, its discount flag and a gift mark. Unlike the other records,
 * discountFlag and isGift are non-null, so every constructor must set discountFlag (the
 * no-argument one picks NONE), while isGift starts as false.
 */
package ru.gardetra.sbis.warehouse.pricing.generated

import java.util.ArrayList

/**
 * Информация о ценовых данных в разрезе позиции документа.
 */
class PricingDocumentNomenclatureInfo {
    var discounts: ArrayList<DiscountInfo>? = null
    var discountFlag: DiscountFlag
    var isGift: Boolean = false

    constructor() {
        discountFlag = DiscountFlag.NONE
    }
    constructor(discounts: ArrayList<DiscountInfo>?, discountFlag: DiscountFlag, isGift: Boolean) {
        this.discounts = discounts
        this.discountFlag = discountFlag
        this.isGift = isGift
    }

    override fun equals(other: Any?): Boolean = other is PricingDocumentNomenclatureInfo && discounts == other.discounts &&
            discountFlag == other.discountFlag &&
            isGift == other.isGift
    /**
     * discountFlag is hashed directly without a null guard because its type does not allow null.
     */
    override fun hashCode(): Int = (((527 + (discounts?.hashCode() ?: 0)) * 31 + discountFlag.hashCode()) * 31 + isGift.hashCode())
    override fun toString(): String = "PricingDocumentNomenclatureInfo{discounts=" + discounts + ",discountFlag=" + discountFlag + ",isGift=" + isGift + "}"
}
