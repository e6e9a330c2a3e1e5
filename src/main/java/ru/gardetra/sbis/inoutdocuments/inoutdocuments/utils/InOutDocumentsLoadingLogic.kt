package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

/**
 * Logic that tells whether loading is still in progress.
 */
interface InOutDocumentsLoadingLogic {

    /**
     * Checks that we should show loading process progress.
     */
    val isLoadingProgress: Boolean
}
