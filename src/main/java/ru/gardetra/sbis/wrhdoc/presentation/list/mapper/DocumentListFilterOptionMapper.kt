/*
 * Declares the conversions for document list filters: between screen filter params, the domain
 * filter model and a list of strings, plus filling a DocumentFilter from params.
 */
package ru.gardetra.sbis.wrhdoc.presentation.list.mapper

import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentFilter
import ru.gardetra.sbis.wrhdoc.domain.DocumentFilterModel
import ru.gardetra.sbis.wrhdoc.presentation.document_filter.model.DocumentFilterParams

interface DocumentListFilterOptionMapper {
    /**
     * Returns nothing, so any result of filling must land in the passed objects.
     */
    fun fillFilter(document: DocumentFilter, filterParams: DocumentFilterParams)
    fun convertToDocumentFilterListModel(filterParams: DocumentFilterParams): DocumentFilterModel
    fun convertToDocumentFilterParams(filterModel: DocumentFilterModel): DocumentFilterParams
    fun convertToString(filterParams: DocumentFilterParams): List<String>
}
