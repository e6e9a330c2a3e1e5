/*
 * Converts event records between the generated EventRecord and the EventInfo model, one class per
 * direction. Each direction builds the outer object positionally and hands the event, faces,
 * passage and phase to the matching field mappers. The encrypted flag is copied unchanged.
 * Nullable sub-objects stay null and are never passed to a field mapper.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.EventRecord
import ru.gardetra.sbis.document.decl.data.passages.EventInfo

class EventInfoMapper : BaseMapper<EventRecord, EventInfo>() {

    private val eventMapper = EventMapper()
    private val faceMapper = FaceMapper()
    private val passageMapper = PassageMapper()
    private val phaseMapper = PhaseMapper()

    /**
     * Arguments are positional, so their order must follow the EventInfo constructor; one face
     * mapper serves the department, executor and actual executor faces alike.
     */
    override fun map(it: EventRecord): EventInfo = EventInfo(
        eventMapper(it.event),
        it.departmentFace?.let { face -> faceMapper(face) },
        it.encrypted,
        it.executorFace?.let { face -> faceMapper(face) },
        it.factExecutorFace?.let { face -> faceMapper(face) },
        it.passage?.let { passage -> passageMapper(passage) },
        it.phase?.let { phase -> phaseMapper(phase) },
    )

    class ToController : BaseMapper<EventInfo, EventRecord>() {

        private val eventMapper = EventMapper.ToController()
        private val faceMapper = FaceMapper.ToController()
        private val passageMapper = PassageMapper.ToController()
        private val phaseMapper = PhaseMapper.ToController()

        override fun map(it: EventInfo): EventRecord = EventRecord(
            eventMapper(it.event),
            it.departmentFace?.let { face -> faceMapper(face) },
            it.encrypted,
            it.executorFace?.let { face -> faceMapper(face) },
            it.factExecutorFace?.let { face -> faceMapper(face) },
            it.passage?.let { passage -> passageMapper(passage) },
            it.phase?.let { phase -> phaseMapper(phase) },
        )

    }

}
