/*
 * Holds a set of mutable counts: totalCnt is never null and starts at 0, while each other count
 * stays null until set. equals, hashCode and toString all read the same ten fields, so a field
 * added to the constructor has to be added to all three for equal objects to keep hashing alike.
 * Because every field is a var, changing one while the object sits in a hash-based collection
 * changes its hash.
 */
package ru.gardetra.sbis.warehouse.doc_nom.generated

class Counters (

    var totalCnt: Int = 0,

    var anySn: Int? = null,

    var confirmed: Int? = null,

    var notConfirmed: Int? = null,

    var balance: Int? = null,

    var balanceZero: Int? = null,

    var balanceNegative: Int? = null,

    var deviation: Int? = null,

    var deviationNegative: Int? = null,

    var deviationPositive: Int? = null
) {


    /**
     * True only for another Counters whose ten fields are pairwise equal; null or any other type
     * gives false. Int? values compare by value, and null matches only null.
     */
    override fun equals(other: Any?) : Boolean {
        if (other is Counters){
            if ( this.totalCnt == other.totalCnt &&
                 this.anySn == other.anySn &&
                 this.confirmed == other.confirmed &&
                 this.notConfirmed == other.notConfirmed &&
                 this.balance == other.balance &&
                 this.balanceZero == other.balanceZero &&
                 this.balanceNegative == other.balanceNegative &&
                 this.deviation == other.deviation &&
                 this.deviationNegative == other.deviationNegative &&
                 this.deviationPositive == other.deviationPositive) {
                return true
            }
        }
        return false
    }

    override fun hashCode() : Int {
        // Folds each field as hash*31+field. A null field adds 0, so a default instance gives
        // 17*31+0 = 527 after totalCnt, then 527*31 for anySn and so on, wrapping silently on Int
        // overflow.
        var _hash = 17
        _hash = _hash * 31 + totalCnt.hashCode()
        _hash = _hash * 31 + anySn.hashCode()
        _hash = _hash * 31 + confirmed.hashCode()
        _hash = _hash * 31 + notConfirmed.hashCode()
        _hash = _hash * 31 + balance.hashCode()
        _hash = _hash * 31 + balanceZero.hashCode()
        _hash = _hash * 31 + balanceNegative.hashCode()
        _hash = _hash * 31 + deviation.hashCode()
        _hash = _hash * 31 + deviationNegative.hashCode()
        _hash = _hash * 31 + deviationPositive.hashCode()
        return _hash
    }

    /**
     * Prints the fields in constructor order, with null fields as the text null; defaults give
     * Counters{totalCnt=0,anySn=null,...}.
     */
    override fun toString() : String {
        var sb = StringBuilder()
        sb.append("Counters");
        sb.append("{")
        sb.append("totalCnt=" +totalCnt);
        sb.append(",anySn=" +anySn);
        sb.append(",confirmed=" +confirmed);
        sb.append(",notConfirmed=" +notConfirmed);
        sb.append(",balance=" +balance);
        sb.append(",balanceZero=" +balanceZero);
        sb.append(",balanceNegative=" +balanceNegative);
        sb.append(",deviation=" +deviation);
        sb.append(",deviationNegative=" +deviationNegative);
        sb.append(",deviationPositive=" +deviationPositive);
        sb.append("}")
        return sb.toString()
    }

}
