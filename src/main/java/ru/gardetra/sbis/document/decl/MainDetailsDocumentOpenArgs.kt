/*
 * Open arguments whose document id, type and event id all read through to the DocumentMainDetails
 * that the subclass supplies.
 */
package ru.gardetra.sbis.document.decl

import java.util.UUID

/**
 * Аргументы открытия документа по его основным сведениям [mainDetails].
 */
sealed class MainDetailsDocumentOpenArgs : DocumentOpenArgs() {

    /**
     * Each getter below reads this on every access, so its values always match the details.
     */
    abstract val mainDetails: DocumentMainDetails

    override val documentUuid: UUID
        get() = mainDetails.documentUuid

    override val docType: String
        get() = mainDetails.docType

    override val eventUuid: UUID?
        get() = mainDetails.registryDataAccentEventUuid
}
