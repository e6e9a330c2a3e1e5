/*
 * Converts the generated docflow flag record DRFlags into the domain DocumentExtensionFlags and
 * back, with one constructor call per direction. Both directions copy the same twenty fields by
 * name, so a field added to either class has to be added to both map functions to survive a round
 * trip.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.DRFlags
import ru.gardetra.sbis.document.decl.data.DocumentExtensionFlags

/**
 * Маппер расширенных флагов документа ([DRFlags]).
 *
 * @see DocumentExtensionFlags
 */
internal class DocumentExtensionFlagsMapper : BaseMapper<DRFlags, DocumentExtensionFlags>() {

    /**
     * Two groups of names differ: eDOReserved1 to 4 become edoReserved1 to 4, and inRoaming
     * becomes isRoaming. Every other field keeps its name.
     */
    override fun map(it: DRFlags) = DocumentExtensionFlags(
        buh = it.buh,
        receipt = it.receipt,
        reglResult = it.reglResult,
        edoReserved1 = it.eDOReserved1,
        edoReserved2 = it.eDOReserved2,
        initialBalance = it.initialBalance,
        isRoaming = it.inRoaming,
        inGroup = it.inGroup,
        archived = it.archived,
        cleared = it.cleared,
        paymentInCurrency = it.paymentInCurrency,
        certActivated = it.certActivated,
        certRepaid = it.certRepaid,
        certReturned = it.certReturned,
        certBlocked = it.certBlocked,
        certFrozen = it.certFrozen,
        edoReserved3 = it.eDOReserved3,
        edoReserved4 = it.eDOReserved4,
        hasRevision = it.hasRevision,
        sbisArchiveSS = it.sbisArchiveSS
    )

    /**
     * Обратный маппер.
     */
    class ToController : BaseMapper<DocumentExtensionFlags, DRFlags>() {

        // Mirrors the forward map and undoes the same renames, so mapping a value there and back
        // gives equal field values.
        override fun map(it: DocumentExtensionFlags) = DRFlags(
            buh = it.buh,
            receipt = it.receipt,
            reglResult = it.reglResult,
            eDOReserved1 = it.edoReserved1,
            eDOReserved2 = it.edoReserved2,
            initialBalance = it.initialBalance,
            inRoaming = it.isRoaming,
            inGroup = it.inGroup,
            archived = it.archived,
            cleared = it.cleared,
            paymentInCurrency = it.paymentInCurrency,
            certActivated = it.certActivated,
            certRepaid = it.certRepaid,
            certReturned = it.certReturned,
            certBlocked = it.certBlocked,
            certFrozen = it.certFrozen,
            eDOReserved3 = it.edoReserved3,
            eDOReserved4 = it.edoReserved4,
            hasRevision = it.hasRevision,
            sbisArchiveSS = it.sbisArchiveSS
        )
    }
}
