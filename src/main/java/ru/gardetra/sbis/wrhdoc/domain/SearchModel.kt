/*
 * One search hit: the result type plus, depending on the mapping path, either a document
 * identifier or full document, nomenclature and message data.
 */
package ru.gardetra.sbis.wrhdoc.domain

import ru.gardetra.sbis.warehouse.docs.search.generated.ResultType
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCatalogItemData
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.Document
import ru.gardetra.sbis.wrhdoc.presentation.detail.model.DocumentIdentifier

data class SearchModel(
    val type: ResultType,
    val documentIdentifier: DocumentIdentifier?,
    val document: Document?,
    val nomenclature: DocNomCatalogItemData?,
    val message: String?
)
