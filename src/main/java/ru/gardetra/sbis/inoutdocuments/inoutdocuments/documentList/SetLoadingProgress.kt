/*
 * View-model action carrying one flag for the loading progress state.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

internal class SetLoadingProgress(val isLoading: Boolean) : InOutDocumentsListViewModelAction()
