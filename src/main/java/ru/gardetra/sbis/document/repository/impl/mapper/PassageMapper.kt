/*
 * Converts a whole passage between the generated regulation model and the data model. Plain fields
 * are copied in constructor order, and nested values are handed to per-type mappers. Those mappers
 * handle the enums, the optional source phase, and each element of the phase, file and condition
 * lists. ToController follows the same path in reverse using the ToController variant of each
 * child mapper.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Маппер прохода сообщения.
 */
internal class PassageMapper : BaseMapper<Passage, ru.gardetra.sbis.document.decl.data.passages.Passage>() {

    /**
     * One child mapper of each kind is built per PassageMapper instance. Each is reused for every
     * call to map, including once per list element.
     */
    private val phaseMapper = PhaseMapper()
    private val passageStatusTypeMapper = PassageStatusTypeMapper()
    private val fileIdentifierMapper = FileIdentifierMapper()
    private val passageConditionMapper = PassageConditionMapper()
    private val passageArrowTypeMapper = PassageArrowTypeMapper()
    private val passageTypeMapper = PassageTypeMapper()
    private val passCreationModeMapper = PassCreationModeMapper()

    /**
     * Arguments are positional, so their order must follow the data-side constructor exactly.
     * fromPhaseRec is mapped only when it is non-null and otherwise stays null. Each list is
     * mapped into a fresh ArrayList, so an empty source list yields an empty list.
     */
    override fun map(
        it: Passage
    ): ru.gardetra.sbis.document.decl.data.passages.Passage =
        ru.gardetra.sbis.document.decl.data.passages.Passage(
            it.id,
            it.uuid,
            it.reglId,
            it.executor,
            it.title,
            it.fromPhase,
            it.fromPhaseRec?.let { fromPhaseRec -> phaseMapper(fromPhaseRec) },
            it.needComment,
            it.needExecutor,
            it.needSign,
            it.sendingToContractor,
            it.isPostingEnable,
            passageStatusTypeMapper(it.status),
            passCreationModeMapper(it.creationMode),
            it.order,
            it.activeEvent,
            it.docExtId,
            it.toPhasesList,
            it.toPhases.mapTo(ArrayList()) { element -> phaseMapper(element) },
            it.necessaryFiles.mapTo(ArrayList()) { element -> fileIdentifierMapper(element) },
            it.conditions.mapTo(ArrayList()) { element -> passageConditionMapper(element) },
            passageArrowTypeMapper(it.arrow),
            passageTypeMapper(it.type)
        )

    /**
     * Обратный маппер для прохода сообщения.
     */
    internal class ToController :
        BaseMapper<ru.gardetra.sbis.document.decl.data.passages.Passage, Passage>() {

        // ToController is a nested, not inner, class. It holds its own reverse mappers and no
        // reference to an outer PassageMapper.
        private val phaseMapper = PhaseMapper.ToController()
        private val passageStatusTypeMapper = PassageStatusTypeMapper.ToController()
        private val fileIdentifierMapper = FileIdentifierMapper.ToController()
        private val passageConditionMapper = PassageConditionMapper.ToController()
        private val passageArrowTypeMapper = PassageArrowTypeMapper.ToController()
        private val passageTypeMapper = PassageTypeMapper.ToController()
        private val passCreationModeMapper = PassCreationModeMapper.ToController()

        // The data model names these fields statusType, documentExtId, toPhasesUuids and
        // arrowType, where the generated model uses status, docExtId, toPhasesList and arrow. Here
        // activeEvent and toPhasesUuids are wrapped in new ArrayLists, whereas map passes their
        // counterparts unchanged.
        override fun map(it: ru.gardetra.sbis.document.decl.data.passages.Passage): Passage =
            Passage(
                it.id,
                it.uuid,
                it.reglId,
                it.executor,
                it.title,
                it.fromPhaseUuid,
                it.fromPhase?.let { fromPhaseRec -> phaseMapper(fromPhaseRec) },
                it.needComment,
                it.needExecutor,
                it.needSign,
                it.sendingToContractor,
                it.isPostingEnable,
                passageStatusTypeMapper(it.statusType),
                passCreationModeMapper(it.creationMode),
                it.order,
                ArrayList(it.activeEvent),
                it.documentExtId,
                ArrayList(it.toPhasesUuids),
                it.toPhases.mapTo(ArrayList()) { element -> phaseMapper(element) },
                it.necessaryFiles.mapTo(ArrayList()) { element -> fileIdentifierMapper(element) },
                it.conditions.mapTo(ArrayList()) { element -> passageConditionMapper(element) },
                passageArrowTypeMapper(it.arrowType),
                passageTypeMapper(it.type)
            )
    }
}
