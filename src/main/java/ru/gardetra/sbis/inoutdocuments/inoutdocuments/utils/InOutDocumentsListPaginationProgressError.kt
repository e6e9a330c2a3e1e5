package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Pagination progress error item of the document list.
 */
class InOutDocumentsListPaginationProgressError {

    /** Item checker used to merge view models of this type. */
    companion object : ItemChecker.ForViewModelMerge<InOutDocumentsListPaginationProgressError>()
}
