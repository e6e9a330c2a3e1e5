/*
 * Converts the generated DRStates record into the domain DocumentExtensionStates and back. Each
 * direction is a single constructor call that copies twenty-six fields under identical names, with
 * no renaming, defaults or derived values. DocumentMapper holds one instance of each direction and
 * calls it only when the document carries a state record.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.DRStates
import ru.gardetra.sbis.document.decl.data.DocumentExtensionStates

/**
 * Маппер расширенных состояний документа ([DRStates]).
 *
 * @see DocumentExtensionStates
 */
internal class DocumentExtensionStatesMapper : BaseMapper<DRStates, DocumentExtensionStates>() {

    /**
     * Field names match on both sides, including eDOReserved1. Here it keeps the generated
     * spelling, while the flags mapper renames its reserved fields to edoReserved. Keep this in
     * mind when adding a field to one side.
     */
    override fun map(it: DRStates) = DocumentExtensionStates(
        launched = it.launched,
        completed = it.completed,
        hasEvents = it.hasEvents,
        invitationSent = it.invitationSent,
        incoming = it.incoming,
        approvedContractorVersion = it.approvedContractorVersion,
        approvedOwnVersion = it.approvedOwnVersion,
        externalDocflow = it.externalDocflow,
        removedFromDocflow = it.removedFromDocflow,
        closeEditing = it.closeEditing,
        posted = it.posted,
        postings = it.postings,
        plusMark = it.plusMark,
        closedForChanges = it.closedForChanges,
        postErrors = it.postErrors,
        signedOnPaper = it.signedOnPaper,
        notActual = it.notActual,
        readOnly = it.readOnly,
        eDOReserved1 = it.eDOReserved1,
        hasUnprocessedFiles = it.hasUnprocessedFiles,
        complexCondition = it.complexCondition,
        hasIndicators = it.hasIndicators,
        createdAutomatically = it.createdAutomatically,
        customShortState = it.customShortState,
        hasMessages = it.hasMessages,
        hasDiscrepancies = it.hasDiscrepancies
    )

    /**
     * Обратный маппер.
     */
    class ToController : BaseMapper<DocumentExtensionStates, DRStates>() {

        // Reverse copy of the same twenty-six fields. A field left out here would take whatever
        // default DRStates gives it, or fail to compile if it has none, so both lists must stay in
        // step.
        override fun map(it: DocumentExtensionStates) = DRStates(
            launched = it.launched,
            completed = it.completed,
            hasEvents = it.hasEvents,
            invitationSent = it.invitationSent,
            incoming = it.incoming,
            approvedContractorVersion = it.approvedContractorVersion,
            approvedOwnVersion = it.approvedOwnVersion,
            externalDocflow = it.externalDocflow,
            removedFromDocflow = it.removedFromDocflow,
            closeEditing = it.closeEditing,
            posted = it.posted,
            postings = it.postings,
            plusMark = it.plusMark,
            closedForChanges = it.closedForChanges,
            postErrors = it.postErrors,
            signedOnPaper = it.signedOnPaper,
            notActual = it.notActual,
            readOnly = it.readOnly,
            eDOReserved1 = it.eDOReserved1,
            hasUnprocessedFiles = it.hasUnprocessedFiles,
            complexCondition = it.complexCondition,
            hasIndicators = it.hasIndicators,
            createdAutomatically = it.createdAutomatically,
            customShortState = it.customShortState,
            hasMessages = it.hasMessages,
            hasDiscrepancies = it.hasDiscrepancies
        )
    }
}
