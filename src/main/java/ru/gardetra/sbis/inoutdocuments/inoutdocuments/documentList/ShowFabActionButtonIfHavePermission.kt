/*
 * Singleton action without fields, unlike ShowFabActionButton, which carries a flag.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

internal object ShowFabActionButtonIfHavePermission : InOutDocumentsListViewModelAction()
