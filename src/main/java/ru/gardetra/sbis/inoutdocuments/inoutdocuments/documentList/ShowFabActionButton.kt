/*
 * Action carrying one flag for whether the floating action button shows.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

internal class ShowFabActionButton(val isShow: Boolean) : InOutDocumentsListViewModelAction()
