package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutItemViewModel
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutDocumentsListTopFoldersItem

/**
 * Update list model that used to update single full list.
 */
class InOutDocumentsUpdateList(
    /**
     * Top panel folders item placed first in the list.
     */
    internal val foldersItem: InOutDocumentsListTopFoldersItem,
    /**
     * Main documents list filled with items.
     */
    val documentsList: List<InOutItemViewModel>,
    /**
     * Pagination list progress indicator that placed in last list part.
     */
    private val paginationProgressItem: InOutDocumentsListPaginationProgress,
    /**
     * State indicates that pagination progress need to hide.
     */
    override val hidePaginationProgress: Boolean = false

) : InOutDocumentsUpdates() {
    override fun toItemList(): List<Any> {
        // The progress item is always added last, even when hidePaginationProgress is true. With
        // no documents, the list is the folders item plus progress.
        return (listOf(foldersItem) + documentsList + listOf(paginationProgressItem))
    }
}
