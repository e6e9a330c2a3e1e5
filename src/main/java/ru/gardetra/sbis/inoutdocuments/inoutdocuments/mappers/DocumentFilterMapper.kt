/*
 * Converts document list filters in both directions. The outer class goes from controller to
 * module, and the nested `ToController` class goes back. Both copy every field unchanged except
 * `anchorId`, which goes through the model id mapper for the same direction.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.mappers

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models.InOutDocumentFilter
import ru.gardetra.sbis.mobile.documents.generated.DocumentFilter

class DocumentFilterMapper : InOutMapper<DocumentFilter, InOutDocumentFilter>() {

    /**
     * Kept as an instance field, so the chain of id mappers is built once per filter mapper and
     * not on each call.
     */
    private val modelIdMapper = DocumentModelIdMapper()

    override fun map(it: DocumentFilter): InOutDocumentFilter {
        // A null `anchorId` stays null. Any other field is passed by reference as it is, including
        // the lists and dates.
        return InOutDocumentFilter(
            anchorId = it.anchorId?.let(modelIdMapper::invoke),
            limit = it.limit,
            searchText = it.searchText,
            onlyImportant = it.onlyImportant,
            onlyUnread = it.onlyUnread,
            onlyDeleted = it.onlyDeleted,
            states = it.states,
            docType = it.docType,
            attachmentDocTypes = it.attachmentDocTypes,
            dateFrom = it.dateFrom,
            dateTo = it.dateTo,
            responsible = it.responsible,
            faces = it.faces,
            ourOrgs = it.ourOrgs,
            regulations = it.regulations
        )
    }

    /**
     * Mirrors the outer `map`. When a filter field is added, both classes need the same change, or
     * the field is lost on a round trip.
     */
    class ToController : InOutMapper<InOutDocumentFilter, DocumentFilter>() {

        /**
         * This must be the `ToController` variant, because the anchor id here is the module's type
         * and must become the controller's type.
         */
        private val modelIdMapper = DocumentModelIdMapper.ToController()

        override fun map(it: InOutDocumentFilter): DocumentFilter {
            return DocumentFilter(
                anchorId = it.anchorId?.let(modelIdMapper::invoke),
                limit = it.limit,
                searchText = it.searchText,
                onlyImportant = it.onlyImportant,
                onlyUnread = it.onlyUnread,
                onlyDeleted = it.onlyDeleted,
                states = it.states,
                docType = it.docType,
                attachmentDocTypes = it.attachmentDocTypes,
                dateFrom = it.dateFrom,
                dateTo = it.dateTo,
                responsible = it.responsible,
                faces = it.faces,
                ourOrgs = it.ourOrgs,
                regulations = it.regulations
            )
        }
    }
}
