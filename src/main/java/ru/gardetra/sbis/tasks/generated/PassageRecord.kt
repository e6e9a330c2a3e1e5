/*
 * Holds one passage between phases as mutable fields: the phase it leaves, the phases it leads to,
 * and what executing it needs; toString lists every field in declaration order.
 */
package ru.gardetra.sbis.tasks.generated

class PassageRecord (
  var id: Long,
  var guid: String,
  var title: String,
  var fromPhaseId: Long,
  var toPhasesIds: ArrayList<Long>,
  var needExecutor: Boolean,
  var needComment: Byte,
  var needSign: Boolean,
  var state: String?
) {

  /**
   * Defaults are zero ids, empty strings and list, false flags and a null state.
   */
  constructor() : this( 0, "", "", 0, ArrayList(), false, 0, false, null )

  override fun toString() : String {
    var res = "PassageRecord{id=" + id
    res += ",guid=" + guid
    res += ",title=" + title
    res += ",fromPhaseId=" + fromPhaseId
    res += ",toPhasesIds=" + toPhasesIds
    res += ",needExecutor=" + needExecutor
    res += ",needComment=" + needComment
    res += ",needSign=" + needSign
    res += ",state=" + state
    res += "}"
    return res
  }

}
