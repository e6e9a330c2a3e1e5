/*
 * Translates a single event between the generated EventModel and the Event model, and ToController
 * does the reverse. Most fields are copied unchanged; only type, sign type, state and status go
 * through their own enum mappers, which are held as fields and reused on each call. Both
 * constructors are filled positionally, so the argument order must track each class's parameter
 * order.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import java.util.UUID
import ru.gardetra.sbis.docflow.generated.EventModel
import ru.gardetra.sbis.document.decl.data.passages.Event

class EventMapper : BaseMapper<EventModel, Event>() {

    private val eventTypeMapper = EventTypeMapper()
    private val eventSignTypeMapper = EventSignTypeMapper()
    private val docFlowStateMapper = DocFlowStateMapper()
    private val eventStatusMapper = EventStatusMapper()

    /**
     * prevEvents is handed over as the same object here, unlike the reverse direction.
     */
    override fun map(it: EventModel): Event = Event(
        it.eventId,
        it.cloudId,
        it.folder,
        it.uuid,
        it.begin,
        it.fixation,
        it.end,
        it.term,
        it.date,
        it.prevEvents,
        eventTypeMapper(it.type),
        it.number,
        it.servicePhase,
        it.isSigned,
        eventSignTypeMapper(it.signType),
        docFlowStateMapper(it.state),
        eventStatusMapper(it.status),
        it.syncState,
        it.eventDescription,
        it.localizedDescription,
        it.regulation,
        it.phase,
        it.passage,
        it.comment,
        it.commentJson,
        it.executor,
        it.department,
        it.document,
        it.docExtId
    )

    class ToController : BaseMapper<Event, EventModel>() {

        private val eventTypeMapper = EventTypeMapper.ToController()
        private val eventSignTypeMapper = EventSignTypeMapper.ToController()
        private val docFlowStateMapper = DocFlowStateMapper.ToController()
        private val eventStatusMapper = EventStatusMapper.ToController()

        // Mirrors the forward map in the same positional order. isSingned and documentExtId fill
        // the slots that isSigned and docExtId come from in the forward map. prevEvents is copied
        // into a new ArrayList<UUID>, so the resulting EventModel does not share the list object
        // held by the Event.
        override fun map(it: Event): EventModel = EventModel(
            it.eventId,
            it.cloudId,
            it.folder,
            it.uuid,
            it.begin,
            it.fixation,
            it.end,
            it.term,
            it.date,
            ArrayList<UUID>(it.prevEvents),
            eventTypeMapper(it.type),
            it.number,
            it.servicePhase,
            it.isSingned,
            eventSignTypeMapper(it.signType),
            docFlowStateMapper(it.state),
            eventStatusMapper(it.status),
            it.syncState,
            it.eventDescription,
            it.localizedDescription,
            it.regulation,
            it.phase,
            it.passage,
            it.comment,
            it.commentJson,
            it.executor,
            it.department,
            it.document,
            it.documentExtId
        )

    }

}
