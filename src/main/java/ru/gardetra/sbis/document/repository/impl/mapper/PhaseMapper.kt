/*
 * Converts a phase of a regulation between the generated controller Phase and the domain Phase, in
 * both directions. The outer class turns a controller phase into a domain Phase, and the nested
 * ToController does the reverse. Each holds its own sub-mappers of the matching direction for
 * color, executors, type, faces, required docs and phase docs. Scalar fields are copied as they
 * are, and each nested collection is converted element by element through the matching sub-mapper.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.Phase
import ru.gardetra.sbis.regulation.generated.Phase as RegulationPhase

/**
 *  Маппер фаз
 */
internal class PhaseMapper : BaseMapper<RegulationPhase, Phase>() {
    class ToController : BaseMapper<Phase, RegulationPhase>() {

        /**
         * These controller-direction sub-mappers are created once per ToController instance and
         * reused by every map call, separate from the outer class's instances.
         */
        private val colorMapper = PhaseColorMapper.ToController()
        private val executorMapper = PhaseExecutorMapper.ToController()
        private val typeMapper = PhaseTypeMapper.ToController()
        private val faceMapper = FaceMapper.ToController()
        private val requiredDocMapper = PhaseRequiredDocMapper.ToController()
        private val docMapper =
                PhaseDocMapper.ToController()

        /**
         * Every list field is written into a fresh ArrayList, either copied with ArrayList(...) or
         * filled by mapTo, so the result shares no list objects with the domain phase. For
         * example, two executor UUIDs become a new two-element ArrayList.
         */
        override fun map(it: Phase): RegulationPhase =
                RegulationPhase(
                        id = it.id,
                        uuid = it.uuid,
                        title = it.title,
                        color = it.color.let(colorMapper::invoke),
                        executorsList = ArrayList(it.executorsUuids),
                        executorsRs = it.phaseExecutors.mapTo(ArrayList(), executorMapper::invoke),
                        type = it.type.let(typeMapper::invoke),
                        order = it.order,
                        multiExecutor = it.multiExecutor,
                        reglId = it.reglId,
                        inMemory = it.inMemory,
                        isRemoved = it.isRemoved,
                        executors = it.executors.mapTo(ArrayList(), faceMapper::invoke),
                        passages = ArrayList(it.passages),
                        requiredDocs = it.requiredDocs.mapTo(ArrayList(), requiredDocMapper::invoke),
                        phaseDocs = it.phaseDocs.mapTo(ArrayList(), docMapper::invoke),
                        extension = it.extension
                        )
    }

    /**
     * These are the controller-to-domain counterparts of the ToController sub-mappers, created
     * once and reused for every phase this mapper converts.
     */
    private val colorMapper = PhaseColorMapper()
    private val executorMapper = PhaseExecutorMapper()
    private val typeMapper = PhaseTypeMapper()
    private val faceMapper = FaceMapper()
    private val requiredDocMapper = PhaseRequiredDocMapper()
    private val docMapper =
            PhaseDocMapper()

    /**
     * executorsList and passages are handed over as the same list objects, not copied here, while
     * the other collections are rebuilt with map. Names differ between the types: executorsList
     * becomes executorsUuids and executorsRs becomes phaseExecutors.
     */
    override fun map(it: RegulationPhase): Phase =
            Phase(
                    id = it.id,
                    uuid = it.uuid,
                    title = it.title,
                    color = it.color.let(colorMapper::invoke),
                    executorsUuids = it.executorsList,
                    phaseExecutors = it.executorsRs.map(executorMapper::invoke),
                    type = it.type.let(typeMapper::invoke),
                    order = it.order,
                    multiExecutor = it.multiExecutor,
                    reglId = it.reglId,
                    inMemory = it.inMemory,
                    isRemoved = it.isRemoved,
                    executors = it.executors.map(faceMapper::invoke),
                    passages = it.passages,
                    requiredDocs = it.requiredDocs.map(requiredDocMapper::invoke),
                    phaseDocs = it.phaseDocs.map(docMapper::invoke),
                    extension = it.extension
                    )
}
