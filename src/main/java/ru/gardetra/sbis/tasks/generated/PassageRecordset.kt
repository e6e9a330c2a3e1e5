/*
 * Wraps a mutable list of PassageRecord; the no-argument constructor starts it empty.
 */
package ru.gardetra.sbis.tasks.generated

class PassageRecordset (
  var values: ArrayList<PassageRecord>
) {

  constructor() : this( ArrayList() )

  override fun toString() : String {
    var res = "PassageRecordset{values=" + values
    res += "}"
    return res
  }

}
