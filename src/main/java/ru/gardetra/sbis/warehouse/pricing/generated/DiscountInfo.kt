/*
 * Holds one discount as a mutable record of nine nullable fields, any of which may stay null after
 * the no-argument constructor. Equality, hashing and the text form each cover all nine fields, so
 * two instances match only when every field matches, with nulls counted as equal to each other.
 * PricingDocumentInfo and PricingDocumentNomenclatureInfo embed it, so their own equality rests on
 * this one.
 */
package ru.gardetra.sbis.warehouse.pricing.generated

import java.math.BigDecimal
import java.util.UUID

/**
 * Информация о скидке в разрезе документа/номенклатуры.
 */
class DiscountInfo {
    var uuid: UUID? = null
    var id: Long? = null
    var name: String? = null
    var amount: BigDecimal? = null
    var isApplied: Boolean? = null
    var isAuto: Boolean? = null
    var isRounding: Boolean? = null
    var isBlacklisted: Boolean? = null
    var isGift: Boolean? = null

    constructor() {
    }
    constructor(uuid: UUID?, id: Long?, name: String?, amount: BigDecimal?, isApplied: Boolean?, isAuto: Boolean?, isRounding: Boolean?, isBlacklisted: Boolean?, isGift: Boolean?) {
        this.uuid = uuid
        this.id = id
        this.name = name
        this.amount = amount
        this.isApplied = isApplied
        this.isAuto = isAuto
        this.isRounding = isRounding
        this.isBlacklisted = isBlacklisted
        this.isGift = isGift
    }

    /**
     * BigDecimal equals also compares scale, so records with amounts 1.0 and 1.00 are not equal.
     */
    override fun equals(other: Any?): Boolean = other is DiscountInfo && uuid == other.uuid &&
            id == other.id &&
            name == other.name &&
            amount == other.amount &&
            isApplied == other.isApplied &&
            isAuto == other.isAuto &&
            isRounding == other.isRounding &&
            isBlacklisted == other.isBlacklisted &&
            isGift == other.isGift
    /**
     * Starts from 527 (17 * 31) and folds in each field with multiplier 31, using 0 for null.
     * Because every field is a var, changing one changes the hash, so an instance should not be
     * edited while it is a key in a hash-based collection.
     */
    override fun hashCode(): Int = (((((((((527 + (uuid?.hashCode() ?: 0)) * 31 + (id?.hashCode() ?: 0)) * 31 + (name?.hashCode() ?: 0)) * 31 + (amount?.hashCode() ?: 0)) * 31 + (isApplied?.hashCode() ?: 0)) * 31 + (isAuto?.hashCode() ?: 0)) * 31 + (isRounding?.hashCode() ?: 0)) * 31 + (isBlacklisted?.hashCode() ?: 0)) * 31 + (isGift?.hashCode() ?: 0))
    override fun toString(): String = "DiscountInfo{uuid=" + uuid + ",id=" + id + ",name=" + name + ",amount=" + amount + ",isApplied=" + isApplied + ",isAuto=" + isAuto + ",isRounding=" + isRounding + ",isBlacklisted=" + isBlacklisted + ",isGift=" + isGift + "}"
    companion object {
        /**
         * Parsed once when the companion object initialises, and shared by every caller.
         */
        val MANUAL_PRICE_DISCOUNT_UUID: UUID = UUID.fromString("6302fe77-3b4b-47fc-90b9-1dad0f534f08")
    }
}
