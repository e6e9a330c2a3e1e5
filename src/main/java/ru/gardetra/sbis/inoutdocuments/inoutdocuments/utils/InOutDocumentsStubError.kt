/*
 * Wraps an error state as a list update of exactly two items and reports loading progress as off
 * unless the constructor is given true.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.models.InOutStubItemViewModel
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutDocumentsListTopFoldersItem

/**
 * Special [InOutDocumentsUpdates] type that holds folders item and stub.
 */
internal class InOutDocumentsStubError(
    private val foldersItem: InOutDocumentsListTopFoldersItem,
    private val stubItem: InOutStubItemViewModel,
    override val isLoadingProgress: Boolean = false
) : InOutDocumentsUpdates(), InOutDocumentsLoadingLogic {

    override fun toItemList(): List<Any> {
        // The folders item comes first, so it sits above the stub.
        return listOf(foldersItem, stubItem)
    }
}
