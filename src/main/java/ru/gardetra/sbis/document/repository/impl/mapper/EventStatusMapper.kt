/*
 * Pairs each generated Status with the EventStatus of the same name, forward in the outer class
 * and in reverse in ToController.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.Status
import ru.gardetra.sbis.document.decl.data.passages.EventStatus

class EventStatusMapper : BaseMapper<Status, EventStatus>() {

    /**
     * The when has no else branch, so a status constant added on either side stops compilation
     * until it is mapped here.
     */
    override fun map(it: Status) = when (it) {
        Status.NEGATIVE -> EventStatus.NEGATIVE
        Status.POSITIVE -> EventStatus.POSITIVE
        Status.NEUTRAL -> EventStatus.NEUTRAL
        Status.PART_POSITIVE -> EventStatus.PART_POSITIVE
    }

    class ToController : BaseMapper<EventStatus, Status>() {

        override fun map(it: EventStatus) = when (it) {
            EventStatus.NEGATIVE -> Status.NEGATIVE
            EventStatus.POSITIVE -> Status.POSITIVE
            EventStatus.NEUTRAL -> Status.NEUTRAL
            EventStatus.PART_POSITIVE -> Status.PART_POSITIVE
        }

    }

}
