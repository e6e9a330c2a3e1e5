/*
 * Pairs an event model with an optional phase and compares instances by both fields, so they work
 * as set or map keys; the one-argument constructor leaves the phase null.
 */
package ru.gardetra.sbis.mobile.documents.generated

class ActiveEvent(
    var event: ru.gardetra.sbis.docflow.generated.EventModel,
    var phase: ru.gardetra.sbis.regulation.generated.Phase?
) {

    constructor(event: ru.gardetra.sbis.docflow.generated.EventModel) : this(event, null)

    override fun equals(other: Any?): Boolean {
        return (other is ActiveEvent &&
               event == other.event &&
               phase == other.phase)
    }
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + event.hashCode()
        // Objects.hashCode gives 0 for a null phase, so two instances without a phase still hash
        // alike.
        result = 31 * result + java.util.Objects.hashCode(phase)
        return result
    }
    override fun toString(): String {
      var result = "ActiveEvent{"
      result += "event=" + event
      result += ",phase=" + phase
      result += "}"
        return result
    }
}
