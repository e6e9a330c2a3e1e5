package ru.gardetra.sbis.inoutdocuments.inoutdocuments.utils

import ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList.InOutItemViewModel
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.folders.InOutDocumentsListTopFoldersItem

/**
 * Событие о новых данных списка при неудачном запросе
 *
 * @property foldersItem айтем с папками и пришедшим сообщением об ошибке
 * @property documentsList список входящих/исходящих документов, к которому ничего не нужно добавлять
 * @property paginationProgressItem индикатор прогресса подгрузки
 * @property message cообщение об ошибке
 * @property paginationProgressError - ошибка при подгрузке
 * @property hidePaginationProgress флаг - нужно ли скрыть прогресс подгрузки
 */
internal class InOutDocumentsUpdateListWithError(
    private val foldersItem: InOutDocumentsListTopFoldersItem,
    private val documentsList: List<InOutItemViewModel>,
    private val paginationProgressItem: InOutDocumentsListPaginationProgress,
    val message: String,
    private val paginationProgressError: InOutDocumentsListPaginationProgressError? = null,
    override val hidePaginationProgress: Boolean = false
) : InOutDocumentsUpdates() {

    /**
     * Item order is fixed: the folders item first, then the documents unchanged, then the
     * pagination error, then the progress item last. filterNotNull drops a null error, so the list
     * never holds null entries despite its List<Any?> type.
     */
    override fun toItemList(): List<Any?> =
        (listOf(foldersItem) + documentsList + paginationProgressError + paginationProgressItem).filterNotNull()
}
