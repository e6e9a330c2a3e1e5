/*
 * Pairs an optional start time with an optional deadline; the no-argument constructor leaves both
 * null.
 */
package ru.gardetra.sbis.tasks.generated

class PeriodOfTime (
  var startTime: java.util.Date?,
  var deadline: java.util.Date?
) {

  constructor() : this( null, null )

  override fun toString() : String {
    var res = "PeriodOfTime{startTime=" + startTime
    res += ",deadline=" + deadline
    res += "}"
    return res
  }

}
