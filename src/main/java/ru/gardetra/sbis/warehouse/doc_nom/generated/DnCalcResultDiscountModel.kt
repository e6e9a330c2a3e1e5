/*
 * Carries the result of a discount calculation: which DnCalcResultDiscountFlag applies, plus a
 * percent and several prices and sums, all nullable and mutable. equals, hashCode and toString
 * read the same eight fields, so a field added to the constructor has to be added to all three.
 * Changing a field while the object sits in a hash-based collection changes its hash.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

class DnCalcResultDiscountModel (
    var discountFlag: DnCalcResultDiscountFlag? = null,

    var discountPercent: Double? = null,

    var priceCatalog: Double? = null,

    var sumByPrice: Double? = null,

    var priceDiscount: Double? = null,

    var sumDiscount: Double? = null,

    var priceByPack: Double? = null,

    var priceSum: Double? = null
) {


    /**
     * True only for another DnCalcResultDiscountModel with all eight fields pairwise equal. The
     * flag compares as an enum constant, and null matches only null.
     */
    override fun equals(other: Any?) : Boolean {
        if (other is DnCalcResultDiscountModel){
            if ( this.discountFlag == other.discountFlag &&
                 this.discountPercent == other.discountPercent &&
                 this.priceCatalog == other.priceCatalog &&
                 this.sumByPrice == other.sumByPrice &&
                 this.priceDiscount == other.priceDiscount &&
                 this.sumDiscount == other.sumDiscount &&
                 this.priceByPack == other.priceByPack &&
                 this.priceSum == other.priceSum) {
                return true
            }
        }
        return false
    }

    override fun hashCode() : Int {
        // Uses the same hash*31+field fold as Counters, where each null field contributes 0 and
        // the Int arithmetic wraps on overflow.
        var _hash = 17
        _hash = _hash * 31 + discountFlag.hashCode()
        _hash = _hash * 31 + discountPercent.hashCode()
        _hash = _hash * 31 + priceCatalog.hashCode()
        _hash = _hash * 31 + sumByPrice.hashCode()
        _hash = _hash * 31 + priceDiscount.hashCode()
        _hash = _hash * 31 + sumDiscount.hashCode()
        _hash = _hash * 31 + priceByPack.hashCode()
        _hash = _hash * 31 + priceSum.hashCode()
        return _hash
    }

    /**
     * Prints the fields in constructor order, for example
     * DnCalcResultDiscountModel{discountFlag=SHOW_GIFT,discountPercent=null,...}. Double values
     * print in Kotlin's default form, such as 10.0.
     */
    override fun toString() : String {
        var sb = StringBuilder()
        sb.append("DnCalcResultDiscountModel");
        sb.append("{")
        sb.append("discountFlag=" +discountFlag);
        sb.append(",discountPercent=" +discountPercent);
        sb.append(",priceCatalog=" +priceCatalog);
        sb.append(",sumByPrice=" +sumByPrice);
        sb.append(",priceDiscount=" +priceDiscount);
        sb.append(",sumDiscount=" +sumDiscount);
        sb.append(",priceByPack=" +priceByPack);
        sb.append(",priceSum=" +priceSum);
        sb.append("}")
        return sb.toString()
    }

}
