/*
 * Identifies a phase by its regulation UUID and its own UUID; it has no default constructor.
 */
package ru.gardetra.sbis.tasks.generated

import java.util.UUID

class PhaseId (
  var regulation: UUID,
  var phase: UUID
) {

  override fun toString() : String {
    var res = "PhaseId{regulation=" + regulation
    res += ",phase=" + phase
    res += "}"
    return res
  }

}
