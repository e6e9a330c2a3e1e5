/*
 * A list view model action carrying a document UUID and type.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import java.util.UUID

data class OpenEditFragment(
    val documentUuid: UUID,
    val docType: String
) : InOutDocumentsListViewModelAction()
