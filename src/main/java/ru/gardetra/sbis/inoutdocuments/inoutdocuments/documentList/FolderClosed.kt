package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

/**
 * Событие о том что список папок был закрыт
 */
object FolderClosed : InOutDocumentsListViewModelAction()
