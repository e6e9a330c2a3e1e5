package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import java.util.UUID

/**
 * Событие о том что элемент списка папок был выбран
 * @param id - идентификатор фильтра из списка
 */
internal class FolderPicked(val id: UUID) : InOutDocumentsListViewModelAction()
