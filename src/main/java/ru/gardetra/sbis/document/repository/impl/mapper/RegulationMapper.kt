/*
 * Converts a whole regulation between the generated controller object and the domain Regulation,
 * and drives the other mappers shown here. The outer class maps controller to domain and
 * ToController maps back. Each builds its own sub-mappers for additional fields, faces, phases,
 * document-flow direction and rule docs once, then reuses them for every call. Phases go through
 * PhaseMapper, which in turn converts their colors, types, executors and documents, so one call
 * converts the whole tree. Most fields are copied unchanged, and some differ only in spelling
 * between the two types.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.Regulation
import ru.gardetra.sbis.regulation.generated.Regulation as RegulationObject

/**
 * Преобразователь регламента из контроллера в доменный расширяемый тип
 */
internal class RegulationMapper : BaseMapper<RegulationObject, Regulation>() {

    /**
     * ToController keeps its own sub-mapper instances, separate from the outer class's, so the two
     * directions share no state.
     */
    class ToController : BaseMapper<Regulation, RegulationObject>() {
        private val additionalFieldsMapper = AdditionalFieldsMapper.ToController()
        private val faceMapper = FaceMapper.ToController()
        private val phaseMapper = PhaseMapper.ToController()
        private val docFlowDirectionMapper = DocFlowDirectionMapper.ToController()
        private val ruleDocMapper = RegulationRuleDocMapper.ToController()

        /**
         * Several field names differ in spelling: isInactive becomes inactive, favoriteOrder
         * becomes favouriteOrder, folderNonEmpty becomes folderNonempty and externalDocFlow
         * becomes externalDocflow. Each list is rebuilt as a new ArrayList through mapTo.
         */
        override fun map(it: Regulation): RegulationObject =
                RegulationObject(
                        id = it.id,
                        cloudId = it.cloudId,
                        uuid = it.uuid,
                        visualRepresentation = it.visualRepresentation,
                        title = it.title,
                        docType = it.docType,
                        branch = it.branch,
                        isBranch = it.isBranch,
                        inactive = it.isInactive,
                        changeTs = it.changeTs,
                        order = it.order,
                        favouriteOrder = it.favoriteOrder,
                        isPostingEnable = it.isPostingEnable,
                        isPinned = it.isPinned,
                        isFrequent = it.isFrequent,
                        isRecent = it.isRecent,
                        isAnyFieldConditional = it.isAnyFieldConditional,
                        isAnyFieldValidateConditional = it.isAnyFieldValidateConditional,
                        folderNonempty = it.folderNonEmpty,
                        termInHours = it.termInHours,
                        term = it.term,
                        termAgreement = it.termAgreement,
                        externalDocflow = it.externalDocFlow?.let(docFlowDirectionMapper::invoke),
                        creationMode = it.creationMode,
                        ruleDocs = it.ruleDocs.mapTo(ArrayList(), ruleDocMapper::invoke),
                        additionalFieldsStr = it.additionalFieldsStr,
                        additionalFields = it.additionalFields?.let(additionalFieldsMapper::invoke),
                        documentExecutors = it.documentExecutors.mapTo(ArrayList(), faceMapper::invoke),
                        phases = it.phases.mapTo(ArrayList(), phaseMapper::invoke)
                )
    }

    /**
     * These controller-to-domain sub-mappers are created once per RegulationMapper and shared by
     * all its map calls.
     */
    private val additionalFieldsMapper = AdditionalFieldsMapper()
    private val faceMapper = FaceMapper()
    private val phaseMapper = PhaseMapper()
    private val docFlowDirectionMapper = DocFlowDirectionMapper()
    private val ruleDocMapper =
            RegulationRuleDocMapper()

    /**
     * uuid uses !!, so a controller regulation without a uuid throws NullPointerException here
     * instead of producing a domain object. externalDocflow and additionalFields pass through
     * ?.let, so null stays null and the sub-mapper is skipped. additionalFieldsStr is copied
     * alongside additionalFields, with no check that the two agree.
     */
    override fun map(it: RegulationObject): Regulation =
            Regulation(
                    id = it.id,
                    cloudId = it.cloudId,
                    uuid = it.uuid!!,
                    visualRepresentation = it.visualRepresentation,
                    title = it.title,
                    docType = it.docType,
                    branch = it.branch,
                    isBranch = it.isBranch,
                    isInactive = it.inactive,
                    changeTs = it.changeTs,
                    order = it.order,
                    favoriteOrder = it.favouriteOrder,
                    isPostingEnable = it.isPostingEnable,
                    isPinned = it.isPinned,
                    isFrequent = it.isFrequent,
                    isRecent = it.isRecent,
                    isAnyFieldConditional = it.isAnyFieldConditional,
                    isAnyFieldValidateConditional = it.isAnyFieldValidateConditional,
                    folderNonEmpty = it.folderNonempty,
                    termInHours = it.termInHours,
                    term = it.term,
                    termAgreement = it.termAgreement,
                    externalDocFlow = it.externalDocflow?.let(docFlowDirectionMapper::invoke),
                    creationMode = it.creationMode,
                    ruleDocs = it.ruleDocs.map(ruleDocMapper::invoke),
                    additionalFieldsStr = it.additionalFieldsStr,
                    additionalFields = it.additionalFields?.let(additionalFieldsMapper::invoke),
                    documentExecutors = it.documentExecutors.map(faceMapper::invoke),
                    phases = it.phases.map(phaseMapper::invoke)
            )
}
