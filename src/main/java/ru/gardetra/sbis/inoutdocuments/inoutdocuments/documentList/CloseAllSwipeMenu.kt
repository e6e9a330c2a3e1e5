package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

/**
 * Событие о том что требуется закрыть открытое меню свайпа элемента списка.
 */
object CloseAllSwipeMenu : InOutDocumentsListViewModelAction()
