/*
 * Maps the controller's string code for an empty or placeholder list state to a module stub type.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutListStubType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutListStubType.*

/**
 * Маппер типов пустого списка.
 */
class InOutListStubTypeMapper : InOutMapper<String, InOutListStubType>() {

    // Matching is exact and case sensitive. For example, "no_documents_by_string" becomes
    // `NO_DOCUMENTS_BY_SEARCH`, while "No_Documents" or any unlisted code becomes `UNKNOWN`.
    override fun map(it: String) = when (it) {
        "no_documents" -> NO_DOCUMENTS
        "loading" -> LOADING
        "no_documents_by_filter" -> NO_DOCUMENTS_BY_FILTER
        "no_network" -> NO_NETWORK
        "no_documents_by_string" -> NO_DOCUMENTS_BY_SEARCH
        "no_documents_by_type" -> NO_DOCUMENTS_BY_TYPE
        else -> UNKNOWN
    }
}
