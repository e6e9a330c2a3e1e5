/*
 * Wraps a mutable FileInfoRecord list; equals, hashCode and toString all derive from that list.
 */
package ru.gardetra.sbis.tasks.generated

class FileInfoRecordset (
  var values: ArrayList<FileInfoRecord>
) {

  constructor() : this( ArrayList() )

  /**
   * Equal when both lists hold equal FileInfoRecords in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if(other is FileInfoRecordset) {
      return this.values == other.values
    }
    return false
  }

  /**
   * Result is 31 * 17 + the list hash; mutating values changes it, so don't alter instances held
   * in hash collections.
   */
  override fun hashCode() : Int {
    var res = 17
    res = 31 * res + this.values.hashCode()
    return res
  }

  override fun toString() : String {
    var res = "FileInfoRecordset{values=" + values
    res += "}"
    return res
  }

}
