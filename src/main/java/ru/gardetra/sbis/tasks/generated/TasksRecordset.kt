/*
 * Wraps a mutable TasksRecord list; equals, hashCode and toString all derive from that list.
 */
package ru.gardetra.sbis.tasks.generated

class TasksRecordset (
  var values: ArrayList<TasksRecord>
) {

  constructor() : this( ArrayList() )

  /**
   * Equal when both lists hold equal TasksRecords in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if(other is TasksRecordset) {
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
    var res = "TasksRecordset{values=" + values
    res += "}"
    return res
  }

}
