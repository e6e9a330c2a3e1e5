/*
 * Singleton action without fields; all dispatches share one instance.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

internal object UpdateFilters : InOutDocumentsListViewModelAction()
