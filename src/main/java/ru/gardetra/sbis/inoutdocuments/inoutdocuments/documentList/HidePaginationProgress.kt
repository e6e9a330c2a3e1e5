package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

/**
 * Событие для скрытия индикатора загрузки страниц для пагинации
 */
object HidePaginationProgress : InOutDocumentsListViewModelAction()
