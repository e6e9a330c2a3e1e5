/*
 * Action carrying the message text that the toast displays.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

internal class ShowToast(val message: String): InOutDocumentsListViewModelAction()
