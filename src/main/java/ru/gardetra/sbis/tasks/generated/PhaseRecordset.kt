/*
 * Wraps a list of PhaseRecord with value semantics: two sets are equal when their lists hold equal
 * records in the same order.
 */
package ru.gardetra.sbis.tasks.generated

class PhaseRecordset (
  var values: ArrayList<PhaseRecord>
) {

  constructor() : this( ArrayList() )

  override fun equals(other: Any?): Boolean {
    if(other is PhaseRecordset) {
      return this.values == other.values
    }
    return false
  }

  /**
   * The result is 31 * 17 plus the list's hash, so it follows the records and their order.
   */
  override fun hashCode() : Int {
    var res = 17
    res = 31 * res + this.values.hashCode()
    return res
  }

  override fun toString() : String {
    var res = "PhaseRecordset{values=" + values
    res += "}"
    return res
  }

}
