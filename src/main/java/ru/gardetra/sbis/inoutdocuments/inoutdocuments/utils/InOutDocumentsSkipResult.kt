package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

/**
 * Result that adds no items to the list.
 */
internal class InOutDocumentsSkipResult : InOutDocumentsUpdates() {

    /**
     * Nothing from this result reaches the list.
     */
    override fun toItemList(): List<Any> {
        return emptyList()
    }
}
